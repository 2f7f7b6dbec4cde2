/*
 * App configuration built with a fluent Builder. Each builder method writes straight into the one
 * DefaultConfigBean the builder holds and returns the builder for chaining. The bean has no
 * setters, so code outside this file can change it only through the builder.
 */
package com.fensavio.game.bean;

/**
 * 应用默认配置，由 Builder 构建
 */
public class DefaultConfigBean {

    private String appCode;
    private String appName;
    private int appVersionCode;
    private String appVersionName;
    private String channel;
    private boolean debug;

    /**
     * Fields never set on the builder stay null, 0 or false.
     */
    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {

        /**
         * build returns this same instance, not a copy: a builder call made after build changes
         * the config already returned, and every build call returns the same object.
         */
        private final DefaultConfigBean config = new DefaultConfigBean();

        public Builder appCode(String appCode) {
            config.appCode = appCode;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder appVersionCode(int appVersionCode) {
            config.appVersionCode = appVersionCode;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            config.appVersionName = appVersionName;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public DefaultConfigBean build() {
            return config;
        }
    }
}
