/*
 * Receives the create-order response for PayOrderActivity and carries payment on. On status 200, a
 * third-party order goes to the activity's pay helper and a direct pay result goes to the
 * activity. Other statuses close the waiting dialog and show a pay error.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.ui.messages.ErrorMessages;
import com.alnelin.paylib.base.entity.CreateOrderResult;
import com.alnelin.net.callback.ResultCallback;

public class CreateOrderCallback extends ResultCallback {

    final PayOrderActivity activity;

    /**
     * Set by cancelTask and checked before any handling, so a response that arrives after
     * cancellation leaves the activity untouched.
     */
    private boolean cancelled = false;

    public CreateOrderCallback(PayOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onComplete(int status, Object result) {
        handleCreateOrderResult(status, (CreateOrderResult) result);
    }

    protected void handleCreateOrderResult(int status, CreateOrderResult result) {
        if (!this.cancelled) {
            if (status == 200) {
                if (result.isThirdParty()) {
                    // 第三方支付
                    activity.outTradeNo = result.getPayOrder().getOutTradeNo();
                    // The trade number is saved on the activity before paying starts, so it is
                    // already set when the pay helper reports to activity.payCallback.
                    activity.payHelper.pay(activity, result.getPayWay(), result.getPayOrder(), activity.payCallback);
                } else {
                    activity.handlePayResult(result.getPayResult());
                }
            } else {
                activity.dismissWaitingDialog();
                ErrorMessages.getInstance().showError(ErrorMessages.PAY, status, activity.getWindow());
            }
        }
    }

    @Override
    public void cancelTask() {
        this.cancelled = true;
        super.cancelTask();
    }

}
