/*
 * Holds an account balance in two forms, a whole-number long and a double dollar figure, each
 * stored and returned as given by its own getter and setter pair.
 */
package com.fensavio.game.response;

public class AccountResponse {
    //原始元数
    private long account;

    //美金
    private double accountDollar;

    public long getAccount() {
        return account;
    }

    public double getAccountDollar() {
        return accountDollar;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public void setAccountDollar(double accountDollar) {
        this.accountDollar = accountDollar;
    }
}
