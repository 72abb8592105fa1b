/*
 * Captures the generic type List<ReceiveAddress> for Gson, which cannot recover element types from
 * a plain Class; the AddressService reference is only held.
 */
package com.alnelin.kkdb.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.kkdb.entity.ReceiveAddress;

import java.util.List;

/**
 * 描述: 收货地址列表
 */
class ReceiveAddressListType extends TypeToken<List<ReceiveAddress>> {
    final AddressService service;

    ReceiveAddressListType(AddressService addressService) {
        super();
        this.service = addressService;
    }
}
