/*
 * Adapts a PayOrderActionHandler to CompoundButton.OnCheckedChangeListener and passes the button
 * and its new checked state on to onUseBalanceChanged. setValue must have been given a handler
 * before the state first changes, because the call is unchecked.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.PayOrderActionHandler;

/**
 * Forwards checkbox changes to onUseBalanceChanged. setValue returns null for a null handler, so
 * no listener calls through null.
 */
public class PayOrderUseBalanceChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    private PayOrderActionHandler value;
    public PayOrderUseBalanceChangeListener setValue(PayOrderActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton button,boolean isChecked) {
        this.value.onUseBalanceChanged(button, isChecked); 
    }
}
