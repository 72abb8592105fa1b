/*
 * Fills the address list of ReceiveAddressManageActivity from the address service's result. On
 * success it stores the list on the activity, builds a new adapter over it, switches the list to
 * single choice, checks the default row and wires the row-tap listener. On failure it shows a
 * short snackbar.
 */
package com.alnelin.kkdb.ui.activity;

import android.support.design.widget.Snackbar;
import android.widget.AbsListView;

import com.alnelin.kkdb.R;
import com.alnelin.kkdb.adapter.ReceiveAddressListAdapter;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.service.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

class AddressListCallback extends ServiceCallback<List<ReceiveAddress>> {

    final ReceiveAddressManageActivity activity;

    AddressListCallback(ReceiveAddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSuccess(List<ReceiveAddress> data) {
        // A null result becomes an empty list, so the adapter and the size check below get a list
        // object rather than null.
        if (data != null) {
            this.activity.addresses = data;
        } else {
            this.activity.addresses = new ArrayList<>();
        }
        this.activity.addressAdapter = new ReceiveAddressListAdapter(this.activity.context, this.activity.addresses, this.activity.mListViewAddress);
        this.activity.mListViewAddress.setAdapter(this.activity.addressAdapter);
        this.activity.mListViewAddress.setVerticalScrollBarEnabled(true);
        this.activity.mListViewAddress.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        this.activity.defaultIndex = this.activity.findDefaultIndex(this.activity.addresses);
        // With no addresses there is no row to check, so setItemChecked is skipped, though
        // defaultIndex is still stored.
        if (this.activity.addresses.size() > 0) {
            this.activity.mListViewAddress.setItemChecked(this.activity.defaultIndex, true);
        }
        this.activity.mListViewAddress.setOnItemClickListener(this.activity.onItemClickListener);
    }

    @Override
    protected void onFailure(int status) {
        Snackbar.make(this.activity.getWindow().getDecorView(), this.activity.getString(R.string.get_address_list_failed),
                Snackbar.LENGTH_SHORT).show();
    }

}
