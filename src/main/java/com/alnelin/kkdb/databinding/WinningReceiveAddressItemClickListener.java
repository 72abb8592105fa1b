/*
 * Adapts a ReceiveAddressHandler to View.OnClickListener, so a click on an address row calls
 * onItemClick with the clicked view. A handler must be set through setValue before any click,
 * because onClick calls it unchecked.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.handler.ReceiveAddressHandler;

public class WinningReceiveAddressItemClickListener implements View.OnClickListener{
    private ReceiveAddressHandler value;
    /**
     * Returns null for a null handler, so the view gets no listener rather than one that throws on
     * click.
     */
    public WinningReceiveAddressItemClickListener setValue(ReceiveAddressHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
        this.value.onItemClick(view);
    }
}
