/*
 * A server-created pay order that adds a pay type, read through its getter, to BasePayOrder.
 */
package com.alnelin.kkdb.service;

import com.alnelin.paylib.base.entity.BasePayOrder;

/**
 * An order the server created for a pay way of its own, named by its pay type.
 */
public class PayOrderResponse extends BasePayOrder {
    private int payType;

    public int getPayType() {
        return payType;
    }
}
