/*
 * Two display strings for one recent win, exposed by getters only and set nowhere in the class.
 */
package com.alnelin.kkdb.entity;

/**
 * A recent winner, as listed on the home page.
 */
public class NewestWinning {

    private String winnerNickName;
    private String goodsName;

    public String getWinnerNickName() {
        return winnerNickName;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
