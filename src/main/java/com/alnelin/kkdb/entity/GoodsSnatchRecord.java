/*
 * Holds one buyer's entry in a period's buy list: who bought (id, nickname, avatar), from which
 * IP, when, and how many buy times. All fields are read-only, and buyTimes reads 0 when absent.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One user's buy record in a period, as listed on the goods page.
 */
public class GoodsSnatchRecord {

    private Integer userId;
    private String userNickName;
    private String userAvater;
    private String ip;
    private Date buyDate;
    private int buyTimes;

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserAvater() {
        return userAvater;
    }

    public String getIp() {
        return ip;
    }

    public Date getBuyDate() {
        return buyDate;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    public Integer getUserId() {
        return userId;
    }
}
