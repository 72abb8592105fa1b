package com.alnelin.kkdb.ui.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The my-account screen that ActivityMyAccountBinding and its click listeners call. Only the
 * actions the binding names stand here; the account issue gives them their screens.
 */
public class MyAccountActivity extends AppCompatActivity {

    public void go2EditAvatar(View view) {
    }

    public void go2ModifyNicknameActivity(View view) {
    }

    public void go2ModifyGenderActivity(View view) {
    }

    public void go2ModifyBirthday(View view) {
    }

    public void recommendRegister(View view) {
    }

    public void go2ReferralCodeReward(View view) {
    }

    public void go2ReferralRecord(View view) {
    }

    public void go2ModifyTel(View view) {
    }

    public void go2ReceiveAddressList(View view) {
    }

    public void go2ModifyPwd(View view) {
    }
}
