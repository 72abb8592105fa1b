/*
 * A read-only buy detail for one period, with no logic of its own.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;
import java.util.List;

/**
 * The current user's (or another user's) buy record in one period: the goods, period number, buy time and how many times were bought.
 */
public class SnatchRecordDetail {

    private String goodsName;
    private Date buyDate;
    private String goodsTimesNo;
    private int buyTimes;
    /**
     * The numbers are kept as strings, so their formatting stays as the data gives it; null when
     * absent.
     */
    private List<String> numbers;

    public String getGoodsName() {
        return goodsName;
    }

    public Date getBuyDate() {
        return buyDate;
    }

    public String getGoodsTimesNo() {
        return goodsTimesNo;
    }

    public int getBuyTimes() {
        return buyTimes;
    }

    /** The lucky numbers bought. */
    public List<String> getNumbers() {
        return numbers;
    }
}
