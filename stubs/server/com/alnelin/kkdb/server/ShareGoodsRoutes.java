// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.num;

/** The paths of ShareGoodsService (a winner's shown prizes). */
final class ShareGoodsRoutes {
    private static final String BASE = "/app/goods/shareGoods/";
    static final int MAX_TITLE = 30;
    static final int MAX_CONTENT = 500;
    static final int MAX_IMAGES = 9;

    private ShareGoodsRoutes() {
    }

    static void register(ShopServer s) {
        // The logged-in winner of a period shares it, with images "imgs" (stored, served at
        // /upload/NAME): 300 not his prize, 301/302 title empty/too long, 303/304 content
        // empty/too long, 305/306 no/too many images, 307 shared already.
        s.route(BASE + "create", (r, d) -> {
            JsonObject user = r.user();
            JsonObject gt = d.need("goodsTimes", r.need("goodsTimesId"));
            String title = r.str("title");
            String content = r.str("content");
            List<byte[]> images = r.files.containsKey("imgs") ? r.files.get("imgs") : new ArrayList<byte[]>();
            if (num(gt, "state") != 3 || num(gt, "winnerId") != num(user, "id")) {
                throw new Route.Fail(300);
            }
            int status = title == null ? 301 : title.length() > MAX_TITLE ? 302 : content == null ? 303
                    : content.length() > MAX_CONTENT ? 304 : images.isEmpty() ? 305 : images.size() > MAX_IMAGES ? 306
                    : d.first("shareGoods", "goodsTimesId", num(gt, "id")) != null ? 307 : 200;
            if (status != 200) {
                throw new Route.Fail(status);
            }
            JsonObject share = d.add("shareGoods", "userId", user.get("id"), "goodsTimesId", gt.get("id"), "title", title,
                    "content", content, "state", 1);
            JsonArray urls = new JsonArray();
            for (int i = 0; i < images.size(); i++) {
                String name = "share" + num(share, "id") + "-" + i + ".jpg";
                d.files.put(name, images.get(i));
                urls.add(r.base + "/upload/" + name);
            }
            share.add("imgs", urls);
            return show(d, share);
        });
        s.route(BASE + "detail/{id}", (r, d) -> show(d, d.need("shareGoods", r.need("id"))));
        s.route(BASE + "{goodsId}/list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject share : d.table("shareGoods")) {
                if (num(d.find("goodsTimes", num(share, "goodsTimesId")), "goodsId") == r.need("goodsId")) {
                    rows.add(show(d, share));
                }
            }
            return r.page(rows, "createTime");
        });
        // Every prize the logged-in user won: shared (hasShareGoods) or still to share.
        s.route(BASE + "my", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : d.where("winnings", "userId", r.user().get("id"))) {
                JsonObject share = d.first("shareGoods", "goodsTimesId", num(w, "goodsTimesId"));
                if (share != null) {
                    rows.add(show(d, share));
                } else {
                    rows.add(show(d, copy(new JsonObject(), w, "goodsTimesId", "userId", "createTime")));
                }
            }
            return r.page(rows, "createTime");
        });
        // Every share, or a user's when userId is sent.
        s.route(BASE + "list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject share : d.table("shareGoods")) {
                if (r.integer("userId") == null || num(share, "userId") == r.integer("userId")) {
                    rows.add(show(d, share));
                }
            }
            return r.page(rows, "createTime");
        });
    }

    /** A share as the app reads it (ShareGoods), with its period's goods and lucky number. */
    static JsonObject show(ShopData d, JsonObject share) {
        JsonObject gt = d.goodsTimes(d.find("goodsTimes", num(share, "goodsTimesId")), num(share, "userId"));
        JsonObject o = copy(new JsonObject(), share, "id", "userId", "goodsTimesId", "title", "content", "state", "imgs",
                "createTime", "createTimeStr=createTime");
        copy(o, gt, "goodsId", "goodsName", "openTimeStr=openTime", "winngUserBuyTimes=winnerBuyTimes", "luckNum=winngNo", "goodsTimesName=timesNo");
        copy(o, d.find("users", num(share, "userId")), "userNickName=nickName", "userHeadImg=headImg");
        o.addProperty("hasShareGoods", share.has("title"));
        o.add("thumbnail", share.has("imgs") && share.getAsJsonArray("imgs").size() > 0 ? share.getAsJsonArray("imgs").get(0) : gt.get("thumbnail"));
        return o;
    }
}
