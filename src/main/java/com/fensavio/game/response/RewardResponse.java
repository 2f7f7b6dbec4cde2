/*
 * Holds one reward step and the running account totals, with the amounts as a float and a long and
 * both dollar figures as Strings.
 */
package com.fensavio.game.response;

public class RewardResponse {
    /**
     本次获取收益
     */
    private float reward;

    /**
     美金
     */
    private String rewardDollar;

    /**
     累计账户元数
     */
    private long account;

    /**
     累计账户美元数
     */
    private String accountDollar;

    public long getAccount() {
        return account;
    }

    public String getAccountDollar() {
        return accountDollar;
    }

    public float getReward() {
        return reward;
    }

    public String getRewardDollar() {
        return rewardDollar;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public void setAccountDollar(String accountDollar) {
        this.accountDollar = accountDollar;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setRewardDollar(String rewardDollar) {
        this.rewardDollar = rewardDollar;
    }
}
