/*
 * Adapts GoodsActionHandler to View.OnClickListener, so a click reaches the handler's item action
 * along with the clicked view. Calling setValue again rebinds the same instance, and a handler
 * must be set before any click.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.handler.GoodsActionHandler;

/**
 * Forwards clicks to onItemClick. setValue returns null for a null handler, so the binding clears
 * the listener.
 */
public class GoodsSearchItemClickListener implements View.OnClickListener {
        private GoodsActionHandler value;
        @Override
        public void onClick(View arg0) {
            this.value.onItemClick(arg0);
        }
        public GoodsSearchItemClickListener setValue(GoodsActionHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
}
