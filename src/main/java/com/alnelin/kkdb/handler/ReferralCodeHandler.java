/*
 * One callback for the copy action of the code, given the clicked view.
 */
package com.alnelin.kkdb.handler;

import android.view.View;

/**
 * Handles the referral code header.
 */
public interface ReferralCodeHandler {

    void copy(View view);
}
