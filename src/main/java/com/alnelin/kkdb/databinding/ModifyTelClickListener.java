/*
 * Forwards clicks to go2ModifyTel on the stored activity; setValue returns this, or null when
 * given null, so a null activity installs no listener.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.ui.activity.MyAccountActivity;

public class ModifyTelClickListener implements android.view.View.OnClickListener{
    private MyAccountActivity value;
    @Override
    public void onClick(View arg0) {
        this.value.go2ModifyTel(arg0);

    }
    public ModifyTelClickListener setValue(MyAccountActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
}
