/*
 * A single click callback for notice rows, given only the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a notice row.
 */
public interface NoticeActionHandler {

    void onItemClick(View view);
}
