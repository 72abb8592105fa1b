/*
 * Adapts a MyWinningRecordActionHandler to View.OnClickListener, so a click on a winning record
 * calls onItemClick with the clicked view. A handler must be set through setValue before any
 * click, because onClick calls it unchecked.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.handler.MyWinningRecordActionHandler;

public class WinningRecordItemClickListener implements View.OnClickListener{
    private MyWinningRecordActionHandler value;
    /**
     * Returns null for a null handler, so the root gets no listener rather than one that throws on
     * click.
     */
    public WinningRecordItemClickListener setValue(MyWinningRecordActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onItemClick(view);
    }
}
