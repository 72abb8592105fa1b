package com.alnelin.kkdb.entity;

/**
 * One of the user's recharges.
 */
public class RechargeRecord {
}
