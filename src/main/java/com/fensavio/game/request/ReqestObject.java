/*
 * A plain bean holding an ad id, a code id, rMsg and rType, each with a getter and setter. The
 * strings default to null and rType to 0.
 */
package com.fensavio.game.request;

public class ReqestObject {

    private String adId;
    private String codeId;
    private String rMsg;
    private int rType;

    public String getAdId() {
        return adId;
    }

    public String getCodeId() {
        return codeId;
    }

    /**
     * Accessor names keep the lowercase r after get and set, matching the field names rMsg and
     * rType.
     */
    public String getrMsg() {
        return rMsg;
    }

    public int getrType() {
        return rType;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setrMsg(String rMsg) {
        this.rMsg = rMsg;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }
}
