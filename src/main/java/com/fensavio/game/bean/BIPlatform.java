package com.fensavio.game.bean;

/**
 * An entry of BaseInfoResponse's platform list. The code reads none of its fields.
 */
public class BIPlatform {
}
