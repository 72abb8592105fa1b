/*
 * Forwards clicks to go2ReferralCodeReward on the stored activity; setValue returns this, or null
 * for a null activity, so no listener is installed then.
 */
package com.alnelin.kkdb.databinding;

import android.view.View;

import com.alnelin.kkdb.ui.activity.MyAccountActivity;

public class ReferralCodeRewardClickListener implements android.view.View.OnClickListener{
    private MyAccountActivity value;

    public ReferralCodeRewardClickListener setValue(MyAccountActivity value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        this.value.go2ReferralCodeReward(arg0);

    }
}
