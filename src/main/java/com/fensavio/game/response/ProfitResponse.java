/*
 * Holds one reward result: an extra data string, two int flags, and the reward as both a float
 * amount and a double dollar figure, each through a plain accessor pair.
 */
package com.fensavio.game.response;

public class ProfitResponse {
    private String extData;

    /**
     * isNew and showAdv are ints, not booleans, so the values they may take are set by whoever
     * fills them.
     */
    private int isNew;

    private int showAdv;

    /**
     * reward is a float while rewardDollar is a double, so the two amounts carry different
     * precision.
     */
    private float reward;

    private double rewardDollar;

    public String getExtData() {
        return extData;
    }

    public int getIsNew() {
        return isNew;
    }

    public float getReward() {
        return reward;
    }

    public double getRewardDollar() {
        return rewardDollar;
    }

    public int getShowAdv() {
        return showAdv;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setRewardDollar(double rewardDollar) {
        this.rewardDollar = rewardDollar;
    }

    public void setShowAdv(int showAdv) {
        this.showAdv = showAdv;
    }
}
