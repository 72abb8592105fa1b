// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.alnelin.kkdb.server.ShopData.num;

/**
 * The paths of NoticeService. A notice (table "notices": title, content, sendTime) is for everyone,
 * or, with a userId, for that user only.
 */
final class NoticeRoutes {
    private NoticeRoutes() {
    }

    static void register(ShopServer s) {
        // The notices the requester may read, newest sent first.
        s.route("/app/common/notice/list", (r, d) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : d.table("notices")) {
                if (visible(n, r)) {
                    rows.add(n);
                }
            }
            return r.page(rows, "sendTime");
        });
        // One notice: 301 unknown, 303 another user's.
        s.route("/app/common/notice/detail/{id}", (r, d) -> {
            JsonObject n = d.need("notices", r.need("id"));
            if (!visible(n, r)) {
                throw new Route.Fail(303);
            }
            return n;
        });
    }

    private static boolean visible(JsonObject notice, Request r) {
        JsonObject user = r.userOrNull();
        return !notice.has("userId") || user != null && num(user, "id") == num(notice, "userId");
    }
}
