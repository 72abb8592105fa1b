// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.flag;
import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.str;
import static com.alnelin.kkdb.server.ShopData.time;

/**
 * The paths of PayService. An order (table "orders": userId, items of goodsTimesId and buyTimes,
 * redPackId, redPackCost, balanceCost, otherCost, payWay, outTradeNo) is paid first by its red
 * envelope, then by the balance, the rest by a pay app. It stays unpaid (state 0) until
 * {@link #pay} pays it (1): the envelope and the balance are deducted, each period is bought (buy
 * records with lucky numbers, the period's buy count raised) and leaves the cart.
 */
public final class PayRoutes {
    private PayRoutes() {
    }

    static void register(ShopServer s) {
        s.route("/app/pay/balance", (r, d) -> num(r.user(), "balance"));
        // An order that the red envelope and the balance pay in full, paid at once: 305 when they fall short.
        s.route("/app/pay/payOrder", (r, d) -> {
            JsonObject order = order(r, d);
            if (num(order, "otherCost") > 0) {
                throw new Route.Fail(305);
            }
            return pay(d, str(order, "outTradeNo"));
        });
        // An order for the pay app of payWay; 303 none.
        s.route("/app/pay/createOrder", (r, d) -> {
            int payWay = payWay(r, 303);
            JsonObject order = order(r, d);
            order.addProperty("payWay", payWay);
            return payApp(order.get("outTradeNo"), order.get("otherCost"), payWay);
        });
        // The result of a paid order (GoodsPayResult): 301 unknown, 300 while unpaid.
        s.route("/app/pay/result", (r, d) -> {
            JsonObject order = d.first("orders", "outTradeNo", String.valueOf(r.str("outTradeNo")));
            if (order == null) {
                throw new Route.Fail(301);
            }
            if (num(order, "state") != 1) {
                throw new Route.Fail(300);
            }
            return copy(new JsonObject(), order, "outTradeNo", "descr");
        });
    }

    /** The pay way sent: 1 Alipay, 2 WeChat, 5/6 other platforms; status {@code refused} for any other. */
    static int payWay(Request r, int refused) {
        Integer payWay = r.integer("payWay");
        if (payWay == null || payWay != 1 && payWay != 2 && payWay != 5 && payWay != 6) {
            throw new Route.Fail(refused);
        }
        return payWay;
    }

    /** What the pay app is started with for an order (payType 403/4 for pay ways 5/6). */
    static JsonObject payApp(Object outTradeNo, Object money, int payWay) {
        return obj("outTradeNo", outTradeNo, "money", money, "payWay", payWay, "payType", payWay == 5 ? 403 : payWay == 6 ? 4 : payWay);
    }

    /**
     * A new unpaid order of the user from goodsTimesIds and buyTimes (joined by ","), redPackId and
     * useBalance: 301 a period missing or not selling, 302 below one time, 309 a ten-yuan period not
     * by tens, 310 over what is left, 304 an envelope not the user's, used up, expired or above its quota.
     */
    private static JsonObject order(Request r, ShopData d) {
        JsonObject user = r.user();
        String[] ids = String.valueOf(r.str("goodsTimesIds")).split(",");
        String[] times = String.valueOf(r.str("buyTimes")).split(",");
        if (r.str("goodsTimesIds") == null || ids.length != times.length) {
            throw new Route.Fail(301);
        }
        JsonArray items = new JsonArray();
        int total = 0;
        for (int i = 0; i < ids.length; i++) {
            JsonObject gt = d.goodsTimes(d.need("goodsTimes", Integer.parseInt(ids[i])), null);
            int n = Integer.parseInt(times[i]);
            if (num(gt, "state") != 1) {
                throw new Route.Fail(301);
            }
            if (n < 1) {
                throw new Route.Fail(302);
            }
            if (flag(gt, "isTenYuan") && n % 10 != 0) {
                throw new Route.Fail(309);
            }
            if (n > num(gt, "need")) {
                throw new Route.Fail(310);
            }
            items.add(obj("goodsTimesId", gt.get("id"), "buyTimes", n));
            total += n;
        }
        JsonObject e = r.str("redPackId") == null ? null : d.find("redEnvelopes", r.need("redPackId"));
        if (r.str("redPackId") != null && (e == null || num(e, "userId") != num(user, "id") || num(e, "state") != 1
                || num(e, "balance") <= 0 || time(e, "expireTime") < ShopData.now() || total < num(e, "useQuota"))) {
            throw new Route.Fail(304);
        }
        int redPackCost = e == null ? 0 : Math.min(num(e, "balance"), total);
        int balanceCost = "true".equals(r.str("useBalance")) ? Math.min(num(user, "balance"), total - redPackCost) : 0;
        JsonObject order = d.add("orders", "userId", user.get("id"), "items", items, "redPackId", e == null ? null : e.get("id"),
                "redPackCost", redPackCost, "balanceCost", balanceCost, "otherCost", total - redPackCost - balanceCost, "state", 0);
        order.addProperty("outTradeNo", "G" + order.get("createTime").getAsString() + num(order, "id"));
        return order;
    }

    /**
     * Pays an unpaid order (as the pay platform would for a pay app's part) and answers its result:
     * 301 no such unpaid order, 305 the envelope or the balance no longer covers its part.
     */
    public static JsonObject pay(ShopData d, String outTradeNo) {
        synchronized (d) {
            JsonObject order = d.first("orders", "outTradeNo", outTradeNo);
            if (order == null || num(order, "state") != 0) {
                throw new Route.Fail(301);
            }
            JsonObject user = d.find("users", num(order, "userId"));
            JsonObject e = d.find("redEnvelopes", num(order, "redPackId"));
            if (num(user, "balance") < num(order, "balanceCost") || e != null && num(e, "balance") < num(order, "redPackCost")) {
                throw new Route.Fail(305);
            }
            if (e != null) {
                e.addProperty("balance", num(e, "balance") - num(order, "redPackCost"));
            }
            user.addProperty("balance", num(user, "balance") - num(order, "balanceCost"));
            int times = 0;
            for (JsonElement el : order.getAsJsonArray("items")) {
                JsonObject item = el.getAsJsonObject();
                int id = num(item, "goodsTimesId");
                d.buy(num(user, "id"), id, num(item, "buyTimes"), ShopData.now(), null);
                d.table("carts").removeIf(c -> num(c, "userId") == num(user, "id") && num(c, "goodsTimesId") == id);
                times += num(item, "buyTimes");
            }
            order.addProperty("state", 1);
            order.addProperty("payTime", ShopData.now());
            order.addProperty("descr", "您成功参与了" + order.getAsJsonArray("items").size() + "件商品共" + times + "人次夺宝，请等待揭晓！");
            return copy(new JsonObject(), order, "outTradeNo", "descr");
        }
    }
}
