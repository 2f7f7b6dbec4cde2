/*
 * Carries a list of SourceInfo entries alongside a loosely typed target map, and both are kept and
 * returned by reference with no copying or null checks.
 */
package com.fensavio.game.response;

import java.util.List;
import java.util.Map;

public class AdSouceResponse {
    private List<SourceInfo> sourceInfoList;
    /**
     * Values are typed as Object, so any reader must cast each entry to the type it expects.
     */
    private Map<String,Object> target;

    public List<SourceInfo> getSourceInfoList() {
        return sourceInfoList;
    }

    public Map<String, Object> getTarget() {
        return target;
    }

    public void setSourceInfoList(List<SourceInfo> sourceInfoList) {
        this.sourceInfoList = sourceInfoList;
    }

    public void setTarget(Map<String,Object> target) {
        this.target = target;
    }
}
