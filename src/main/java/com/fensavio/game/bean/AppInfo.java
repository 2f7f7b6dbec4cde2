/*
 * Holds one flag, enAdjust, which can be reached as a public field or through its getter and
 * setter.
 */
package com.fensavio.game.bean;

public class AppInfo {

    public boolean enAdjust;

    public boolean isEnAdjust() {
        return enAdjust;
    }

    public void setEnAdjust(boolean enAdjust) {

        this.enAdjust = enAdjust;
    }
}
