/*
 * Adapts a HistoryActionHandler to View.OnClickListener: onClick hands the clicked view to the
 * handler's onItemClick. The handler must be set through setValue before any click, because
 * onClick calls it without a null check.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.handler.HistoryActionHandler;

/**
 * Forwards clicks to onItemClick. One instance is reused across handler changes.
 */
public class GoodstimesHistoryItemClickListener implements View.OnClickListener {
    private HistoryActionHandler value;

    /**
     * A null handler returns null, so the view gets no listener instead of one with nothing to
     * call.
     */
    public GoodstimesHistoryItemClickListener setValue(HistoryActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.onItemClick(view);
    }
}
