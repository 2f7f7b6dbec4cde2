/*
 * Describes a withdraw screen as a tree: the top level holds a level, the account balance in two
 * forms, and a list of Amount tiers. Each Amount carries its own display fields, a long profit, a
 * remaining count and one RuleGroup. Each RuleGroup holds a title, a toast, progress and status
 * ints and a list of Rules, each of which has progress against a requirement. All three nested
 * classes are static, so they can be built on their own and linked through setters. No getter
 * copies or checks anything, so unset lists and objects come back null.
 */
package com.fensavio.game.response;

import java.util.List;

public class WithdrawResponse {
    /**
     高阶提现档
     */
    private int level;

    /**
     原始元数
     */
    private long account;

    /**
     美金
     */
    private double accountDollar;

    /**
     档位奖励
     */
    private List<Amount> amounts;

    public long getAccount() {
        return account;
    }

    public double getAccountDollar() {
        return accountDollar;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader.
     */
    public List<Amount> getAmounts() {
        return amounts;
    }

    public int getLevel() {
        return level;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public void setAccountDollar(double accountDollar) {
        this.accountDollar = accountDollar;
    }

    public void setAmounts(List<Amount> amounts) {
        this.amounts = amounts;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * One selectable tier in the amounts list, built independently and then attached to the outer
     * object through setAmounts.
     */
    public static class Amount {

        /**
         * Stored as an int rather than a boolean, so how it marks the default tier is decided by
         * whoever sets it.
         */
        private int defaultSelect;

        /**
         * The display amount is a String while profit is a long, so the two are kept apart and
         * nothing here keeps them consistent.
         */
        private String amount;

        /**
         * Lower-case amountid is kept as written, and its accessors getAmountid and setAmountid
         * follow that spelling.
         */
        private int amountid;

        /**
         * An int mode with no values defined in this class.
         */
        private int showMode;

        /**
         档位收益
         */
        private long profit;

        /**
         可提现次数
         */
        private int remainingTimes;

        /**
         提现规则组
         */
        private RuleGroup ruleGroup;

        public String getAmount() {
            return amount;
        }

        public int getAmountid() {
            return amountid;
        }

        public int getDefaultSelect() {
            return defaultSelect;
        }

        public long getProfit() {
            return profit;
        }

        public int getRemainingTimes() {
            return remainingTimes;
        }

        public RuleGroup getRuleGroup() {
            return ruleGroup;
        }

        public int getShowMode() {
            return showMode;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountid(int amountid) {
            this.amountid = amountid;
        }

        public void setDefaultSelect(int defaultSelect) {
            this.defaultSelect = defaultSelect;
        }

        public void setProfit(long profit) {
            this.profit = profit;
        }

        public void setRemainingTimes(int remainingTimes) {
            this.remainingTimes = remainingTimes;
        }

        public void setRuleGroup(RuleGroup ruleGroup) {
            this.ruleGroup = ruleGroup;
        }

        public void setShowMode(int showMode) {
            this.showMode = showMode;
        }
    }

    /**
     * Unlike Amount, its fields and accessors keep snake_case names, so anything that maps this
     * class by name must use exactly these spellings.
     */
    public static class RuleGroup{

        private String btn_toast;

        private String group_title;

        /**
         * group_progress and finish_status are bare ints; this class does not tie them to the
         * rules list.
         */
        private int group_progress;

        private int finish_status;

        /**
         * The list of individual rules in this group, returned by reference and null until set.
         */
        private List<Rules> rules;

        public String getBtn_toast() {
            return btn_toast;
        }

        public int getFinish_status() {
            return finish_status;
        }

        public int getGroup_progress() {
            return group_progress;
        }

        public String getGroup_title() {
            return group_title;
        }

        public List<Rules> getRules() {
            return rules;
        }

        public void setBtn_toast(String btn_toast) {
            this.btn_toast = btn_toast;
        }

        public void setFinish_status(int finish_status) {
            this.finish_status = finish_status;
        }

        public void setGroup_progress(int group_progress) {
            this.group_progress = group_progress;
        }

        public void setGroup_title(String group_title) {
            this.group_title = group_title;
        }

        public void setRules(List<Rules> rules) {
            this.rules = rules;
        }
    }

    /**
     * Despite the plural name, each instance describes a single rule, and a RuleGroup holds a list
     * of them.
     */
    public static class Rules{

        /**
         * rule_progress and rule_require are separate ints; comparing them, for example progress 3
         * against require 5, is left to the caller.
         */
        private int rule_progress;

        private int rule_require;

        /**
         * An int status with no values defined in this class.
         */
        private int rule_status;

        private String rule_title;

        private String rule_content;

        /**
         * The type is kept as a free-form String, so nothing here limits it to a fixed set.
         */
        private String rule_type;

        public String getRule_content() {
            return rule_content;
        }

        public int getRule_progress() {
            return rule_progress;
        }

        public int getRule_require() {
            return rule_require;
        }

        public int getRule_status() {
            return rule_status;
        }

        public String getRule_title() {
            return rule_title;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_content(String rule_content) {
            this.rule_content = rule_content;
        }

        public void setRule_progress(int rule_progress) {
            this.rule_progress = rule_progress;
        }

        public void setRule_require(int rule_require) {
            this.rule_require = rule_require;
        }

        public void setRule_status(int rule_status) {
            this.rule_status = rule_status;
        }

        public void setRule_title(String rule_title) {
            this.rule_title = rule_title;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }
    }
}
