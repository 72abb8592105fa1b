// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.str;

/**
 * The paths of RechargeService. An order stays unpaid (state 0) until {@link ShopData#payRecharge}
 * marks it paid (1); a cancelled one has state 2.
 */
final class RechargeRoutes {

    private RechargeRoutes() {
    }

    static void register(ShopServer s) {
        // A recharge order of the logged-in user for the pay app of payWay; 301 for any other pay
        // way, 300 for no money.
        s.route("/app/snatch/rechargeOrders", (r, d) -> {
            JsonObject user = r.user();
            int payWay = PayRoutes.payWay(r, 301);
            int money = r.need("money");
            if (money < 1) {
                throw new Route.Fail(300);
            }
            JsonObject order = d.add("recharges", "userId", user.get("id"), "payWay", payWay, "money", money, "state", 0);
            String no = "R" + order.get("createTime").getAsString() + num(order, "id");
            order.addProperty("outTradeNo", no);
            JsonObject answer = PayRoutes.payApp(no, money, payWay);
            answer.addProperty(payWay == 1 ? "orderInfo" : "prepayId", "out_trade_no=" + no + "&total_fee=" + money);
            return answer;
        });
        s.route("/app/record/recharge/list", (r, d) -> r.page(new ArrayList<>(d.where("recharges", "userId", r.user().get("id"))), "createTime"));
        // The result of a paid order (RechargeResult) with the user's balance; 300 while unpaid,
        // 301 for an unknown order, 302 for a cancelled one.
        s.route("/app/record/recharge/result", (r, d) -> {
            JsonObject order = order(r, d);
            if (num(order, "state") != 1) {
                throw new Route.Fail(num(order, "state") == 0 ? 300 : 302);
            }
            JsonObject user = d.find("users", num(order, "userId"));
            return copy(copy(new JsonObject(), order, "outTradeNo", "money", "payWay", "state", "payTime"), user, "balance");
        });
        // Cancels an unpaid order of the logged-in user: 302 not unpaid, 303 not his.
        s.route("/app/snatch/cancel/recharge", (r, d) -> {
            JsonObject order = order(r, d);
            if (num(order, "userId") != num(r.user(), "id")) {
                throw new Route.Fail(303);
            }
            if (num(order, "state") != 0) {
                throw new Route.Fail(302);
            }
            order.addProperty("state", 2);
            return null;
        });
    }

    private static JsonObject order(Request r, ShopData d) {
        JsonObject order = r.str("outTradeNo") == null ? null : d.first("recharges", "outTradeNo", r.str("outTradeNo"));
        if (order == null || str(order, "outTradeNo") == null) {
            throw new Route.Fail(301);
        }
        return order;
    }
}
