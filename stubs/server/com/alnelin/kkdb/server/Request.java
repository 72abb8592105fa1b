// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as it arrived. {@link #params} holds what was sent (query, form or multipart fields;
 * a repeated name keeps its values joined by ","), {@link #slots} the values of the route's {name}
 * slots, {@link #files} the uploaded files.
 */
public class Request {
    /** Items a page holds. */
    public static final int PAGE_SIZE = 10;

    public final String path;
    /** The server's own address, like http://127.0.0.1:PORT, for the URLs it answers. */
    public final String base;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> slots = new HashMap<>();
    public final Map<String, List<byte[]>> files = new LinkedHashMap<>();
    ShopData data;

    Request(String path, String base) {
        this.path = path;
        this.base = base;
    }

    /** A slot's or parameter's value; null when absent or empty. */
    public String str(String name) {
        String v = slots.containsKey(name) ? slots.get(name) : params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    /** A number; null when absent; status 301 when it is not a number. */
    public Integer integer(String name) {
        String v = str(name);
        try {
            return v == null ? null : Integer.valueOf(v);
        } catch (NumberFormatException e) {
            throw new Route.Fail(301);
        }
    }

    /** A number the path needs; status 301 (wrong parameter) when absent. */
    public int need(String name) {
        Integer v = integer(name);
        if (v == null) {
            throw new Route.Fail(301);
        }
        return v;
    }

    /** The logged-in user named by the {@code token} parameter, or null. */
    public JsonObject userOrNull() {
        String token = str("token");
        return token == null ? null : data.first("users", "token", token);
    }

    /** The logged-in user; status 300 when the token is missing or unknown. */
    public JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new Route.Fail(300);
        }
        return u;
    }

    /**
     * One page of rows, newest first by {@code sortField} (then by id): rows made after the
     * {@code timestamp} parameter (by their createTime) are left out, {@code pageNo} counts from
     * 1, 10 a page. Answered as {"result": [...], "serviceTime": millis, "pageNo", "total"}.
     */
    public JsonObject page(List<JsonObject> rows, String sortField) {
        String ts = str("timestamp");
        long latest;
        try {
            latest = ts == null ? Long.MAX_VALUE : Long.parseLong(ts);
        } catch (NumberFormatException e) {
            throw new Route.Fail(301);
        }
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject row : rows) {
            if (ShopData.time(row, "createTime") <= latest) {
                kept.add(row);
            }
        }
        kept.sort((a, b) -> {
            int c = Long.compare(ShopData.time(b, sortField), ShopData.time(a, sortField));
            return c != 0 ? c : ShopData.num(b, "id") - ShopData.num(a, "id");
        });
        Integer no = integer("pageNo");
        int pageNo = no == null || no < 1 ? 1 : no;
        JsonArray result = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < kept.size() && i < pageNo * PAGE_SIZE; i++) {
            result.add(kept.get(i));
        }
        return ShopData.obj("result", result, "serviceTime", ShopData.now(), "pageNo", pageNo, "total", kept.size());
    }
}
