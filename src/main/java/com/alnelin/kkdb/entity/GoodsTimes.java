/*
 * Holds one period as read-only fields plus a countdown helper. Server data fills in the period,
 * its sales counts and its winner fields. setServerTime attaches the clock reading from which
 * getDurationUntilOpenTime measures, so it must be called before the countdown is read.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One period of a goods: N buy times are sold, then a lucky number wins it. State 1 is selling, 2
 * is counting down to the opening, 3 is opened.
 */
public class GoodsTimes {

    private Integer id;
    private int goodsId;
    private String goodsName;
    private String timesNo;
    private String thumbnail;
    private String goodsTip;
    private String detailsHtmlUrl;
    private int state;
    private boolean isTenYuan;
    private int totalTimes;
    private int buyTimes;
    private int need;
    private int progress;
    private boolean isTakePartIn;
    private int myBuyTime;
    private boolean canGetCqsscno;
    private Date openTime;
    private String winngNo;
    private Integer winnerId;
    private String winnerNickName;
    private String winnerUserName;
    private String winnerAvater;
    private String winnerAddress;
    private int winnerBuyTimes;
    /** The server's clock when the page holding this period was served; not sent by the server. */
    private transient Date serverTime;

    public Integer getId() {
        return id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getTimesNo() {
        return timesNo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsTip() {
        return goodsTip;
    }

    public String getDetailsHtmlUrl() {
        return detailsHtmlUrl;
    }

    public int getState() {
        return state;
    }

    public boolean getIsTenYuan() {
        return isTenYuan;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    public int getNeed() {
        return need;
    }

    public int getProgress() {
        return progress;
    }

    public boolean getIsTakePartIn() {
        return isTakePartIn;
    }

    public int getMyBuyTime() {
        return myBuyTime;
    }

    public boolean getCanGetCqsscno() {
        return canGetCqsscno;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public String getWinngNo() {
        return winngNo;
    }

    public Integer getWinnerId() {
        return winnerId;
    }

    public String getWinnerNickName() {
        return winnerNickName;
    }

    public String getWinnerUserName() {
        return winnerUserName;
    }

    public String getWinnerAvater() {
        return winnerAvater;
    }

    public String getWinnerAddress() {
        return winnerAddress;
    }

    public int getWinnerBuyTimes() {
        return winnerBuyTimes;
    }

    /**
     * Stamping every period of one page with the same time puts all their countdowns on one base;
     * passing null falls back to the device clock.
     */
    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * Milliseconds from the server time (this device's clock when none was stamped) to the opening
     * time; 0 when there is no opening time or it has passed.
     */
    public long getDurationUntilOpenTime() {
        // With no opening time there is nothing to count down, so the result is 0 and never
        // negative.
        if (openTime == null) {
            return 0;
        }
        // A stamped serverTime never advances, so repeated calls return the same value, and a live
        // countdown has to subtract the elapsed time itself. Example: an openTime 5000 ms after
        // serverTime gives 5000.
        long now = serverTime != null ? serverTime.getTime() : System.currentTimeMillis();
        // Math.max clamps a passed opening to 0: an openTime 2000 ms before now gives -2000, which
        // is returned as 0.
        return Math.max(0, openTime.getTime() - now);
    }
}
