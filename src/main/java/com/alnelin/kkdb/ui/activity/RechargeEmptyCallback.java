/*
 * Callback for a recharge-service request whose success result is not used, since onSuccess does
 * nothing with the data.
 */
package com.alnelin.kkdb.ui.activity;

import com.alnelin.kkdb.service.ServiceCallback;

class RechargeEmptyCallback extends ServiceCallback {

    final RechargeActivity activity;

    RechargeEmptyCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Object data) {

    }

}
