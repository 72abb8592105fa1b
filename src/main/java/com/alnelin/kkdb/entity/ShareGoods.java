/*
 * A read-only share record for the share lists and the share page, with no logic, only getters for
 * what the data supplies. The counts and numbers are plain ints, so they read 0 when absent, while
 * id and goodsTimesId are Integers and stay null.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;
import java.util.List;

/**
 * A winner's share of a won goods (title, text and the period it was won in). Dates are named "...Str" but are dates.
 */
public class ShareGoods {

    private Integer id;
    private String title;
    private String content;
    /**
     * A bare number with no mapping in this class, so any text for it has to come from elsewhere.
     */
    private int state;
    private boolean hasShareGoods;
    private String goodsName;
    private String thumbnail;
    private int goodsTimesName;
    private String userNickName;
    private String userHeadImg;
    private int luckNum;
    private int winngUserBuyTimes;
    private Date createTimeStr;
    private Date openTimeStr;
    /**
     * Image references as strings, in the order supplied; null when the data has none.
     */
    private List<String> imgs;
    private Integer goodsTimesId;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getState() {
        return state;
    }

    public boolean getHasShareGoods() {
        return hasShareGoods;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getGoodsTimesName() {
        return goodsTimesName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public int getLuckNum() {
        return luckNum;
    }

    public int getWinngUserBuyTimes() {
        return winngUserBuyTimes;
    }

    public Date getCreateTimeStr() {
        return createTimeStr;
    }

    public Date getOpenTimeStr() {
        return openTimeStr;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }
}
