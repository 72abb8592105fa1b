/*
 * Holds two read-only strings, the carrier's name and the tracking number, for one won period.
 */
package com.alnelin.kkdb.entity;

/**
 * The shipment of a won goods: logistics company and number.
 */
public class MyWinningLogistics {

    private String logisticsName;
    private String logisticsNo;

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }
}
