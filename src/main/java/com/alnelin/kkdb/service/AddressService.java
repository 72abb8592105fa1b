/*
 * Fetches region lists and manages the logged-in user's receive addresses through JsonRequest. The
 * three region getters share one private helper that sends a GET with at most one id parameter and
 * parses the answer into the list type that its TypeToken names. The address calls also pass
 * RsaKeyProvider.getInstance() to the request, which the region calls do not. Writes use POST and
 * hand the answer to the caller through JsonResultCallback.
 */
package com.alnelin.kkdb.service;

import com.alnelin.kkdb.entity.City;
import com.alnelin.kkdb.entity.Province;
import com.alnelin.kkdb.entity.ReceiveAddress;
import com.alnelin.kkdb.entity.Zone;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.net.client.JsonRequest;
import com.alnelin.net.client.JsonResultCallback;
import com.alnelin.net.client.TypedResultCallback;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址服务: the receive addresses and the regions (provinces, cities, zones).
 * {@link JsonCallback} is the same service under its other name.
 */
public class AddressService extends BaseService {

    /**
     * Region and address paths are appended to these bases, for example "cities" or "add".
     */
    private static final String REGION_URL = "http://api.service.example/app/common/region/";
    private static final String ADDRESS_URL = "http://api.service.example/app/user/address/";

    /** 省份列表 */
    public void getProvinces(ResultCallback<List<Province>> callback) {
        // Each TypeToken is an anonymous subclass, so Gson keeps the generic type, here a List of
        // Province, at run time.
        region("provinces", null, null, callback, new TypeToken<List<Province>>() {
        });
    }

    /** 城市列表 of a province */
    public void getCities(Integer proId, ResultCallback<List<City>> callback) {
        // Calling getCities with proId 3 sends a GET to the cities path with proId=3; getZones
        // works the same way with cityId.
        region("cities", "proId", proId, callback, new TypeToken<List<City>>() {
        });
    }

    /** 区县列表 of a city */
    public void getZones(Integer cityId, ResultCallback<List<Zone>> callback) {
        region("zones", "cityId", cityId, callback, new TypeToken<List<Zone>>() {
        });
    }

    /**
     * The callback and the type are raw so one helper can serve all three list types. The caller
     * must pair each callback with the matching TypeToken, or the callback receives objects of
     * another class.
     */
    private void region(String path, String name, Integer id, ResultCallback callback, TypeToken<?> type) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(name, id);
        new JsonRequest(context, REGION_URL + path, params, new TypedResultCallback(callback, type)).get();
    }

    /** 收货地址列表 of the logged-in user */
    public void listAddresses(ResultCallback<List<ReceiveAddress>> callback) {
        TypedResultCallback handler = new TypedResultCallback(callback, new ReceiveAddressListType(this));
        new JsonRequest(context, ADDRESS_URL + "list", null, handler, RsaKeyProvider.getInstance()).get();
    }

    /** 新增收货地址: the user's first address becomes his default. */
    public void addAddress(String receiver, String tel, Integer proId, Integer cityId, Integer zoneId, String address,
                           ResultCallback callback) {
        // Every argument goes into the map as given, nulls included.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("receiver", receiver);
        params.put("tel", tel);
        params.put("proId", proId);
        params.put("cityId", cityId);
        params.put("zoneId", zoneId);
        params.put("address", address);
        new JsonRequest(context, ADDRESS_URL + "add", params, new JsonResultCallback(callback), RsaKeyProvider.getInstance()).post();
    }

    /** 设置默认地址: the address becomes the user's only default one. */
    public void setDefaultAddress(Integer addressId, ResultCallback callback) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", addressId);
        new JsonRequest(context, ADDRESS_URL + "setDefault", params, new JsonResultCallback(callback), RsaKeyProvider.getInstance()).post();
    }
}
