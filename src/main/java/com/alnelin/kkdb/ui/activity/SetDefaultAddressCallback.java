/*
 * Finishes a set-default request started by AddressItemClickListener. Success reloads the address
 * list, and failure shows a snackbar and re-checks the previous default row.
 */
package com.alnelin.kkdb.ui.activity;

import android.support.design.widget.Snackbar;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.service.ServiceCallback;

class SetDefaultAddressCallback extends ServiceCallback {

    final AddressItemClickListener listener;

    SetDefaultAddressCallback(AddressItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSuccess(Object data) {
        this.listener.activity.loadAddresses();
    }

    @Override
    protected void onFailure(int status) {
        Snackbar.make(this.listener.activity.getWindow().getDecorView(), this.listener.activity.getString(R.string.set_default_address_failed),
                Snackbar.LENGTH_SHORT).show();
        // In single-choice mode the tap has already checked the tapped row, while defaultIndex
        // still holds the old default.
        this.listener.activity.mListViewAddress.setItemChecked(this.listener.activity.defaultIndex, true);
    }

}
