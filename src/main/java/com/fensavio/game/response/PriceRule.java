package com.fensavio.game.response;

/**
 * The rules of a DataResponse. The code reads none of its fields.
 */
public class PriceRule {
}
