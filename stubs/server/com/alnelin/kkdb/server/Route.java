// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

/**
 * One path of the server. It answers the request's data (a JSON element, or any object Gson turns
 * into one; null for none), or throws {@link Fail} with the shop's status code (300 failed, 301..
 * the reasons the app's ErrorMessages name).
 */
public interface Route {

    Object handle(Request r, ShopData d) throws Exception;

    /** A failed answer: {"status": status, "data": null}. */
    class Fail extends RuntimeException {
        public final int status;

        public Fail(int status) {
            super("status " + status);
            this.status = status;
        }
    }
}
