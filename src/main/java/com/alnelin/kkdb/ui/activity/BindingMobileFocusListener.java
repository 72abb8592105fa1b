/*
 * Forwards each focus change of the view it is set on to BindingMobileNoActivity.onFocusChange,
 * passing the view and the new focus flag unchanged.
 */
package com.alnelin.kkdb.ui.activity;

import android.view.View;

class BindingMobileFocusListener implements View.OnFocusChangeListener {

    final BindingMobileNoActivity$$ViewBinder binder;

    final BindingMobileNoActivity activity;

    BindingMobileFocusListener(BindingMobileNoActivity$$ViewBinder binder, BindingMobileNoActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.activity.onFocusChange(view, hasFocus);
    }

}
