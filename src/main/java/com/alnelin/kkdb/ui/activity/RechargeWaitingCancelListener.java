/*
 * When the recharge waiting dialog is cancelled, this calls cancelTask on the activity's
 * recharge-result callback.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.DialogInterface;

class RechargeWaitingCancelListener implements DialogInterface.OnCancelListener {

    final RechargeWaitingDialog dialog;

    RechargeWaitingCancelListener(RechargeWaitingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.activity.rechargeResultCallback.cancelTask();
    }

}
