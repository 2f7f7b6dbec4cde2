/*
 * Carries a numeric result code, a message and a data string, and adds a toString that prints all
 * three for logs.
 */
package com.fensavio.game.response;

public class ParamResponse {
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

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    /**
     * msg and data are wrapped in single quotes while resCode prints bare, so a null field shows
     * up as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "ParamResponse{" +
                "resCode=" + resCode +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
