package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a notice row.
 */
public interface ItemClickHandler2 {

    void onItemClick(View view);
}
