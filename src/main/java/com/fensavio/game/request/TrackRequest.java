package com.fensavio.game.request;

import java.util.Map;

/**
 * Request whose extra parameters travel as a free-form map named extendParam.
 */
public class TrackRequest extends BaseRequest {

    private Map<String, Object> extendParam;

    public void setExtendParam(Map<String, Object> extendParam) {
        this.extendParam = extendParam;
    }
}
