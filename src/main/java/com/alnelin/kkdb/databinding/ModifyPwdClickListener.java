/*
 * Forwards clicks to go2ModifyPwd on the stored activity; setValue returns this, or null when
 * given null, so a null activity installs no listener.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.ui.activity.MyAccountActivity;

public class ModifyPwdClickListener implements android.view.View.OnClickListener{
    private MyAccountActivity value;
    @Override
    public void onClick(View arg0) {
        this.value.go2ModifyPwd(arg0);

    }
    public ModifyPwdClickListener setValue(MyAccountActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
}
