/*
 * Holds the paid order's trade number and a description text, both as read-only strings.
 */
package com.alnelin.kkdb.entity;

/**
 * The outcome of paying an order, shown on the pay-result screen.
 */
public class GoodsPayResult {

    private String outTradeNo;
    private String descr;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getDescr() {
        return descr;
    }
}
