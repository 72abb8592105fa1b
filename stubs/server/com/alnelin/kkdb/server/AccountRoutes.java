// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import java.util.Random;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.flag;
import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.str;

/**
 * The paths of UserService and AddressService. Codes sent to a mobile are kept in table "codes"
 * (mobileNo, code), where a test reads them as a user reads his messages; regions are the tables
 * "provinces", "cities" and "zones"; addresses are "addresses" (userId, receiver, tel,
 * detailAddress, isDefault), one default a user.
 */
public final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(ShopServer s) {
        // 301 no user of that mobile, 302 shielded, 303 wrong password.
        s.route("/app/user/login", (r, d) -> {
            JsonObject u = d.user(r.str("mobileNo"));
            if (u == null) {
                throw new Route.Fail(301);
            }
            if (flag(u, "shielded")) {
                throw new Route.Fail(302);
            }
            if (!str(u, "password").equals(r.str("password"))) {
                throw new Route.Fail(303);
            }
            d.login(u);
            return loginUser(d, u);
        });
        s.route("/app/user/info/{userId}", (r, d) -> profile(d.need("users", r.need("userId"))));
        s.route("/app/user/info", (r, d) -> loginUser(d, r.user()));
        s.route("/app/user/modify/nickName", (r, d) -> modify(r, d, "nickName", r.str("nickName")));
        s.route("/app/user/modify/gender", (r, d) -> modify(r, d, "gender", r.need("gender")));
        s.route("/app/user/modify/birthday", (r, d) -> modify(r, d, "birthday", Long.valueOf(r.str("birthday"))));
        // The uploaded image becomes the avatar, served at /upload/avatarID_N.jpg.
        s.route("/app/user/modify/headImg", (r, d) -> {
            JsonObject u = r.user();
            if (!r.files.containsKey("headImg")) {
                throw new Route.Fail(301);
            }
            String name = "avatar" + num(u, "id") + "_" + d.files.size() + ".jpg";
            d.files.put(name, r.files.get("headImg").get(0));
            return modify(r, d, "headImg", r.base + "/upload/" + name);
        });
        // The password of the mobile's user, with the code sent to it: 301 no such user, 302 wrong
        // code, 304 fewer than 6 characters.
        s.route("/app/user/modify/password", (r, d) -> {
            r.user();
            JsonObject u = d.user(r.str("mobileNo"));
            if (u == null) {
                throw new Route.Fail(301);
            }
            useCode(r, d, 302);
            String password = r.str("password");
            if (password == null || password.length() < 6) {
                throw new Route.Fail(304);
            }
            u.addProperty("password", password);
            return null;
        });
        // A 6-digit code to the mobile: 301 not a mobile number; type 1 (a new mobile) 302 when
        // registered, type 2 (a user's) 303 when not.
        s.route("/app/user/sendCode", (r, d) -> {
            String mobile = mobile(r);
            boolean registered = d.user(mobile) != null;
            if (registered && r.need("type") == 1) {
                throw new Route.Fail(302);
            }
            if (!registered && r.need("type") == 2) {
                throw new Route.Fail(303);
            }
            d.table("codes").removeAll(d.where("codes", "mobileNo", mobile));
            d.add("codes", "mobileNo", mobile, "code", String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        // The user's mobile becomes the new one: 301 not a mobile number, 303 another user's,
        // 304 wrong code.
        s.route("/app/user/bindMobile", (r, d) -> {
            JsonObject u = r.user();
            String mobile = mobile(r);
            JsonObject owner = d.user(mobile);
            if (owner != null && owner != u) {
                throw new Route.Fail(303);
            }
            useCode(r, d, 304);
            u.addProperty("mobileNo", mobile);
            return loginUser(d, u);
        });

        s.route("/app/common/region/provinces", (r, d) -> d.table("provinces"));
        s.route("/app/common/region/cities", (r, d) -> d.where("cities", "proId", r.need("proId")));
        s.route("/app/common/region/zones", (r, d) -> d.where("zones", "cityId", r.need("cityId")));

        s.route("/app/user/address/list", (r, d) -> d.where("addresses", "userId", r.user().get("id")));
        // 301 a field missing or a zone not of its city and province.
        s.route("/app/user/address/add", (r, d) -> {
            JsonObject u = r.user();
            JsonObject pro = d.first("provinces", "proId", r.need("proId"));
            JsonObject city = d.first("cities", "cityId", r.need("cityId"));
            JsonObject zone = d.first("zones", "zoneId", r.need("zoneId"));
            if (r.str("receiver") == null || r.str("tel") == null || r.str("address") == null || pro == null
                    || city == null || zone == null || num(city, "proId") != num(pro, "proId") || num(zone, "cityId") != num(city, "cityId")) {
                throw new Route.Fail(301);
            }
            return d.add("addresses", "userId", u.get("id"), "receiver", r.str("receiver"), "tel", r.str("tel"),
                    "detailAddress", str(pro, "proName") + str(city, "cityName") + str(zone, "zoneName") + r.str("address"),
                    "isDefault", d.where("addresses", "userId", u.get("id")).isEmpty());
        });
        // 301 not an address of the user.
        s.route("/app/user/address/setDefault", (r, d) -> {
            JsonObject u = r.user();
            JsonObject address = d.find("addresses", r.need("id"));
            if (address == null || num(address, "userId") != num(u, "id")) {
                throw new Route.Fail(301);
            }
            for (JsonObject a : d.where("addresses", "userId", u.get("id"))) {
                a.addProperty("isDefault", a == address);
            }
            return null;
        });
    }

    /** The user as the app keeps him logged in (LoginUser). */
    public static JsonObject loginUser(ShopData d, JsonObject u) {
        int prizes = 0;
        for (JsonObject e : d.where("redEnvelopes", "userId", u.get("id"))) {
            prizes += num(e, "state") == 0 ? 1 : 0;
        }
        return copy(obj("user", profile(u), "referralAmount", d.where("users", "referrerId", u.get("id")).size(),
                "prizeAmount", prizes, "fromThirdpart", flag(u, "fromThirdpart")), u, "id", "token");
    }

    private static JsonObject profile(JsonObject u) {
        return copy(new JsonObject(), u, "userName", "nickName", "mobileNo", "headImg", "gender", "birthday");
    }

    private static JsonObject modify(Request r, ShopData d, String field, Object value) {
        JsonObject u = r.user();
        if (value == null) {
            throw new Route.Fail(301);
        }
        u.add(field, ShopData.json(value));
        return loginUser(d, u);
    }

    /** The mobile number sent; 301 when it is not one. */
    private static String mobile(Request r) {
        String mobile = r.str("mobileNo");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Route.Fail(301);
        }
        return mobile;
    }

    /** Takes the code sent to the mobile; the status when it is not the one sent. */
    private static void useCode(Request r, ShopData d, int wrong) {
        JsonObject code = d.first("codes", "mobileNo", r.str("mobileNo"));
        if (code == null || !str(code, "code").equals(r.str("code"))) {
            throw new Route.Fail(wrong);
        }
        d.table("codes").remove(code);
    }
}
