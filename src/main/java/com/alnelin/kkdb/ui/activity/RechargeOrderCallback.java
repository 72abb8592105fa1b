/*
 * Handles the recharge order response. On success it starts payment with the order, and on failure
 * it shows the recharge-failed message.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.paylib.base.entity.BasePayOrder;

class RechargeOrderCallback extends ServiceCallback<BasePayOrder> {

    final RechargeActivity activity;

    RechargeOrderCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BasePayOrder data) {
        // Saved before startPay because RechargePayCallback later reads activity.outTradeNo.
        this.activity.outTradeNo = data.getOutTradeNo();
        this.activity.startPay(data);
    }

    @Override
    protected void onFailure(int status) {
        ErrorMessages.getInstance().showMessage(this.activity.getString(R.string.recharge_failed), this.activity.getWindow());
    }

}
