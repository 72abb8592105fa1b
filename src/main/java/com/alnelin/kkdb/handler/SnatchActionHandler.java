/*
 * A single click callback for one buy-record row, given the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a buy-record row of a goods.
 */
public interface SnatchActionHandler {

    void onItemClick(View view);
}
