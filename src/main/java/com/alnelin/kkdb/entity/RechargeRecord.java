/*
 * A read-only recharge record. payWay is an Integer code that PayWay.getPayWayName turns into a
 * name, which is empty when the code is null.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One of the user's recharges: its money, pay way, state (0 unpaid, 1 paid, 2 cancelled) and time.
 */
public class RechargeRecord {

    private int money;
    private Integer payWay;
    private int state;
    private Date createTime;

    public int getMoney() {
        return money;
    }

    public Integer getPayWay() {
        return payWay;
    }

    public int getState() {
        return state;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
