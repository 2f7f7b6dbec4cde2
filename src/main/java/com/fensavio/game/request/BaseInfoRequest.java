/*
 * Builds a request stamp whose fields are all filled at construction from the clock, a random
 * UUID, stored app preferences and the device hour. Only m can be changed afterwards.
 */
package com.fensavio.game.request;

import java.util.UUID;

import app.context.AppPrefs;
import app.context.RewardBridge;
import app.media.DeviceInfo;

public class BaseInfoRequest {
    private long requestTime = System.currentTimeMillis();
    private String m;

    // 请求唯一Id
    private String requestId = UUID.randomUUID().toString();

    // 国家
    private String country = AppPrefs.getCountry();

    private String appCode = AppPrefs.getAppCode();

    // 国家
    private String displayCountry = AppPrefs.getCountry();

    // 时区
    private String timeZone = AppPrefs.getStoredLabel();

    // 当前小时数
    private int chour = DeviceInfo.getHourOfDay();

    /**
     * Field initializers run in declaration order, so requestTime and requestId are already set
     * when the signature is built; moving this line above them would sign 0 and null.
     */
    private String secret= RewardBridge.buildSignature(requestTime, requestId);

    // 用户id
    private String userId = AppPrefs.getUserId();


    public void setM(String m) {
        this.m = m;
    }

}
