/*
 * Pairs a won period with its state; the state is a primitive int, so an absent value reads 0.
 */
package com.alnelin.kkdb.entity;

/**
 * One of the current user's won periods and its state (see MyWinningRecordState).
 */
public class MyWinningRecord {

    private int state;
    private GoodsTimes goodsTimes;

    public int getState() {
        return state;
    }

    public GoodsTimes getGoodsTimes() {
        return goodsTimes;
    }
}
