/*
 * A read-only buy record for a user's record list, with no logic, only getters. The int fields
 * read 0 when the data leaves them out, while the Integer, String and Date fields stay null.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One buy record of a user: the period bought into, its state and, when opened, its winner.
 */
public class SnatchRecord {

    private Integer goodsTimesId;
    private String goodsName;
    private String goodsThumbnail;
    private String goodsTimesNo;
    private int goodTimesState;
    private int buyTimes;
    private boolean isMyself;
    private boolean isTenYuan;
    private int progress;
    private int totalTimes;
    private int needTimes;
    /**
     * It is an Integer, not an int, so an absent winner stays null rather than 0.
     */
    private Integer winnerId;
    private String winnerName;
    private int winnerBuyTimes;
    private String winngNo;
    /**
     * Null until the data supplies an open time.
     */
    private Date openTime;

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbnail() {
        return goodsThumbnail;
    }

    public String getGoodsTimesNo() {
        return goodsTimesNo;
    }

    public int getGoodTimesState() {
        return goodTimesState;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    public boolean getIsMyself() {
        return isMyself;
    }

    public boolean getIsTenYuan() {
        return isTenYuan;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public int getNeedTimes() {
        return needTimes;
    }

    public Integer getWinnerId() {
        return winnerId;
    }

    public String getWinnerName() {
        return winnerName;
    }

    public int getWinnerBuyTimes() {
        return winnerBuyTimes;
    }

    public String getWinngNo() {
        return winngNo;
    }

    public Date getOpenTime() {
        return openTime;
    }
}
