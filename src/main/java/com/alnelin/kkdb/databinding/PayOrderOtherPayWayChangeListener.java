/*
 * Adapts a PayOrderActionHandler to RadioGroup.OnCheckedChangeListener and passes the group and
 * the newly checked button id on unchanged. setValue must have been given a handler before the
 * checked button first changes, because the call is unchecked.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.PayOrderActionHandler;

/**
 * Forwards radio group changes to onOtherPayWayChanged. setValue returns null for a null handler,
 * so no listener calls through null.
 */
public class PayOrderOtherPayWayChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private PayOrderActionHandler value;
    public PayOrderOtherPayWayChangeListener setValue(PayOrderActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup group,int checkedId) {
        this.value.onOtherPayWayChanged(group, checkedId); 
    }
}
