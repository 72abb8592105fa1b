// Stand-in of the shop's server (the real one can't be had), run by the tests on 127.0.0.1.
package com.alnelin.kkdb.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A JDK HTTP server on 127.0.0.1 with its state in memory ({@link ShopData}, seeded from
 * /seed.json). Every path answers HTTP 200 with {"status": code, "data": ...}. Each area registers
 * its paths in the constructor; tests start it with {@link #start(int)}, read and change
 * {@link #data()}, and see what was sent with {@link #lastRequest(String)}.
 */
public class ShopServer {
    private static final Pattern NAME = Pattern.compile("[ ;]name=\"([^\"]*)\"");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String url;
    private final ShopData data;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Request> last = new HashMap<>();

    private ShopServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        data = new ShopData(url);
        GoodsRoutes.register(this);
        SnatchRoutes.register(this);
        RechargeRoutes.register(this);
        RedEnvelopeRoutes.register(this);
        ShareGoodsRoutes.register(this);
        CommonRoutes.register(this);
        CartRoutes.register(this);
        NoticeRoutes.register(this);
        AccountRoutes.register(this);
        CreditRoutes.register(this);
        PayRoutes.register(this);
        server.createContext("/", this::answer);
    }

    /** Starts a server with the seed data on a port (0: any free one). */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Like http://127.0.0.1:PORT (the value of the kkdb.server setting). */
    public String getUrl() {
        return url;
    }

    public ShopData data() {
        return data;
    }

    /** Serves a path; {name} slots match one segment each, and a path without slots wins. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The last request of a path, by the path as sent or as registered with its slots; or null. */
    public Request lastRequest(String path) {
        synchronized (data) {
            return last.get(path);
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Request r = new Request(path, url);
            r.data = data;
            parse(r, ex.getRequestURI().getRawQuery());
            byte[] body = read(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                multipart(r, body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""));
            } else {
                parse(r, new String(body, StandardCharsets.UTF_8));
            }
            if (path.startsWith("/upload/")) {
                byte[] file;
                synchronized (data) {
                    file = data.files.get(path.substring(8));
                }
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/jpeg");
                return;
            }
            String pattern = match(r);
            JsonObject out = ShopData.obj("status", pattern == null ? 404 : 200, "data", null);
            String text;
            synchronized (data) {
                last.put(path, r);
                last.put(String.valueOf(pattern), r);
                try {
                    data.tick();
                    out.add("data", ShopData.json(pattern == null ? null : routes.get(pattern).handle(r, data)));
                } catch (Route.Fail f) {
                    out.addProperty("status", f.status);
                } catch (Exception e) {
                    e.printStackTrace();
                    out.addProperty("status", 300);
                }
                text = GSON.toJson(out);
            }
            send(ex, pattern == null ? 404 : 200, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    /** The route pattern of the request's path (its slots go to the request), or null. */
    private String match(Request r) {
        if (routes.containsKey(r.path)) {
            return r.path;
        }
        String[] segments = r.path.split("/");
        for (String pattern : routes.keySet()) {
            String[] p = pattern.split("/");
            boolean same = p.length == segments.length;
            for (int i = 0; same && i < p.length; i++) {
                if (p[i].startsWith("{")) {
                    r.slots.put(p[i].substring(1, p[i].length() - 1), decode(segments[i]));
                } else {
                    same = p[i].equals(segments[i]);
                }
            }
            if (same) {
                return pattern;
            }
            r.slots.clear();
        }
        return null;
    }

    private static void parse(Request r, String query) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                put(r, decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static void put(Request r, String name, String value) {
        String old = r.params.get(name);
        // a value sent in both the query and the body (an upload's fields) counts once
        r.params.put(name, old == null ? value : old.equals(value) ? old : old + "," + value);
    }

    /** Parts with a file name go to {@link Request#files}, the others to the parameters. */
    private static void multipart(Request r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String[] parts = all.split("--" + Pattern.quote(boundary));
        for (int i = 1; i < parts.length - 1; i++) {
            int headEnd = parts[i].indexOf("\r\n\r\n");
            String head = parts[i].substring(0, headEnd);
            byte[] content = parts[i].substring(headEnd + 4, parts[i].length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            if (head.contains("filename=\"")) {
                if (!r.files.containsKey(name.group(1))) {
                    r.files.put(name.group(1), new ArrayList<byte[]>());
                }
                r.files.get(name.group(1)).add(content);
            } else {
                put(r, name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
