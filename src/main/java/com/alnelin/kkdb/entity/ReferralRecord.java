/*
 * A read-only row of the referral list, describing one registered user. Every field has only a
 * getter, so the record is filled from outside and shown as given, including the mobile number
 * that arrives already masked.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One user registered with the current user's referral code.
 */
public class ReferralRecord {

    private Integer userId;
    private String nickName;
    private String headImg;
    private String mobileNo;
    private Date registerTime;

    public Integer getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    /** The mobile number with its middle digits hidden. */
    public String getMobileNo() {
        return mobileNo;
    }

    public Date getRegisterTime() {
        return registerTime;
    }
}
