package com.alnelin.kkdb.server;

import com.google.gson.JsonObject;

import static com.alnelin.kkdb.server.ShopData.copy;
import static com.alnelin.kkdb.server.ShopData.num;

/** Stand-in of the shop's server: the winner's confirm-address path of SnatchRecordService. */
final class RecordsRoutes {

    private RecordsRoutes() {
    }

    static void register(ShopServer s) {
        // The prize of period gid goes to one of the winner's addresses (state 2 -> 3): 303 not his
        // winning, 302 wrong state, 304 no address, 305 not his address.
        s.route("/app/winng/confirmAddress", (r, d) -> {
            JsonObject w = SnatchRoutes.winning(r, d);
            int userId = num(r.user(), "id");
            if (num(w, "userId") != userId) {
                throw new Route.Fail(303);
            }
            if (num(w, "state") != 2) {
                throw new Route.Fail(302);
            }
            Integer addressId = r.integer("addressId");
            if (addressId == null) {
                throw new Route.Fail(304);
            }
            JsonObject address = d.find("addresses", addressId);
            if (address == null || num(address, "userId") != userId) {
                throw new Route.Fail(305);
            }
            w.add("address", copy(new JsonObject(), address, "receiver", "mobileNo=tel", "address=detailAddress"));
            d.winningState(w, 3);
            return null;
        });
    }
}
