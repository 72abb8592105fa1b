/*
 * Links a won period's id to its GoodsTimes object; both are read-only and filled from outside the
 * class.
 */
package com.alnelin.kkdb.entity;

/**
 * A period that a user has won, as listed on a user's personal center.
 */
public class WinningRecord {

    private Integer goodsTimesId;
    private GoodsTimes goodsTimes;

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public GoodsTimes getGoodsTimes() {
        return goodsTimes;
    }
}
