/*
 * Adds the receive address, the shipment and the full list of states to the state and period that
 * MyWinningRecord carries. It does not extend MyWinningRecord, so those two fields are declared
 * again here. The address, logistics and state list are objects, so any of them can be null.
 */
package com.alnelin.kkdb.entity;

import java.util.List;

/**
 * The detail of one of the user's won periods: its state, the period, the receive address and the shipment.
 */
public class MyWinningRecordDetail {

    private int state;
    private GoodsTimes goodsTimes;
    private MyWinningReceviceAddress receviceAddress;
    private MyWinningLogistics logistics;
    private List<MyWinningRecordState> states;

    public int getState() {
        return state;
    }

    public GoodsTimes getGoodsTimes() {
        return goodsTimes;
    }

    public MyWinningReceviceAddress getReceviceAddress() {
        return receviceAddress;
    }

    public MyWinningLogistics getLogistics() {
        return logistics;
    }

    /** Every step of the delivery, the current one marked. */
    public List<MyWinningRecordState> getStates() {
        return states;
    }
}
