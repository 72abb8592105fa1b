/*
 * Three callbacks that match MyWinningRecordState steps 2, 4 and 5: the address, the receipt and
 * the sharing.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the actions of a won goods' delivery steps.
 */
public interface MyStateActionHandler {

    void confirmAddress(View view);

    void confirmReceipt(View view);

    void shareGoods(View view);
}
