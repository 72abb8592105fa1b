package com.alnelin.kkdb.service;

/**
 * 地址服务: the receive addresses and the regions (provinces, cities, zones); the account issue
 * adds its calls. {@link JsonCallback} is the same service under its other name.
 */
public class AddressService extends BaseService {
}
