/*
 * Pairs a user id and registration time with a nested Config that holds a merge count and an audit
 * flag. The outer object holds one Config by reference through conf, and that stays null until
 * setConf is called.
 */
package com.fensavio.game.response;

public class LoadResponse {
    private Config conf;
    private String userId;
    private long registerTime;

    public Config getConf() {
        return conf;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setConf(Config conf) {
        this.conf = conf;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing LoadResponse instance.
     */
    public static class Config{
        /**  关卡开至几合 */
        private int mergeNum;

        /**  当前时是否处于审核阶段 */
        private boolean audit;

        public int getMergeNum() {
            return mergeNum;
        }

        /**
         * The boolean getter takes the is-prefix form, so the flag reads as isAudit, not getAudit.
         */
        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        public void setMergeNum(int mergeNum) {
            this.mergeNum = mergeNum;
        }
    }
}
