package com.fensavio.game.response;

/**
 * Server reply holding a result code, a message and a payload that is kept as a raw string.
 */
public class ZeusResponse {
    private int resCode;
    private String msg;
    private String data;                 // 数据字段

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getResCode() {
        return resCode;
    }
}
