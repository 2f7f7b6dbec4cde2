/*
 * Pairs an event name with a money value. Money is held as a String, so nothing here parses or
 * rounds it.
 */
package com.fensavio.game.request;

public class ZeusEvent {

    private String event, money;

    public String getEvent() {
        return event;
    }

    public String getMoney() {
        return money;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
