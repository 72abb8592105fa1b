/*
 * Reacts to the outcome of a recharge payment. On success it asks the activity to check the result
 * for the saved trade number, and a failure status chooses one of three paths.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.service.ServiceCallback;
import com.alnelin.kkdb.ui.messages.ErrorMessages;

class RechargePayCallback extends ServiceCallback {

    final RechargeActivity activity;

    RechargePayCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {
        this.activity.checkRechargeResult(this.activity.outTradeNo);
    }

    @Override
    protected void onFailure(int status) {
        // Status 8000 shows the waiting dialog and queries the recharge result. Status -23 goes to
        // handleAlreadyRecharged. Any other status shows a recharge error and asks the service to
        // cancel the recharge, ignoring that reply.
        switch (status) {
            case 8000:
                this.activity.waitingDialog.show(this.activity.getSupportFragmentManager(), "waiting");
                this.activity.rechargeService.getRechargeResult(this.activity.outTradeNo, this.activity.rechargeResultCallback);
                break;
            case -23:
                this.activity.handleAlreadyRecharged();
                break;
            default:
                ErrorMessages.getInstance().showError(ErrorMessages.RECHARGE, status, this.activity.getWindow());
                this.activity.rechargeService.cancelRecharge(this.activity.outTradeNo, new RechargeEmptyCallback(this.activity));
        }
    }

}
