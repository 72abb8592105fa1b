/*
 * Adapts a GoodsTimesAdapter to View.OnClickListener: onClick hands the clicked view to the
 * adapter's onItemClick. The adapter must be set through setValue before any click, because
 * onClick calls it without a null check.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.adapter.GoodsTimesAdapter;

/**
 * Forwards clicks to onItemClick. One instance is reused across handler changes.
 */
public class GoodstimesItemClickListener implements View.OnClickListener {
    private GoodsTimesAdapter value;

    /**
     * A null handler returns null, so the view gets no listener instead of one with nothing to
     * call.
     */
    public GoodstimesItemClickListener setValue(GoodsTimesAdapter value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.onItemClick(view);
    }
}
