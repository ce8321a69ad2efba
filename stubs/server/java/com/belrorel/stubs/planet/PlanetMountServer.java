// Stand-in for the planet mount (the motorised telescope mount), a device not rebuilt here (see README.md, Stand-ins).
package com.belrorel.stubs.planet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the planet mount, the motorised telescope mount the app drives over the mount's
 * own Wi-Fi (PlanetNetWork). A small HTTP server on 127.0.0.1 that keeps the angles of the two
 * axes and moves them at the speed and in the direction of each control command, keeps its
 * firmware version (an upload whose MD5 matches the file raises it to the version in the file's
 * name) and its Wi-Fi name, password, channel, access point switch and router settings.
 * Start: java -cp ... com.belrorel.stubs.planet.PlanetMountServer [port], then point the app at
 * it with -Dplanet.url=http://127.0.0.1:port/.
 */
public class PlanetMountServer {

    public final Axis rotate = new Axis(3662);
    public final Axis pitch = new Axis(1831);
    public volatile String version = "1.1.8";
    public volatile String ssid = "ScopeCAM_P_0001";
    public volatile String password = "12345678";
    public volatile String channel = "6";
    public volatile boolean apEnable = true;
    public volatile String routerSsid = "";
    public volatile String routerPassword = "";

    private final HttpServer server;
    private final Gson gson = new Gson();

    public PlanetMountServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // a timed move holds its request open, so every request gets a thread
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PlanetMountServer mount = new PlanetMountServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("planet mount stand-in at " + mount.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = read(exchange.getRequestBody());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        Object reply;
        try {
            JsonObject json = body.length > 0 && !path.equals("/firmware")
                    ? gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class) : new JsonObject();
            switch (path) {
                case "/control":
                    reply = control(json);
                    break;
                case "/version":
                    reply = version(query.get("type"));
                    break;
                case "/firmware":
                    if (!md5(body).equalsIgnoreCase(query.get("md5"))) {
                        send(exchange, 400, "\"md5 does not match the file\"");
                        return;
                    }
                    String name = query.get("name");
                    version = name.substring(name.indexOf('_') + 1, name.lastIndexOf('.'));
                    reply = version(query.get("type"));
                    break;
                case "/wifi/password":
                    password = json.get("password").getAsString();
                    reply = wifi(ssid, password);
                    break;
                case "/wifi/router":
                    routerSsid = json.get("ssid").getAsString();
                    routerPassword = json.get("password").getAsString();
                    reply = wifi(routerSsid, routerPassword);
                    break;
                case "/wifi/ap":
                    apEnable = json.get("enable").getAsBoolean();
                    JsonObject enable = new JsonObject();
                    enable.addProperty("enable", apEnable);
                    reply = enable;
                    break;
                case "/wifi/channel":
                    channel = json.get("channel").getAsString();
                    JsonObject kept = new JsonObject();
                    kept.addProperty("channel", channel);
                    reply = kept;
                    break;
                case "/pitch/repair":
                    pitch.zero();
                    reply = true;
                    break;
                default:
                    send(exchange, 404, "\"no such call\"");
                    return;
            }
        } catch (RuntimeException | InterruptedException e) {
            send(exchange, 400, gson.toJson(String.valueOf(e.getMessage())));
            return;
        }
        send(exchange, 200, gson.toJson(reply));
    }

    /**
     * Runs one motor command; see NControlBean for its fields. A move with a time or a distance
     * is answered when it has ended or a later command for the motor took over.
     */
    private JsonObject control(JsonObject bean) throws InterruptedException {
        int motor = bean.get("motor").getAsInt();
        Axis axis = motor == 1 ? pitch : rotate;
        int type = bean.get("type").getAsInt();
        int time = bean.get("time").getAsInt();
        int mode = bean.get("mode").getAsInt();
        double degreesPerSecond = (double) axis.speedBase
                / (bean.get("subdivision").getAsInt() * bean.get("speed").getAsInt());
        switch (type) {
            case 0:
                axis.stop();
                break;
            case 1:
            case 2:
                if (mode == 2) {
                    double degrees = bean.get("location").getAsInt() / 100.0;
                    axis.await(axis.move(type, degreesPerSecond, degrees / degreesPerSecond * 1000));
                } else if (time > 0) {
                    axis.await(axis.move(type, degreesPerSecond, time));
                } else {
                    axis.move(type, degreesPerSecond, Double.POSITIVE_INFINITY);
                }
                break;
            case 3:
                double from = axis.location();
                axis.await(axis.move(from > 0 ? 2 : 1, degreesPerSecond, Math.abs(from) / degreesPerSecond * 1000));
                break;
            case 4:
                break;
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
        JsonObject result = new JsonObject();
        result.addProperty("motor", motor);
        result.addProperty("location", Math.round(axis.location() * 100));
        result.addProperty("direction", axis.direction());
        return result;
    }

    private JsonObject version(String type) {
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.addProperty("currentVersion", version);
        return result;
    }

    private JsonObject wifi(String ssid, String password) {
        JsonObject result = new JsonObject();
        result.addProperty("ssid", ssid);
        result.addProperty("password", password);
        return result;
    }

    /**
     * One motor: its angle in degrees from zero, moving at a steady speed from the start of the
     * last move until that move's end.
     */
    public static class Axis {
        final int speedBase;
        private double startDegrees;
        private double degreesPerSecond;
        private int direction;
        private long since;
        private long until;
        private int generation;

        Axis(int speedBase) {
            this.speedBase = speedBase;
        }

        public synchronized double location() {
            long now = Math.min(System.nanoTime(), until);
            return direction == 0 ? startDegrees : startDegrees + degreesPerSecond * (now - since) / 1e9;
        }

        public synchronized int direction() {
            return System.nanoTime() < until ? direction : 0;
        }

        public synchronized void set(double degrees) {
            stop();
            startDegrees = degrees;
        }

        synchronized int move(int type, double speed, double millis) {
            startDegrees = location();
            since = System.nanoTime();
            until = millis == Double.POSITIVE_INFINITY ? Long.MAX_VALUE : since + (long) (millis * 1e6);
            direction = type;
            degreesPerSecond = type == 1 ? speed : -speed;
            generation++;
            notifyAll();
            return generation;
        }

        synchronized void stop() {
            startDegrees = location();
            direction = 0;
            until = since = System.nanoTime();
            generation++;
            notifyAll();
        }

        synchronized void zero() {
            set(0);
        }

        synchronized void await(int move) throws InterruptedException {
            long left;
            while (generation == move && (left = until - System.nanoTime()) > 0) {
                wait(left / 1000000 + 1);
            }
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

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
