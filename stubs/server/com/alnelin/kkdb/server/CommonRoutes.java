// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.str;

/** The paths of SlideImageService and TrenchShareService. */
final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(ShopServer s) {
        // The slides for everyone, and those for the user when userId is sent.
        s.route("/app/common/getTopSwitchImg", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject slide : d.table("slides")) {
                if (!slide.has("userId") || slide.get("userId").getAsInt() == (r.integer("userId") == null ? -1 : r.integer("userId"))) {
                    rows.add(slide);
                }
            }
            return rows;
        });
        // The invitation page the user shares (TrenchShare): its link carries his referral code.
        s.route("/app/common/getShareInfo", (r, d) -> trenchShare(d, r.user()));
        // The users the logged-in user referred (ReferralRecord), the newest first.
        s.route("/app/record/referral/list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : d.where("users", "referrerId", r.user().get("id"))) {
                String mobile = str(u, "mobileNo");
                rows.add(copy(obj("mobileNo", mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7)),
                        u, "id", "userId=id", "nickName", "headImg", "registerTime=createTime", "createTime"));
            }
            return r.page(rows, "createTime");
        });
    }

    /** The invitation page of the user (TrenchShare). */
    static JsonObject trenchShare(ShopData d, JsonObject user) {
        JsonObject page = d.config.getAsJsonObject("trenchShare");
        return copy(obj("link", str(page, "link") + str(user, "referralCode")), page, "title", "image", "description");
    }
}
