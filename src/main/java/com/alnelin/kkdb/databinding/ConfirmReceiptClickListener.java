/*
 * Click listener that passes the clicked view to the stored handler's confirmReceipt; setValue
 * stores the handler and returns itself, or null for a null handler.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.MyStateActionHandler;

public class ConfirmReceiptClickListener implements android.view.View.OnClickListener {
    private MyStateActionHandler value;

    @Override
    public void onClick(android.view.View view) {
        this.value.confirmReceipt(view);
    }

    public ConfirmReceiptClickListener setValue(MyStateActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
}
