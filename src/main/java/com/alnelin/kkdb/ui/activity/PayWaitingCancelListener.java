/*
 * When the pay waiting dialog is cancelled, this cancels the activity's create-order callback, so
 * that callback ignores a late response.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.DialogInterface;

class PayWaitingCancelListener implements DialogInterface.OnCancelListener {

    final PayWaitingDialog dialog;

    PayWaitingCancelListener(PayWaitingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.dialog.activity.createOrderCallback.cancelTask();
    }

}
