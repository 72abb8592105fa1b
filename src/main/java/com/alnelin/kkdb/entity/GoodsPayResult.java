package com.alnelin.kkdb.entity;

/**
 * The outcome of paying an order, shown on the pay-result screen.
 */
public class GoodsPayResult {

    private String descr;

    public String getDescr() {
        return descr;
    }
}
