/*
 * A single click callback for won-period rows, given only the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a won-period row (the row carries its record as tag).
 */
public interface MyWinningRecordActionHandler {

    void onItemClick(View view);
}
