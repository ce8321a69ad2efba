// Part of the stand-in for the app's HTTP backend, which can't be had here (see README.md, Stand-ins).
package com.belrorel.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP backend (the /api/v1/... calls of net/ApiService). A small HTTP
 * server on 127.0.0.1 over an in-memory {@link Store} started from seed.json: accounts with SMS
 * codes and tokens, works, tweets, comments, likes, follows, messages, tasks, sign-in, search,
 * kept uploads under /files/ and the app version with its APK (Range requests answer 206).
 * Answers are the envelope {code, message, data} with the JSON names of the app's beans.
 * Start: java -cp ... com.belrorel.stubs.backend.BackendServer [port], then run the app with
 * -Dtipscope.base_url=http://127.0.0.1:port/ . Codes "sent" by SMS are printed here.
 */
public class BackendServer {
    /** Answers an error envelope with its code and message. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its form fields and query parameters in one map, its files, its user. */
    public static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Store.User me;

        String s(String key) {
            String value = p.get(key);
            return value == null ? "" : value;
        }

        int i(String key, int fallback) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The caller's account; an absent token is answered as an expired one. */
        Store.User user() throws Fail {
            if (me == null) {
                throw new Fail(Store.CODE_TOKEN_EXPIRED, "Please log in again");
            }
            return me;
        }

        byte[] file() throws Fail {
            byte[] data = files.get("file");
            if (data == null || data.length == 0) {
                throw new Fail(1, "No file");
            }
            return data;
        }
    }

    public interface Route {
        Object run(Req req) throws Fail;
    }

    public final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        store = new Store(url());
        Accounts.register(this);
        Content.register(this);
        People.register(this);
        Tasks.register(this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Route route) {
        routes.put("/api/v1/" + path, route);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.store.console = true;
        System.out.println("backend stand-in at " + backend.url() + " (run the app with -Dtipscope.base_url=" + backend.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                download(exchange, path.substring("/files/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "application/json", envelope(404, "No such call", null));
                return;
            }
            Req req = new Req();
            query(exchange.getRequestURI().getRawQuery(), req.p);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = read(exchange.getRequestBody());
            if (type != null && type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), req);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                query(new String(body, StandardCharsets.UTF_8), req.p);
            }
            Object data;
            int code = 0;
            String message = "ok";
            synchronized (store) {
                try {
                    String token = req.s("token");
                    if (!token.isEmpty()) {
                        req.me = store.userOfToken(token);
                        if (req.me == null) {
                            throw new Fail(Store.CODE_TOKEN_EXPIRED, "Your login has expired, please log in again");
                        }
                    }
                    data = route.run(req);
                } catch (Fail fail) {
                    data = null;
                    code = fail.code;
                    message = fail.getMessage();
                }
            }
            send(exchange, 200, "application/json", envelope(code, message, data));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", envelope(500, String.valueOf(e), null));
        }
    }

    private byte[] envelope(int code, String message, Object data) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("code", code);
        json.put("message", message);
        if (data != null) {
            json.put("data", data);
        }
        return gson.toJson(json).getBytes(StandardCharsets.UTF_8);
    }

    /** A kept file; "Range: bytes=N-" answers 206 with the bytes from N on. */
    private void download(HttpExchange exchange, String name) throws IOException {
        byte[] data;
        int breakAfter;
        synchronized (store) {
            data = store.files.get(name);
            breakAfter = store.takeDownloadBreak(name);
        }
        if (data == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "application/octet-stream";
        String range = exchange.getRequestHeaders().getFirst("Range");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            send(exchange, 200, type, data, breakAfter);
            return;
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        int from = Integer.parseInt(bounds[0].trim());
        int to = bounds[1].trim().isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(bounds[1].trim()), data.length - 1);
        if (from >= data.length || from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            send(exchange, 416, "text/plain", new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        send(exchange, 206, type, Arrays.copyOfRange(data, from, to + 1), breakAfter);
    }

    /** Form fields of a multipart body into req.p, parts with a file name into req.files. */
    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] dash = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int at = indexOf(body, dash, 0); at >= 0; at = indexOf(body, dash, at + dash.length)) {
            marks.add(at);
        }
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + dash.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) {
                continue;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, marks.get(k + 1) - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                req.files.put(name, value);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                req.p.put(name, new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void query(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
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

    /** Sends the body, or when breakAfter is within it only that many bytes of it before the connection drops. */
    private static void send(HttpExchange exchange, int status, String type, byte[] body, int breakAfter) throws IOException {
        if (breakAfter <= 0 || breakAfter >= body.length) {
            send(exchange, status, type, body);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body, 0, breakAfter);
        exchange.getResponseBody().flush();
        exchange.close();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("application/json") ? "; charset=utf-8" : ""));
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
