/*
 * Three button callbacks shown after paying: snatch more, see the records, and refresh the result.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the buttons of the pay-result screen.
 */
public interface PayResultActionHandler {

    void onContinueSnatchClick(View view);

    void onWatchSnatchRecordClick(View view);

    void onRefreshClick(View view);
}
