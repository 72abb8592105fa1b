/*
 * A read-only receive address as returned by AddressService.listAddresses; isDefault is the flag
 * that setDefaultAddress gives to one address only.
 */
package com.alnelin.kkdb.entity;

/**
 * An address goods are sent to; one of the user's addresses is the default.
 */
public class ReceiveAddress {

    private Integer id;
    private String receiver;
    private String tel;
    private String detailAddress;
    private boolean isDefault;

    public Integer getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTel() {
        return tel;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
