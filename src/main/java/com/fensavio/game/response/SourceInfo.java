/*
 * Describes one entry by ids, names and several type strings, plus a nullable preload flag. The
 * fields are public and the accessors only copy values in and out, so both routes read and write
 * the same state.
 */
package com.fensavio.game.response;

public class SourceInfo {
    /**
     * Public fields let callers bypass the getters and setters entirely, so none of the accessors
     * can add checks that are enforced.
     */
    public String id;
    public String appId;
    public String appName;
    public String codeId;
    public String sourceType;
    public String platformType;
    public String interstitialType;
     //是否预加载，false-不预加载广告 true-预加载广告
    public Boolean preload ;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getInterstitialType() {
        return interstitialType;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public Boolean getPreload() {
        return preload;
    }

    public void setPreload(Boolean preload) {
        this.preload = preload;
    }
}
