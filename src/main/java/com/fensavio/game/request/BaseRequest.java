/*
 * The base for API requests: a method code m plus a commonInfo map. Both constructors fill that
 * map from RewardBridge.buildRequestParams, and addCommonInfo merges further entries into it.
 */
package com.fensavio.game.request;

import java.util.HashMap;
import java.util.Map;

import app.context.RewardBridge;

/**
 * 基础请求model
 */
public class BaseRequest {

    public String m;

    /**
     * 公共信息
     */
    public Map<String, Object> commonInfo;

    public BaseRequest() {
        buildDefaultCommonInfo();
    }

    public BaseRequest(String m) {

        this.m = m;
        buildDefaultCommonInfo();
    }

    /**
     * Null input is ignored, and when a key is already present, putAll replaces its old value with
     * the new one.
     */
    public void addCommonInfo(Map<String, Object> infoMap) {
        if (infoMap == null) {
            return;
        }
        if (commonInfo == null) {
            // For 6 entries the capacity is 6*4/3+1 = 9. HashMap rounds this up to 16 buckets with
            // a threshold of 12, so putAll needs no resize. The else branch only runs for an empty
            // map, since null has already returned.
            if (infoMap != null && !infoMap.isEmpty()) {
                // 按负载因子预留容量，避免扩容
                commonInfo = new HashMap<>(infoMap.size() * 4 / 3 + 1);
            } else {
                commonInfo = new HashMap<>();
            }
        }
        commonInfo.putAll(infoMap);
    }

    /**
     * 构建默认公共信息
     */
    public void buildDefaultCommonInfo() {
        // The entries are copied into a fresh map first, so commonInfo is never the same object
        // RewardBridge returns.
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.putAll(RewardBridge.buildRequestParams());
        addCommonInfo(infoMap);
    }

    public Map<String, Object> getCommonInfo() {
        return commonInfo;
    }

    public String getM() {
        return m;
    }

    /**
     * Replaces the whole map and drops the defaults; after passing null, the next addCommonInfo
     * starts a new map.
     */
    public void setCommonInfo(Map<String, Object> commonInfo) {
        this.commonInfo = commonInfo;
    }

    public void setM(String m) {
        this.m = m;
    }
}
