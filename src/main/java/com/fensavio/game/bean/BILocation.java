/*
 * Carries a single ad location code. The value is not checked and stays null until it is set.
 */
package com.fensavio.game.bean;

public class BILocation {


    private String adLocationCode;

    public String getAdLocationCode() {
        return adLocationCode;
    }

    public void setAdLocationCode(String adLocationCode) {
        this.adLocationCode = adLocationCode;
    }
}
