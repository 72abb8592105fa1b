/*
 * Holds one credit entry's description, obtain time and amount as read-only fields. The amount is
 * a primitive int, so an absent value reads as 0.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One credit record: what the credit was for, when it was obtained and how much.
 */
public class Credit {

    private String descr;
    private Date obtainTime;
    private int amount;

    public String getDescr() {
        return descr;
    }

    public Date getObtainTime() {
        return obtainTime;
    }

    public int getAmount() {
        return amount;
    }
}
