/*
 * Holds, as read-only fields, one earlier period of a goods: its period number, state, opening
 * time and winning number, and the winner's id, name, identity, head image and buy count. The
 * state and the winner's buy count are primitive ints, so absent values read as 0, while the
 * winner id is boxed and can be null.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * An earlier period of a goods and its winner.
 */
public class GoodsTimesHistory {

    private Integer id;
    private String times;
    private int state;
    private Date openTime;
    private String winngNumber;
    private Integer winngUserId;
    private String winngUserName;
    private String winngUserIdentity;
    private String winngUserHeadImg;
    private int winngUserBuyTimes;

    public Integer getId() {
        return id;
    }

    public String getTimes() {
        return times;
    }

    public int getState() {
        return state;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public String getWinngNumber() {
        return winngNumber;
    }

    public Integer getWinngUserId() {
        return winngUserId;
    }

    public String getWinngUserName() {
        return winngUserName;
    }

    public String getWinngUserIdentity() {
        return winngUserIdentity;
    }

    public String getWinngUserHeadImg() {
        return winngUserHeadImg;
    }

    public int getWinngUserBuyTimes() {
        return winngUserBuyTimes;
    }
}
