// Stand-in for the maker's pay library (com.alnelin.paylib), written from its callers.
package com.alnelin.paylib.base.entity;

/**
 * An order created for a pay app; its trade number identifies it to the shop's server.
 */
public class BasePayOrder {
    private String outTradeNo;

    public String getOutTradeNo() {
        return outTradeNo;
    }
}
