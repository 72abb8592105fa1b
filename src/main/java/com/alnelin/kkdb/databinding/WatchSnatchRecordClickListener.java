/*
 * A click listener that hands each click to the held handler's onWatchSnatchRecordClick. setValue
 * keeps the handler and returns itself, or null when the handler is null.
 */
package com.alnelin.kkdb.databinding;

public class WatchSnatchRecordClickListener implements android.view.View.OnClickListener{
    private com.alnelin.kkdb.handler.PayResultActionHandler value;
    public WatchSnatchRecordClickListener setValue(com.alnelin.kkdb.handler.PayResultActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onWatchSnatchRecordClick(arg0);
    }
}
