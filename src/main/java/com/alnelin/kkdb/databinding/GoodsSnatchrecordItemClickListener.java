/*
 * Adapts SnatchActionHandler to View.OnClickListener, so a click on a buy-record row reaches the
 * handler's onItemClick with the clicked view. A handler must be set through setValue before the
 * first click, because onClick calls it unchecked.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.handler.SnatchActionHandler;

/**
 * Forwards clicks to onItemClick. setValue returns null for a null handler, so the binding clears
 * the listener.
 */
public class GoodsSnatchrecordItemClickListener implements View.OnClickListener {
        private SnatchActionHandler value;
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
        public GoodsSnatchrecordItemClickListener setValue(SnatchActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
}
