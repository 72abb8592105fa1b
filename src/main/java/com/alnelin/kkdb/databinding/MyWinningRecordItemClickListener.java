/*
 * Wraps a MyWinningRecordActionHandler as a View.OnClickListener, and one instance is rebound by
 * calling setValue again. onClick calls the handler unchecked, so a non-null handler must be set
 * before the first click.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.MyWinningRecordActionHandler;

/**
 * Forwards row clicks to MyWinningRecordActionHandler.onItemClick. setValue returns null for a
 * null handler, so the row gets no listener.
 */
public class MyWinningRecordItemClickListener implements android.view.View.OnClickListener{
    private MyWinningRecordActionHandler value;
    public MyWinningRecordItemClickListener setValue(MyWinningRecordActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onItemClick(arg0); 
    }
}
