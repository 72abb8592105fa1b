/*
 * Adapts a PayOrderActionHandler to View.OnClickListener and passes the clicked view on to
 * onToggleOrderItem. A handler must be set through setValue before the first click, because
 * onClick calls it unchecked.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.PayOrderActionHandler;

/**
 * Forwards clicks to onToggleOrderItem. A null handler makes setValue return null, which clears
 * the click listener.
 */
public class PayOrderToggleOrderItemClickListener implements android.view.View.OnClickListener {
    private PayOrderActionHandler value;
    public PayOrderToggleOrderItemClickListener setValue(PayOrderActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onToggleOrderItem(view); 
    }
}
