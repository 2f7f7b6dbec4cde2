/*
 * Bundles an AppInfo, a list of BIPlatform entries, a list of BILocation entries and a health
 * interval into one value object. The setters store each reference directly, so the caller and
 * this object share the same lists. Any field that is never set stays null, or 0 for the interval.
 */
package com.fensavio.game.response;

import com.fensavio.game.bean.AppInfo;
import com.fensavio.game.bean.BILocation;
import com.fensavio.game.bean.BIPlatform;

import java.util.List;

public class BaseInfoResponse {
    private AppInfo appInfo;
    private List<BIPlatform> platformList;
    private List<BILocation> locationInfoList;
    /**
     * A plain int whose unit this class does not fix; callers must agree on it, and it reads 0
     * when never set.
     */
    private int healthIntervalTime;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getHealthIntervalTime() {
        return healthIntervalTime;
    }

    public List<BILocation> getLocationInfoList() {
        return locationInfoList;
    }

    public List<BIPlatform> getPlatformList() {
        return platformList;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setHealthIntervalTime(int healthIntervalTime) {
        this.healthIntervalTime = healthIntervalTime;
    }

    public void setLocationInfoList(List<BILocation> locationInfoList) {
        this.locationInfoList = locationInfoList;
    }

    public void setPlatformList(List<BIPlatform> platformList) {
        this.platformList = platformList;
    }
}
