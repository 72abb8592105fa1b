/*
 * Holds the receiver's name, mobile number and address as read-only strings; MyWinningRecordDetail
 * carries one as receviceAddress.
 */
package com.alnelin.kkdb.entity;

/**
 * The address a won goods is sent to.
 */
public class MyWinningReceviceAddress {

    private String receiver;
    private String mobileNo;
    private String address;

    public String getReceiver() {
        return receiver;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getAddress() {
        return address;
    }
}
