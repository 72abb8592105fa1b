// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.time;

/** The paths of GoodsTimesService (goods, periods, categories). */
final class GoodsRoutes {
    private static final String BASE = "/app/goods/goodsTimes/";

    private GoodsRoutes() {
    }

    static void register(ShopServer s) {
        s.route(BASE + "detail/{id}", (r, d) -> d.goodsTimes(d.need("goodsTimes", r.need("id")), r.integer("userId")));
        // The newest period of a goods that is no longer selling.
        s.route(BASE + "detail/getLast", (r, d) -> {
            JsonObject lastOne = null;
            for (JsonObject gt : d.where("goodsTimes", "goodsId", r.need("gid"))) {
                if (num(gt, "state") > 1 && (lastOne == null || num(gt, "id") > num(lastOne, "id"))) {
                    lastOne = gt;
                }
            }
            if (lastOne == null) {
                throw new Route.Fail(300);
            }
            return d.goodsTimes(lastOne, r.integer("userId"));
        });
        // The winners of the ten newest opened periods.
        s.route("/app/snatch/record/winngUser/lastList", (r, d) -> {
            List<JsonObject> opened = periods(r, d, 3);
            opened.sort(Comparator.comparingLong((JsonObject o) -> time(o, "openTime")).reversed());
            return new ArrayList<>(opened.subList(0, Math.min(10, opened.size())));
        });
        // Selling periods, filtered by the ten-yuan flag (1/0) and the category when sent.
        s.route(BASE + "category/list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : periods(r, d, 1)) {
                Integer tenYuan = r.integer("isTenYuan");
                Integer category = r.integer("goodsCategoryId");
                if ((tenYuan == null || ShopData.flag(o, "isTenYuan") == (tenYuan == 1))
                        && (category == null || num(o, "categoryId") == category)) {
                    rows.add(o);
                }
            }
            return r.page(rows, "createTime");
        });
        // The periods of a goods that are opening or opened (GoodsTimesHistory).
        s.route(BASE + "record/list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject gt : d.where("goodsTimes", "goodsId", r.need("goodsId"))) {
                if (num(gt, "state") > 1) {
                    JsonObject o = d.goodsTimes(gt, null);
                    JsonObject row = copy(new JsonObject(), o, "id", "times=timesNo", "state", "openTime", "createTime", "winngNumber=winngNo",
                            "winngUserId=winnerId", "winngUserName=winnerNickName", "winngUserHeadImg=winnerAvater", "winngUserBuyTimes=winnerBuyTimes");
                    rows.add(copy(row, gt, "winngUserIdentity=winnerId"));
                }
            }
            return r.page(rows, "createTime");
        });
        // Opening and opened periods, the latest open time first.
        s.route(BASE + "listLastOpen", (r, d) -> {
            List<JsonObject> rows = periods(r, d, 2);
            rows.addAll(periods(r, d, 3));
            return r.page(rows, "openTime");
        });
        // Selling periods of a category (when sent), the first by an order: hot (most bought),
        // progress, price (most times); otherwise the newest.
        s.route(BASE + "attr/list", (r, d) -> {
            Integer category = r.integer("category");
            String order = r.str("order");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : periods(r, d, 1)) {
                if (category == null || num(o, "categoryId") == category) {
                    rows.add(o);
                }
            }
            return r.page(rows, "hot".equals(order) ? "buyTimes" : "progress".equals(order) ? "progress" : "price".equals(order) ? "totalTimes" : "createTime");
        });
        s.route("/app/goods/goodsCategory/list", (r, d) -> d.table("categories"));
        // How the lucky number of an opened period was reckoned (GoodsTimesResult).
        s.route(BASE + "result", (r, d) -> {
            JsonObject gt = d.need("goodsTimes", r.need("id"));
            if (num(gt, "state") != 3) {
                throw new Route.Fail(300);
            }
            return copy(obj("totalTimes", d.totalTimes(gt), "sum", d.luckySum(gt)), gt, "goodsTimesId=id", "winngNo", "openTime");
        });
    }

    /** Every period in a state, as the viewer named by {@code userId} sees it. */
    private static List<JsonObject> periods(Request r, ShopData d, int state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject gt : d.where("goodsTimes", "state", state)) {
            rows.add(d.goodsTimes(gt, r.integer("userId")));
        }
        return rows;
    }
}
