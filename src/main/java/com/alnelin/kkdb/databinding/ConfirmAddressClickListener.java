/*
 * Click listener that passes the clicked view to the stored handler's confirmAddress; setValue
 * stores the handler and returns itself, or null for a null handler.
 */
package com.alnelin.kkdb.databinding;

import com.alnelin.kkdb.handler.MyStateActionHandler;

public class ConfirmAddressClickListener implements android.view.View.OnClickListener {
    private MyStateActionHandler value;

    @Override
    public void onClick(android.view.View view) {
        this.value.confirmAddress(view);
    }

    public ConfirmAddressClickListener setValue(MyStateActionHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
}
