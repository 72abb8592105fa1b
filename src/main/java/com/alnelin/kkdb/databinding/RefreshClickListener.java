/*
 * A click listener that passes each click on to the held handler's onRefreshClick. setValue stores
 * the handler and returns null for a null handler.
 */
package com.alnelin.kkdb.databinding;

public class RefreshClickListener implements android.view.View.OnClickListener{
    private com.alnelin.kkdb.handler.PayResultActionHandler value;
    public RefreshClickListener setValue(com.alnelin.kkdb.handler.PayResultActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onRefreshClick(arg0);
    }
}
