// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

/**
 * The server's state in memory, as tables of JSON rows named like the entities' fields, seeded from
 * /seed.json. Tests add their own rows ({@link #add}), look rows up ({@link #find}, {@link #where},
 * {@link #first}) and run the shop's rules (buy, open, pay) on them. Dates are epoch milliseconds.
 * Every method holds this object's lock, as the server does while it answers.
 */
public class ShopData {
    /** The first lucky number of a period. */
    public static final int FIRST_NO = 10000001;
    /** Time from the last buy of a period to its opening. */
    public static final long COUNTDOWN = 3 * 60 * 1000L;
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final Gson GSON = new Gson();

    /** The server's own address, put before every "/..." string of the seed. */
    public final String base;
    /** Settings: the seed's entries that are objects (trenchShare, shareRedPack). */
    public final JsonObject config = new JsonObject();
    /** Uploaded files by name, served at /upload/NAME. */
    public final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();

    public ShopData(String base) {
        this.base = base;
        Reader in = new InputStreamReader(ShopData.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8);
        load(JsonParser.parseReader(in).getAsJsonObject());
    }

    /**
     * Seed rows: a number in a field whose name ends in Time or Date is minutes from now, a string
     * that starts with "/" is a path on this server; snatchRecords go through {@link #buy}.
     */
    private synchronized void load(JsonObject seed) {
        for (Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonObject()) {
                config.add(e.getKey(), localise(e.getValue().getAsJsonObject()));
            } else if (!e.getKey().equals("snatchRecords")) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    add(e.getKey(), localise(row.getAsJsonObject()));
                }
            }
        }
        for (JsonElement row : seed.getAsJsonArray("snatchRecords")) {
            JsonObject r = localise(row.getAsJsonObject());
            buy(num(r, "userId"), num(r, "goodsTimesId"), num(r, "buyTimes"), time(r, "buyDate"), str(r, "ip"));
        }
        tick();
    }

    private JsonObject localise(JsonObject row) {
        for (Entry<String, JsonElement> f : row.entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && (f.getKey().endsWith("Time") || f.getKey().endsWith("Date"))) {
                f.setValue(new JsonPrimitive(now() + v.getAsLong() * 60000L));
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) {
                f.setValue(new JsonPrimitive(base + v.getAsString()));
            }
        }
        return row;
    }

    /** The live rows of a table (created empty when new). */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            tables.put(name, t = new ArrayList<>());
        }
        return t;
    }

    /** Adds a row made of name/value pairs; see {@link #add(String, JsonObject)}. */
    public JsonObject add(String table, Object... nameValues) {
        return add(table, obj(nameValues));
    }

    /**
     * Adds a row: gives it the next id and a createTime of now when it has none; a new period
     * (goodsTimes) starts selling (state 1) with nothing bought.
     */
    public synchronized JsonObject add(String table, JsonObject row) {
        List<JsonObject> t = table(table);
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject o : t) {
                max = Math.max(max, num(o, "id"));
            }
            row.addProperty("id", max + 1);
        }
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        if (table.equals("goodsTimes")) {
            defaults(row, "state", 1, "buyTimes", 0, "timesNo", String.valueOf(where("goodsTimes", "goodsId", num(row, "goodsId")).size() + 1));
        }
        t.add(row);
        return row;
    }

    private static void defaults(JsonObject row, Object... nameValues) {
        for (int i = 0; i < nameValues.length; i += 2) {
            if (!row.has((String) nameValues[i])) {
                row.add((String) nameValues[i], json(nameValues[i + 1]));
            }
        }
    }

    public synchronized JsonObject find(String table, int id) {
        for (JsonObject o : table(table)) {
            if (num(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    /** The row of that id; status 301 when there is none. */
    public JsonObject need(String table, int id) {
        JsonObject o = find(table, id);
        if (o == null) {
            throw new Route.Fail(301);
        }
        return o;
    }

    /** The rows whose field equals the value (numbers compare by value). */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        JsonElement v = json(value);
        for (JsonObject o : table(table)) {
            JsonElement f = o.get(field);
            if (f != null && (f.equals(v) || f.isJsonPrimitive() && v.isJsonPrimitive() && f.getAsString().equals(v.getAsString()))) {
                found.add(o);
            }
        }
        return found;
    }

    public JsonObject first(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject user(String mobileNo) {
        return first("users", "mobileNo", mobileNo);
    }

    /** Logs the user in: gives it a new token, which signed requests send as {@code token}. */
    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }

    /** Starts the next period of a goods. */
    public JsonObject newPeriod(int goodsId) {
        return add("goodsTimes", "goodsId", goodsId);
    }

    /**
     * A buy of {@code times} lucky numbers of a selling period, numbered on from the ones sold.
     * A period sold out counts down to its opening and its goods' next period starts.
     * Status 301 when the period is missing or not selling, 302 below one, 310 over what is left.
     */
    public synchronized JsonObject buy(int userId, int goodsTimesId, int times, long date, String ip) {
        JsonObject gt = find("goodsTimes", goodsTimesId);
        if (gt == null || num(gt, "state") != 1) {
            throw new Route.Fail(301);
        }
        if (times < 1) {
            throw new Route.Fail(302);
        }
        int sold = num(gt, "buyTimes");
        int total = totalTimes(gt);
        if (sold + times > total) {
            throw new Route.Fail(310);
        }
        JsonArray numbers = new JsonArray();
        for (int i = 0; i < times; i++) {
            numbers.add(FIRST_NO + sold + i);
        }
        JsonObject record = add("snatchRecords", "userId", userId, "goodsTimesId", goodsTimesId, "buyTimes", times,
                "buyDate", date, "createTime", date, "ip", ip == null ? "127.0.0.1" : ip, "numbers", numbers);
        gt.addProperty("buyTimes", sold + times);
        if (sold + times == total) {
            gt.addProperty("state", 2);
            gt.addProperty("openTime", date + COUNTDOWN);
            int goodsId = num(gt, "goodsId");
            boolean selling = false;
            for (JsonObject o : where("goodsTimes", "goodsId", goodsId)) {
                selling |= num(o, "state") == 1;
            }
            if (!selling) {
                newPeriod(goodsId);
            }
        }
        return record;
    }

    /** Opens every period whose countdown is over; the server runs it before each answer. */
    public synchronized void tick() {
        for (JsonObject gt : new ArrayList<>(table("goodsTimes"))) {
            if (num(gt, "state") == 2 && time(gt, "openTime") <= now()) {
                open(gt);
            }
        }
    }

    /**
     * Opens a sold-out period (state 2) now, or at its open time if that has passed: the lucky number is
     * FIRST_NO + (the sum of every buy's time of day in milliseconds) mod total times; its buyer
     * wins and gets a winning record (state 2, to confirm the address), or the seed's one.
     */
    public synchronized JsonObject open(JsonObject gt) {
        if (num(gt, "state") != 2) {
            throw new Route.Fail(300);
        }
        List<JsonObject> records = where("snatchRecords", "goodsTimesId", num(gt, "id"));
        int no = FIRST_NO + (int) (luckySum(gt) % totalTimes(gt));
        for (JsonObject r : records) {
            if (r.getAsJsonArray("numbers").contains(new JsonPrimitive(no))) {
                gt.addProperty("winnerId", num(r, "userId"));
                gt.addProperty("winnerIp", str(r, "ip"));
            }
        }
        gt.addProperty("state", 3);
        gt.addProperty("winngNo", String.valueOf(no));
        gt.addProperty("openTime", Math.min(time(gt, "openTime"), now()));
        JsonObject w = first("winnings", "goodsTimesId", num(gt, "id"));
        if (w == null) {
            w = add("winnings", "goodsTimesId", num(gt, "id"), "createTime", time(gt, "openTime"));
        }
        w.addProperty("userId", num(gt, "winnerId"));
        winningState(w, Math.max(2, num(w, "state")));
        return gt;
    }

    /**
     * Moves a winning record on: 2 confirm the address, 3 waiting for delivery, 4 delivered
     * (confirm receipt), 5 received; each state's time is kept in {@code stateTimes}.
     */
    public synchronized void winningState(JsonObject winning, int state) {
        JsonObject times = winning.has("stateTimes") ? winning.getAsJsonObject("stateTimes") : new JsonObject();
        for (int s = 1; s <= state; s++) {
            if (!times.has(String.valueOf(s))) {
                times.addProperty(String.valueOf(s), now());
            }
        }
        winning.add("stateTimes", times);
        winning.addProperty("state", state);
    }

    public int totalTimes(JsonObject gt) {
        return gt.has("totalTimes") ? num(gt, "totalTimes") : num(goods(gt), "totalTimes");
    }

    private JsonObject goods(JsonObject gt) {
        JsonObject g = find("goods", num(gt, "goodsId"));
        return g == null ? new JsonObject() : g;
    }

    /** The sum of every buy's time of day (in milliseconds) of a period, which the lucky number comes from. */
    public synchronized long luckySum(JsonObject gt) {
        long sum = 0;
        for (JsonObject r : where("snatchRecords", "goodsTimesId", num(gt, "id"))) {
            sum += time(r, "buyDate") % DAY;
        }
        return sum;
    }

    /** The times a user bought of a period. */
    public synchronized int bought(Integer userId, int goodsTimesId) {
        int n = 0;
        for (JsonObject r : where("snatchRecords", "goodsTimesId", goodsTimesId)) {
            n += userId != null && num(r, "userId") == userId ? num(r, "buyTimes") : 0;
        }
        return n;
    }

    /** A period as the app reads it (GoodsTimes), seen by {@code viewerId} (may be null). */
    public synchronized JsonObject goodsTimes(JsonObject gt, Integer viewerId) {
        int id = num(gt, "id"), total = totalTimes(gt), bought = num(gt, "buyTimes"), state = num(gt, "state"), mine = bought(viewerId, id);
        JsonObject o = obj("totalTimes", total, "need", total - bought, "progress", total == 0 ? 0 : bought * 100 / total,
                "canGetCqsscno", state == 3 || state == 2 && time(gt, "openTime") <= now(), "isTakePartIn", mine > 0, "myBuyTime", mine,
                "durationUntilOpenTime", state == 2 ? Math.max(0, time(gt, "openTime") - now()) : 0);
        copy(o, gt, "id", "goodsId", "timesNo", "state", "buyTimes", "createTime", "openTime");
        copy(o, goods(gt), "goodsName=name", "thumbnail", "goodsTip=tip", "detailsHtmlUrl", "isTenYuan", "categoryId");
        if (state == 3) {
            copy(o, gt, "winnerId", "winngNo", "winnerAddress=winnerIp");
            copy(o, find("users", num(gt, "winnerId")), "winnerNickName=nickName", "winnerUserName=userName", "winnerAvater=headImg");
            o.addProperty("winnerBuyTimes", bought(num(gt, "winnerId"), id));
        }
        return o;
    }

    /** Marks a recharge order paid (as the pay platform would): the money goes to the balance. */
    public synchronized JsonObject payRecharge(String outTradeNo) {
        JsonObject order = first("recharges", "outTradeNo", outTradeNo);
        if (order != null && num(order, "state") == 0) {
            order.addProperty("state", 1);
            order.addProperty("payTime", now());
            JsonObject u = find("users", num(order, "userId"));
            u.addProperty("balance", num(u, "balance") + num(order, "money"));
        }
        return order;
    }

    /** The real time, also under Robolectric (whose System.currentTimeMillis() is its own paused clock). */
    public static long now() {
        return new Date().getTime();
    }

    /** An object of name/value pairs; a Date becomes epoch milliseconds. */
    public static JsonObject obj(Object... nameValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < nameValues.length; i += 2) {
            o.add((String) nameValues[i], json(nameValues[i + 1]));
        }
        return o;
    }

    /** Copies fields of one row into another; "a=b" copies field b as a. */
    public static JsonObject copy(JsonObject to, JsonObject from, String... names) {
        for (String name : names) {
            String[] ab = name.split("=");
            to.add(ab[0], json(from == null ? null : from.get(ab[ab.length - 1])));
        }
        return to;
    }

    public static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof Date) {
            return new JsonPrimitive(((Date) v).getTime());
        }
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    private static JsonElement get(JsonObject o, String f) {
        JsonElement v = o == null ? null : o.get(f);
        return v == null || v.isJsonNull() ? null : v;
    }

    /** A number field; 0 when absent. */
    public static int num(JsonObject o, String f) {
        JsonElement v = get(o, f);
        return v == null ? 0 : v.getAsInt();
    }

    /** A date field in epoch milliseconds; 0 when absent. */
    public static long time(JsonObject o, String f) {
        JsonElement v = get(o, f);
        return v == null ? 0 : v.getAsLong();
    }

    public static String str(JsonObject o, String f) {
        JsonElement v = get(o, f);
        return v == null ? null : v.getAsString();
    }

    public static boolean flag(JsonObject o, String f) {
        JsonElement v = get(o, f);
        return v != null && v.getAsBoolean();
    }
}
