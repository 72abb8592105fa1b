/*
 * Opens the add-address screen when the bound view is clicked. It launches
 * AddReceiveAddressActivity through ActivityStarter, using the address-management activity as the
 * launching context.
 */
package com.alnelin.kkdb.ui.activity;

import android.content.Intent;
import android.view.View;

import com.alnelin.ActivityStarter;

class AddAddressClickListener implements View.OnClickListener {

    final ReceiveAddressManageActivity activity;

    AddAddressClickListener(ReceiveAddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStarter.start(this.activity, new Intent(activity, AddReceiveAddressActivity.class));
    }

}
