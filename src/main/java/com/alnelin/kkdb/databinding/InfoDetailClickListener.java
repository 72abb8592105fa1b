/*
 * Wraps a GoodsInfoHeaderActionHandler as a click listener that hands the clicked view to
 * onInfoDetailClick. setValue returns this listener, or null for a null handler.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.GoodsInfoHeaderActionHandler;

public class InfoDetailClickListener implements android.view.View.OnClickListener{
    private GoodsInfoHeaderActionHandler value;
    public InfoDetailClickListener setValue(GoodsInfoHeaderActionHandler value) {
        this.value = value;
        return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onInfoDetailClick(arg0);
    }
}
