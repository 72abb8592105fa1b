/*
 * A read-only red envelope with text helpers for display and a usability test. Order.setRedPackage
 * runs that test before it accepts the envelope, and Order then spends at most the envelope's
 * balance.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * A red envelope: its face value (money), the value still usable (balance), the smallest order
 * total it can pay into (useQuota, 0 for none), its category and when it expires.
 */
public class RedEnvelope {

    private Integer id;
    private int money;
    private int balance;
    private int useQuota;
    private int envelopeCategory;
    private Date expireTime;

    public Integer getId() {
        return id;
    }

    public int getMoney() {
        return money;
    }

    public int getBalance() {
        return balance;
    }

    public int getEnvelopeCategory() {
        return envelopeCategory;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    /** The condition of use as shown after the category, e.g. "(满10元可用)". */
    public String getUseQuotaString() {
        // Any quota that is not above 0 counts as no threshold and shows the no-threshold text.
        return useQuota > 0 ? "(满" + useQuota + "元可用)" : "(无门槛)";
    }

    /** Whether this envelope may pay into an order of the given total. */
    public boolean isUsableFor(int total) {
        // With balance 5 and quota 10, a total of 8 is refused and a total of 10 is accepted; a
        // balance of 0 refuses every total.
        return balance > 0 && total >= useQuota;
    }

    public static String getRedEnvelopeCategoryStr(Integer category) {
        if (category == null) {
            return "红包";
        }
        // Null, and any code other than 1 to 3, falls back to the plain envelope name.
        switch (category) {
            case 1:
                return "注册红包";
            case 2:
                return "分享红包";
            case 3:
                return "推荐红包";
            default:
                return "红包";
        }
    }
}
