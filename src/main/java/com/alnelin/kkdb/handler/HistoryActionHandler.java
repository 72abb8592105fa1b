/*
 * Two callbacks for each history row: one opens that period, and onAddToList adds it.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the rows of the earlier periods of a goods.
 */
public interface HistoryActionHandler {

    void onItemClick(View view);

    void onAddToList(View view);
}
