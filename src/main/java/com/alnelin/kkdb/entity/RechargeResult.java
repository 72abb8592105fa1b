/*
 * Two read-only amounts from a paid recharge, with getters only.
 */
package com.alnelin.kkdb.entity;

/**
 * The outcome of a paid recharge order: the money recharged and the user's balance after it.
 */
public class RechargeResult {

    private int money;
    private int balance;

    public int getMoney() {
        return money;
    }

    public int getBalance() {
        return balance;
    }
}
