/*
 * An immutable order line whose three fields are set once in the constructor. Order.getTotal adds
 * every line's quantity, so lines of 3 and 2 make a total of 5.
 */
package com.alnelin.kkdb.entity;

/**
 * One line of an order on the pay page: a period of a goods and the buy times paid for it.
 */
public class OrderItem {

    private Integer goodsTimesId;
    private String goodsName;
    private int quantity;

    public OrderItem(Integer goodsTimesId, String goodsName, int quantity) {
        this.goodsTimesId = goodsTimesId;
        this.goodsName = goodsName;
        this.quantity = quantity;
    }

    public Integer getGoodsTimesId() {
        return goodsTimesId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getQuantity() {
        return quantity;
    }
}
