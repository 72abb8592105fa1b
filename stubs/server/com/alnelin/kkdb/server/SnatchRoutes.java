// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.time;

/** The paths of SnatchRecordService (buy records, winnings). */
final class SnatchRoutes {

    private SnatchRoutes() {
    }

    static void register(ShopServer s) {
        // One row a period the user bought of (SnatchRecord, MySnatchRecord), the latest buy first;
        // state (when sent) is the period's state; isMyself when the user is the one asking (token).
        s.route("/app/snatch/record/list/{userId}", (r, d) -> {
            int userId = r.need("userId");
            JsonObject viewer = r.userOrNull();
            Integer state = r.integer("state");
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject rec : d.where("snatchRecords", "userId", userId)) {
                JsonObject row = rows.get(num(rec, "goodsTimesId"));
                if (row == null) {
                    JsonObject o = d.goodsTimes(d.find("goodsTimes", num(rec, "goodsTimesId")), userId);
                    rows.put(num(rec, "goodsTimesId"), row = copy(new JsonObject(), o, "id", "goodsTimesId=id", "goodsId", "goodsName",
                            "goodsThumbnail=thumbnail", "goodsTimesNo=timesNo", "isTenYuan", "goodTimesState=state", "totalTimes", "needTimes=need",
                            "progress", "openTime", "buyTimes=myBuyTime", "winnerId", "winnerName=winnerNickName",
                            "winnerBuyTimes", "winngNo"));
                    row.add("createTime", rec.get("buyDate"));
                    row.addProperty("isMyself", viewer != null && num(viewer, "id") == userId);
                }
                row.add("buyDate", rec.get("buyDate"));
            }
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (state == null || num(row, "goodTimesState") == state) {
                    kept.add(row);
                }
            }
            return r.page(kept, "buyDate");
        });
        // The periods a user won (WinningRecord, MyWinningRecord).
        s.route("/app/snatch/record/winngList/{userId}", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : d.where("winnings", "userId", r.need("userId"))) {
                JsonObject row = copy(new JsonObject(), w, "id", "goodsTimesId", "state", "createTime");
                row.add("goodsTimes", d.goodsTimes(d.find("goodsTimes", num(w, "goodsTimesId")), num(w, "userId")));
                rows.add(row);
            }
            return r.page(rows, "createTime");
        });
        // A winning by its period (MyWinningRecordDetail), with one row a delivery state.
        s.route("/app/winng/detail", (r, d) -> {
            JsonObject w = winning(r, d);
            JsonArray states = new JsonArray();
            JsonObject times = w.getAsJsonObject("stateTimes");
            for (int i = 1; i <= 5; i++) {
                states.add(obj("state", i, "time", times == null ? null : times.get(String.valueOf(i)), "isCurrState", i == num(w, "state"),
                        "isFinish", i < num(w, "state") || i == 5 && d.first("shareGoods", "goodsTimesId", num(w, "goodsTimesId")) != null));
            }
            JsonObject detail = copy(new JsonObject(), w, "id", "goodsTimesId", "state", "logistics", "receviceAddress=address");
            detail.add("goodsTimes", d.goodsTimes(d.find("goodsTimes", num(w, "goodsTimesId")), num(w, "userId")));
            detail.add("states", states);
            return detail;
        });
        // The buys of a period (GoodsSnatchRecord), the newest first.
        s.route("/app/snatch/snatchRecordDetail/{id}/list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rec : d.where("snatchRecords", "goodsTimesId", d.need("goodsTimes", r.need("id")).get("id"))) {
                JsonObject row = copy(new JsonObject(), rec, "id", "userId", "goodsTimesId", "buyTimes", "buyDate", "createTime", "ip");
                rows.add(copy(row, d.find("users", num(rec, "userId")), "userNickName=nickName", "userAvater=headImg"));
            }
            return r.page(rows, "buyDate");
        });
        // The prize of period gid goes to one of the winner's addresses (state 2 -> 3): 303 not his
        // winning, 302 wrong state, 304 no address, 305 not his address.
        s.route("/app/winng/confirmAddress", (r, d) -> {
            JsonObject w = winning(r, d);
            int userId = num(r.user(), "id");
            if (num(w, "userId") != userId) {
                throw new Route.Fail(303);
            }
            if (num(w, "state") != 2) {
                throw new Route.Fail(302);
            }
            Integer addressId = r.integer("addressId");
            if (addressId == null) {
                throw new Route.Fail(304);
            }
            JsonObject address = d.find("addresses", addressId);
            if (address == null || num(address, "userId") != userId) {
                throw new Route.Fail(305);
            }
            w.add("address", copy(new JsonObject(), address, "receiver", "mobileNo=tel", "address=detailAddress"));
            d.winningState(w, 3);
            return null;
        });
        // The winner confirms receipt of a delivered prize (state 4 -> 5): 302 wrong state, 303 not his.
        s.route("/app/winng/confirmReceived", (r, d) -> {
            JsonObject w = winning(r, d);
            if (num(w, "userId") != num(r.user(), "id")) {
                throw new Route.Fail(303);
            }
            if (num(w, "state") != 4) {
                throw new Route.Fail(302);
            }
            d.winningState(w, 5);
            return null;
        });
        // What a user bought of a period, with all its lucky numbers (SnatchRecordDetail).
        s.route("/app/snatch/record/num/list", (r, d) -> {
            JsonObject o = d.goodsTimes(d.need("goodsTimes", r.need("goodsTimesId")), null);
            JsonArray numbers = new JsonArray();
            long last = 0;
            int times = 0;
            for (JsonObject rec : d.where("snatchRecords", "goodsTimesId", num(o, "id"))) {
                if (num(rec, "userId") == r.need("userId")) {
                    numbers.addAll(rec.getAsJsonArray("numbers"));
                    times += num(rec, "buyTimes");
                    last = Math.max(last, time(rec, "buyDate"));
                }
            }
            return copy(obj("buyTimes", times, "buyDate", last == 0 ? null : last, "numbers", numbers), o,
                    "goodsTimesId=id", "goodsName", "goodsTimesNo=timesNo");
        });
    }

    /** The winning record of the period {@code gid}; status 301 when there is none. */
    static JsonObject winning(Request r, ShopData d) {
        JsonObject w = d.first("winnings", "goodsTimesId", r.need("gid"));
        if (w == null) {
            throw new Route.Fail(301);
        }
        return w;
    }
}
