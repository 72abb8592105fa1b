package com.alnelin.kkdb.entity;

/**
 * The outcome of a recharge order.
 */
public class RechargeResult {
}
