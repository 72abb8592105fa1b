/*
 * A cart row as loaded by ListService.getShoppingCartList, carrying the period's total and bought
 * times next to the user's own count.
 */
package com.alnelin.kkdb.entity;

/**
 * One period in the shopping cart and the buy times chosen for it.
 */
public class ShoppingCart {

    private Integer goodsTimesId;
    private String goodsName;
    private String thumbnail;
    private boolean isTenYuan;
    private int totalTimes;
    private int totalBuyTimes;
    private int buyTimes;

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isTenYuan() {
        return isTenYuan;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public int getTotalBuyTimes() {
        return totalBuyTimes;
    }

    public Integer getBuyTimes() {
        return buyTimes;
    }

    /**
     * This is the only setter, so buyTimes is the one value changed after loading;
     * ListService.updateShoppingCart sends such a count for a goodsTimesId.
     */
    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }
}
