package com.alnelin.kkdb.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.alnelin.kkdb.entity.ReceiveAddress;

class AddressItemClickListener implements AdapterView.OnItemClickListener {

    final ReceiveAddressManageActivity activity;

    AddressItemClickListener(ReceiveAddressManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on the row that is already the default does nothing. A tap on any other row asks
        // the address service to make that address the default.
        if (this.activity.defaultIndex != position) {
            ReceiveAddress address = this.activity.addresses.get(position);
            SetDefaultAddressCallback callback = new SetDefaultAddressCallback(this);
            // The callback is handed to the activity's addTask before the request is sent.
            this.activity.addTask(callback);
            this.activity.addressService.setDefaultAddress(address.getId(), callback);
        }
    }

}
