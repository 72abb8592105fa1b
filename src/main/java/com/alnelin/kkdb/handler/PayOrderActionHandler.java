/*
 * onUseBalanceChanged and onOtherPayWayChanged have the same shapes as the checked-change
 * listeners of CompoundButton and RadioGroup, so layouts can bind them directly. The other three
 * callbacks take the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

/**
 * Handles the controls of the pay page.
 */
public interface PayOrderActionHandler {

    void onToggleOrderItem(View view);

    void onToggleRedPackage(View view);

    void onUseBalanceChanged(CompoundButton buttonView, boolean isChecked);

    void onOtherPayWayChanged(RadioGroup group, int checkedId);

    void onPay(View view);
}
