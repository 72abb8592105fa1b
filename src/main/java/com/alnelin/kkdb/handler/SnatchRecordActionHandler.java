/*
 * Four row callbacks, onAddend among them, each given only the clicked view, so the implementer
 * finds the record from that view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the rows of a user's buy records.
 */
public interface SnatchRecordActionHandler {

    void onItemClick(View view);

    void onAddend(View view);

    void onWinnerClick(View view);

    void onCheckMyNumberClick(View view);
}
