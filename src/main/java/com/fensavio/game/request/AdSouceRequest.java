/*
 * A request that adds an ad location code to the common info BaseRequest builds during
 * construction.
 */
package com.fensavio.game.request;

public class AdSouceRequest extends BaseRequest{

    private String adLocationCode;

    public void setAdLocationCode(String adLocationCode) {
        this.adLocationCode = adLocationCode;
    }
}
