// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;

/**
 * The paths of ListService, the user's cart (table "carts": userId, goodsTimesId, buyTimes).
 */
final class CartRoutes {
    private CartRoutes() {
    }

    static void register(ShopServer s) {
        // The user's cart, each row with its period's figures.
        s.route("/app/shoppingCart/list", (r, d) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : d.where("carts", "userId", r.user().get("id"))) {
                JsonObject gt = d.goodsTimes(d.need("goodsTimes", num(c, "goodsTimesId")), null);
                list.add(ShopData.copy(obj("totalBuyTimes", num(gt, "buyTimes")), gt, "goodsTimesId=id", "goodsName",
                        "thumbnail", "isTenYuan", "totalTimes"));
                list.get(list.size() - 1).getAsJsonObject().add("buyTimes", c.get("buyTimes"));
            }
            return list;
        });
        // Adds buy times of a selling period to the user's cart: 301 no such period or not selling, 302 below one.
        s.route("/app/shoppingCart/add", (r, d) -> {
            JsonObject user = r.user();
            JsonObject gt = d.need("goodsTimes", r.need("goodsTimesId"));
            int times = r.need("buyTimes");
            if (num(gt, "state") != 1) {
                throw new Route.Fail(301);
            }
            if (times < 1) {
                throw new Route.Fail(302);
            }
            JsonObject c = cart(r, d, num(gt, "id"));
            if (c != null) {
                c.addProperty("buyTimes", num(c, "buyTimes") + times);
                return c;
            }
            return d.add("carts", "userId", user.get("id"), "goodsTimesId", gt.get("id"), "buyTimes", times);
        });
        // Sets the buy times of a period in the user's cart: 301 not in it, 302 below one.
        s.route("/app/shoppingCart/update", (r, d) -> {
            JsonObject c = cart(r, d, r.need("goodsTimesId"));
            int times = r.need("buyTimes");
            if (c == null) {
                throw new Route.Fail(301);
            }
            if (times < 1) {
                throw new Route.Fail(302);
            }
            c.addProperty("buyTimes", times);
            return c;
        });
        // Takes the periods (ids joined by ",") out of the user's cart.
        s.route("/app/shoppingCart/delete", (r, d) -> {
            for (String id : String.valueOf(r.str("goodsTimesIds")).split(",")) {
                d.table("carts").remove(cart(r, d, Integer.parseInt(id)));
            }
            return null;
        });
    }

    /** The logged-in user's cart row of a period, or null. */
    static JsonObject cart(Request r, ShopData d, int goodsTimesId) {
        for (JsonObject c : d.where("carts", "userId", r.user().get("id"))) {
            if (num(c, "goodsTimesId") == goodsTimesId) {
                return c;
            }
        }
        return null;
    }
}
