/*
 * Queries RechargeActivity's recharge result for the saved trade number. A 200 with a result
 * closes the waiting dialog and shows the result, while anything else sends the same query again
 * with this callback.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.entity.RechargeResult;
import com.alnelin.net.callback.ResultCallback;

class RechargeResultCallback extends ResultCallback<RechargeResult> {

    final RechargeActivity activity;

    RechargeResultCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onComplete(int status, Object result) {
        handleRechargeResult(status, (RechargeResult) result);
    }

    protected void handleRechargeResult(int status, RechargeResult result) {
        // A 200 with a null result counts as no result yet and is queried again.
        if (status == 200 && result != null) {
            this.activity.waitingDialog.dismiss();
            this.activity.showRechargeResult(result);
        } else {
            // no result yet, query again
            this.activity.rechargeService.getRechargeResult(this.activity.outTradeNo, this);
        }
    }

}
