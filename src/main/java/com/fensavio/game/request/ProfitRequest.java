package com.fensavio.game.request;

import java.util.Map;

/**
 * Request that carries a free-form map of values in its data field.
 */
public class ProfitRequest extends BaseRequest {

    private Map<String, Object> data;

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
