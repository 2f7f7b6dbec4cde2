/*
 * Groups a user id, a registration time, an attribution flag, a tab number and a PriceRule for one
 * reply. Every field is set and read through a plain accessor with no checks, so unset fields are
 * null, 0 or false.
 */
package com.fensavio.game.response;

public class DataResponse {
    private String userId;
    private long registerTime;
    /**
     * Its getter uses the is-prefix form for booleans, so it reads as isNeedAttribution.
     */
    private boolean needAttribution;

    private int tab;

    /**
     * PriceRule is used without an import, so it must be declared in this same package.
     */
    private PriceRule rules;

    public long getRegisterTime() {
        return registerTime;
    }

    public PriceRule getRules() {
        return rules;
    }

    public int getTab() {
        return tab;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isNeedAttribution() {
        return needAttribution;
    }

    public void setNeedAttribution(boolean needAttribution) {
        this.needAttribution = needAttribution;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setRules(PriceRule rules) {
        this.rules = rules;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
