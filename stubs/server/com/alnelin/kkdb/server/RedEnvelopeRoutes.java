// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.time;

/**
 * The paths of RedEnvelopeService. An envelope of a user is to be drawn (state 0, a referral
 * reward) or drawn (1); envelopeCategory 1 register, 2 share, 3 referral.
 */
final class RedEnvelopeRoutes {
    private static final Random RANDOM = new Random();

    private RedEnvelopeRoutes() {
    }

    static void register(ShopServer s) {
        // A share draws an envelope of one of the shareRedPack moneys into the user's list.
        s.route("/app/record/redPack/drawByShare", (r, d) -> {
            JsonObject user = r.user();
            JsonObject rule = d.config.getAsJsonObject("shareRedPack");
            JsonArray moneys = rule.getAsJsonArray("moneys");
            int money = moneys.get(RANDOM.nextInt(moneys.size())).getAsInt();
            JsonObject e = d.add("redEnvelopes", "userId", user.get("id"), "envelopeCategory", 2, "money", money, "balance", money,
                    "useQuota", rule.get("useQuota"), "state", 1, "expireTime", ShopData.now() + num(rule, "days") * 86400000L);
            return obj("redPackMoney", money, "redPack", envelope(e));
        });
        // The user draws one of his referral rewards: 301 unknown, 303 not his, 302 drawn already.
        s.route("/app/record/redPack/drawByReferral", (r, d) -> {
            JsonObject e = d.need("redEnvelopes", r.need("redPackId"));
            if (num(e, "userId") != num(r.user(), "id")) {
                throw new Route.Fail(303);
            }
            if (num(e, "state") != 0) {
                throw new Route.Fail(302);
            }
            e.addProperty("state", 1);
            e.addProperty("createTime", ShopData.now());
            return envelope(e);
        });
        // The user's drawn envelopes of a type: 1 usable, 2 used up, 3 expired; none or 0 for all.
        s.route("/app/record/redPack/list", (r, d) -> {
            Integer type = r.integer("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : d.where("redEnvelopes", "userId", r.user().get("id"))) {
                if (num(e, "state") == 1 && (type == null || type == 0 || type == num(envelope(e), "type"))) {
                    rows.add(envelope(e));
                }
            }
            return r.page(rows, "createTime");
        });
        // The user's referral code and the rewards he has still to draw.
        s.route("/app/record/redPack/referralList", (r, d) -> {
            JsonObject user = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject e : d.where("redEnvelopes", "userId", user.get("id"))) {
                if (num(e, "state") == 0) {
                    list.add(envelope(e));
                }
            }
            return obj("referralCode", user.get("referralCode"), "redEnvelopes", list);
        });
        // Queues the share-envelope message for the user: a notice in his list.
        s.route("/app/common/notifyPushShareRedPackMsg", (r, d) -> {
            JsonObject user = d.need("users", r.need("userId"));
            JsonObject rule = d.config.getAsJsonObject("shareRedPack");
            d.add("notices", "userId", user.get("id"), "title", rule.get("noticeTitle"), "content", rule.get("noticeContent"), "sendTime", ShopData.now());
            return null;
        });
    }

    /** An envelope as the app reads it (RedEnvelope), with its type. */
    static JsonObject envelope(JsonObject e) {
        JsonObject o = e.deepCopy();
        o.addProperty("type", num(e, "balance") == 0 ? 2 : time(e, "expireTime") < ShopData.now() ? 3 : 1);
        return o;
    }
}
