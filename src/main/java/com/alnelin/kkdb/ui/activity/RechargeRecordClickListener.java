/*
 * Opens the recharge-record screen when the bound view is clicked, launching
 * RechargeRecordActivity through ActivityStarter from RechargeActivity.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alnelin.ActivityStarter;

class RechargeRecordClickListener implements View.OnClickListener {

    final RechargeActivity activity;

    RechargeRecordClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStarter.start(this.activity, new Intent(activity, RechargeRecordActivity.class));
    }

}
