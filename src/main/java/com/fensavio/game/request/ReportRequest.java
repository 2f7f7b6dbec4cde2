/*
 * A BaseRequest that adds two maps, extendParam and target. Each starts as an empty HashMap, so
 * the getters return non-null until a setter is given null.
 */
package com.fensavio.game.request;

import java.util.HashMap;
import java.util.Map;

public class ReportRequest extends BaseRequest {

    private Map<String, Object> extendParam = new HashMap<>();

    private Map<String, Object> target = new HashMap<>();

    public Map<String, Object> getExtendParam() {
        return extendParam;
    }

    public Map<String, Object> getTarget() {
        return target;
    }

    /**
     * Stores the reference without copying, so the caller's map is shared.
     */
    public void setExtendParam(Map<String, Object> extendParam) {
        this.extendParam = extendParam;
    }

    public void setTarget(Map<String, Object> target) {
        this.target = target;
    }
}
