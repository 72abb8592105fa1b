/*
 * Forwards each focus change of the view it is set on to RechargeActivity.onFocusChange, with the
 * view and new focus flag unchanged.
 */
package com.alnelin.kkdb.ui.activity;

import android.view.View;

class RechargeFocusListener implements View.OnFocusChangeListener {

    final RechargeActivity$$ViewBinder binder;

    final RechargeActivity activity;

    RechargeFocusListener(RechargeActivity$$ViewBinder binder, RechargeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.onFocusChange(view, hasFocus);
    }

}
