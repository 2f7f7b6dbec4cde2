/*
 * A snapshot of device and app state taken once at construction. Most fields come from Preferences
 * with fallback defaults, and others from AppPrefs, Build and DeviceInfo, plus a random request id
 * and the current time. Only chour, requestId, requestTime and secret have accessors; every other
 * field is private and fixed once built.
 */
package com.fensavio.game.request;

import android.os.Build;

import java.util.List;
import java.util.UUID;

import app.context.AppPrefs;
import app.media.DeviceInfo;
import app.util.Preferences;

public class DeviceRequest {

    private boolean isRoot = false;
    // 是否开启adb调试
    private boolean enableAdb = Preferences.getBoolean("enableadb", false);
    // 屏幕宽度
    private int dewidth = Preferences.getInt("dewidth", 0);
    // 渠道Id
    private String channel = AppPrefs.getChannel();
    // 语言
    private String language = Preferences.getString("language", "");
    private String lv = "-1";
    private String appCode = AppPrefs.getAppCode();
    // mac地址
    private String mac = Preferences.getString("mac", "");
    // 网络
    private String network = Preferences.getString("network", "wifi");
    // 国家
    private String country = Preferences.getString("country", "");
    // googleId
    private String googleId  =  Preferences.getString("GID", "");
    private int adSdk = 2;
    // 生成请求唯一标识
    private String requestId = UUID.randomUUID().toString();
    // 国家
    private String displayCountry = Preferences.getString("country", "");
    // 机型
    private String model = Build.MODEL;
    // 品牌
    private String brand = Build.BRAND;
    // osRom
    private String osRom = Preferences.getString("osrom", "");
    // androidId
    private String androidId = Preferences.getString("androidid", "");
    // simid
    private String smId = "";
    // 屏幕高度
    private int deheight = Preferences.getInt("deheight", 0);
    // 当前小时数
    private int chour = DeviceInfo.getHourOfDay();
    // 系统版本
    private String deVersion = "Android" + Build.VERSION.RELEASE;
    // 是否通过wifi代理上网
    private boolean wifiProxy = Preferences.getBoolean("wifiproxy", false);
    // 时区
    private String timeZone = Preferences.getString("timeZone", "");
    // 是否正在充电
    private boolean isCharging = Preferences.getBoolean("ischarging", false);
    /**
     * Fixed at construction with no setter, unlike BaseRequest, where m can be changed.
     */
    private String m = "R";

    // 用户id
    private String userId = AppPrefs.getUserId();
    // 版本号
    private int vc = AppPrefs.getVersionCode();
    // 屏幕密度
    private String deDensity = Preferences.getString("dedensity", "");
    /**
     * Set once when the object is built, like requestId and chour; a reused instance keeps these
     * values unless the setters change them.
     */
    private long requestTime = System.currentTimeMillis();
    /**
     * Not computed here, unlike BaseInfoRequest, which signs at construction; it stays null until
     * setSecret is called.
     */
    private String secret;
    private String deviationX = "";
    // 是否连接VPN
    private boolean vpn = Preferences.getInt("vpnuse", 0) == 1;
    private String clientIp = "";
    private String vn = AppPrefs.getVersionName();

    // 是否安装sim卡
    private boolean simStatus = Preferences.getInt("simstatus", 0) == 1;

    private List<String> lanList;
    private String deviationZ = "";
    private String deviationY = "";


    /**
     * All values come from the field initializers, which run before this empty body.
     */
    public DeviceRequest() {
    }

    public int getChour() {
        return chour;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getRequestTime() {
        return requestTime;
    }


    public String getSecret() {
        return secret;
    }

    public void setChour(int chour) {
        this.chour = chour;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
