/*
 * Adapts a ShareGoodsActionHandler to View.OnClickListener for a whole share row: onClick passes
 * the clicked view to onItemClick. A handler must be set through setValue before the first click,
 * because onClick calls it unchecked.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.ShareGoodsActionHandler;

/**
 * Forwards row clicks to onItemClick. setValue returns null for a null handler, so the caller
 * installs no listener.
 */
public class MyShareGoodsItemClickListener implements android.view.View.OnClickListener{
    private ShareGoodsActionHandler value;
    public MyShareGoodsItemClickListener setValue(ShareGoodsActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onItemClick(arg0); 
    }
}
