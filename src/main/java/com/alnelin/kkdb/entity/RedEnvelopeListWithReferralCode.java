/*
 * Pairs the user's referral code with the envelope list in one response object; both are
 * read-only, and the list stays null when the data lacks it.
 */
package com.alnelin.kkdb.entity;

import java.util.List;

/**
 * The user's referral code and the red envelopes drawn with it.
 */
public class RedEnvelopeListWithReferralCode {

    private String referralCode;
    private List<RedEnvelope> redEnvelopes;

    public String getReferralCode() {
        return referralCode;
    }

    public List<RedEnvelope> getRedEnvelopes() {
        return redEnvelopes;
    }
}
