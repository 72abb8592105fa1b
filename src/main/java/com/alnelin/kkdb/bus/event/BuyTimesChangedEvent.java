/*
 * Immutable pair of a period id and its new buy count: both fields are final and set only by the
 * constructor.
 */
package com.alnelin.kkdb.bus.event;

/**
 * Posted when the buy times chosen for a period in the cart changed.
 */
public class BuyTimesChangedEvent {

    /**
     * Boxed, so it may be null; buyTimes is a primitive and never is.
     */
    private final Integer goodsTimesId;
    private final int buyTimes;

    public BuyTimesChangedEvent(Integer goodsTimesId, int buyTimes) {
        this.goodsTimesId = goodsTimesId;
        this.buyTimes = buyTimes;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public int getBuyTimes() {
        return buyTimes;
    }
}
