/*
 * Adapts a ShareGoodsActionHandler to View.OnClickListener for the share row's button: onClick
 * passes the clicked view to onButtonClick. A handler must be set through setValue before the
 * first click, because onClick calls it unchecked.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.ShareGoodsActionHandler;

/**
 * Forwards button clicks to onButtonClick. setValue returns null for a null handler, so the caller
 * installs no listener.
 */
public class MyShareGoodsButtonClickListener implements android.view.View.OnClickListener{
    private ShareGoodsActionHandler value;
    public MyShareGoodsButtonClickListener setValue(ShareGoodsActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onButtonClick(arg0); 
    }
}
