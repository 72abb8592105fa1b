// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.num;
import static com.alnelin.kkdb.server.ShopData.obj;
import static com.alnelin.kkdb.server.ShopData.time;

/**
 * The credit paths of OrderService and the trench share of TrenchShareService. A user's credits are
 * rows of amounts: obtained (above 0) or exchanged (below 0, once a day, all that is usable).
 */
final class CreditRoutes {

    private CreditRoutes() {
    }

    static void register(ShopServer s) {
        // The user's figures (NewCredit) with the page he shares to exchange them.
        s.route("/app/record/credit/detail", (r, d) -> {
            JsonObject user = r.user();
            int total = 0, returned = 0, today = 0, yesterday = 0;
            for (JsonObject c : d.where("credits", "userId", user.get("id"))) {
                int amount = num(c, "amount");
                total += Math.max(amount, 0);
                returned -= Math.min(amount, 0);
                long days = daysAgo(c);
                today -= days == 0 ? Math.min(amount, 0) : 0;
                yesterday -= days == 1 ? Math.min(amount, 0) : 0;
            }
            return copy(obj("totalCredit", total, "usableCredit", total - returned, "surplusCredit", total - returned,
                    "haveReturnCredit", returned, "todayCredit", today, "yesterdayCredit", yesterday,
                    "trenchShare", CommonRoutes.trenchShare(d, user)), user, "nickName");
        });
        // The user's credit records (Credit), the newest first.
        s.route("/app/record/credit/list", (r, d) -> r.page(new ArrayList<>(d.where("credits", "userId", r.user().get("id"))), "obtainTime"));
        // Exchanges all usable credit: 301 none usable, 302 exchanged today already.
        s.route("/app/record/credit/exchange", (r, d) -> {
            JsonObject user = r.user();
            int usable = 0;
            for (JsonObject c : d.where("credits", "userId", user.get("id"))) {
                if (num(c, "amount") < 0 && daysAgo(c) == 0) {
                    throw new Route.Fail(302);
                }
                usable += num(c, "amount");
            }
            if (usable <= 0) {
                throw new Route.Fail(301);
            }
            d.add("credits", "userId", user.get("id"), "amount", -usable, "descr", "积分兑换", "obtainTime", ShopData.now());
            return obj("amount", usable);
        });
        // The user shared the invitation page: once a user (302 already).
        s.route("/app/common/trenchShare", (r, d) -> {
            JsonObject user = r.user();
            if (d.first("trenchShares", "userId", user.get("id")) != null) {
                throw new Route.Fail(302);
            }
            d.add("trenchShares", "userId", user.get("id"));
            return null;
        });
    }

    private static long daysAgo(JsonObject credit) {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).toEpochDay() - Instant.ofEpochMilli(time(credit, "obtainTime")).atZone(zone).toLocalDate().toEpochDay();
    }
}
