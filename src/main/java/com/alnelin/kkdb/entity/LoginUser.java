/*
 * Read-only account data. The id is boxed, so it can be null. fromThirdpart, referralAmount and
 * prizeAmount are primitives that read false or 0 when absent. The profile sits in the nested User
 * object.
 */
package com.alnelin.kkdb.entity;

/**
 * The logged-in account: its id, the token that signed requests carry, the user's profile and the
 * referral figures.
 */
public class LoginUser {

    private Integer id;
    private String token;
    private boolean fromThirdpart;
    private User user;
    private int referralAmount;
    private int prizeAmount;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public boolean isFromThirdpart() {
        return fromThirdpart;
    }

    public User getUser() {
        return user;
    }

    public int getReferralAmount() {
        return referralAmount;
    }

    public int getPrizeAmount() {
        return prizeAmount;
    }
}
