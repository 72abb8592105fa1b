/*
 * A generic row-click contract with one callback that takes only the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles a click on a list row.
 */
public interface ItemClickHandler {

    void onItemClick(View view);
}
