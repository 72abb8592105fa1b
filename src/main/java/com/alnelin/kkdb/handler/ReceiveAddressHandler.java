/*
 * Two callbacks for each address row, each given only the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the rows of the receive-address list: choose an address, edit it.
 */
public interface ReceiveAddressHandler {

    void onItemClick(View view);

    void onEditAddress(View view);
}
