package com.alnelin.kkdb.entity;

/**
 * One user registered with the current user's referral code.
 */
public class ReferralRecord {
}
