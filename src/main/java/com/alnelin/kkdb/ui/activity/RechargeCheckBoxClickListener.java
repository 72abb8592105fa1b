/*
 * Handles a click on one amount checkbox of RechargeActivity. The activity selects that box, focus
 * moves to it, and the box's text becomes the recharge amount.
 */
package com.alnelin.kkdb.ui.activity;

import android.view.View;
import android.widget.CheckBox;

class RechargeCheckBoxClickListener implements View.OnClickListener {

    final RechargeActivity activity;

    RechargeCheckBoxClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckBox checkBox = (CheckBox) v;
        this.activity.selectCheckBox(checkBox);
        checkBox.setFocusable(true);
        checkBox.requestFocus();
        checkBox.requestFocusFromTouch();
        activity.rechargeAmount = checkBox.getText().toString();
    }

}
