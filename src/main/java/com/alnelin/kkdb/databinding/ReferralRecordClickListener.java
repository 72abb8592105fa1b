/*
 * Forwards clicks to go2ReferralRecord on the stored activity; setValue returns this, or null for
 * a null activity, so no listener gets installed then.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.ui.activity.MyAccountActivity;

public class ReferralRecordClickListener implements android.view.View.OnClickListener{
    private MyAccountActivity value;
    @Override
    public void onClick(View arg0) {
        this.value.go2ReferralRecord(arg0);

    }
    public ReferralRecordClickListener setValue(MyAccountActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
}
