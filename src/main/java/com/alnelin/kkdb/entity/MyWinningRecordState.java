/*
 * Holds one delivery step of a won goods as read from data, since nothing in the class sets its
 * fields; getStateString turns the step number into the label the step list shows.
 */
package com.alnelin.kkdb.entity;

import java.util.Date;

/**
 * One step of a won goods' delivery: 1 won, 2 confirm the address, 3 shipping, 4 confirm the
 * receipt, 5 received (then it may be shared). isCurrState marks the step the record is at,
 * isFinish a step done at time.
 */
public class MyWinningRecordState {

    private int state;
    private boolean isCurrState;
    private boolean isFinish;
    private Date time;

    public int getState() {
        return state;
    }

    public boolean getIsCurrState() {
        return isCurrState;
    }

    public boolean getIsFinish() {
        return isFinish;
    }

    public Date getTime() {
        return time;
    }

    public String getStateString() {
        return getStateString(state);
    }

    /**
     * Numbers outside 1 to 5 reach the default and give an empty label, so 0 or 6 show nothing;
     * the instance method passes its own state here.
     */
    public static String getStateString(int state) {
        switch (state) {
            case 1:
                return "获得商品";
            case 2:
                return "确认收货地址";
            case 3:
                return "商品派发";
            case 4:
                return "确认收货";
            case 5:
                return "已签收";
            default:
                return "";
        }
    }
}
