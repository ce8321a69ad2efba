// Stand-in for the Wi-Fi camera (its HTTP configuration and its MJPEG picture stream), a device no
// test machine has; a small server on 127.0.0.1, own code written from the device SDK's calls.
package com.belrorel.cvgccamera.device;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A Wi-Fi camera on 127.0.0.1. {@link #start(boolean)} switches it on (a micro camera, largest
 * size 3840x3104, or a tele one, 3840x2160) and returns the address to point the SDK at (the
 * system property {@code cvgccamera.wifi.host}); {@link #stop()} switches it off, which ends its
 * stream. It answers:
 * GET /config (frame rate, sizes, current size, image controls as [min, max, def, cur]),
 * GET /set?name=&value= (a control, kept within range, see {@link Controls}),
 * GET /resolution?width=&height= (one of its sizes), each answered with the config;
 * GET /stream, the test pattern at 10 frames a second as multipart/x-mixed-replace JPEG parts.
 */
public final class WifiCameraServer {

    public static final int FPS = 10;

    private static HttpServer server;
    private static Controls controls;
    private static int[][] sizes;
    private static int[] size;
    private static volatile TestPattern.Source frameSource;

    private WifiCameraServer() {
    }

    /** Switches the camera on; returns "127.0.0.1:port". */
    public static synchronized String start(boolean tele) throws IOException {
        stop();
        controls = new Controls();
        sizes = tele ? new int[][]{{640, 360}, {1920, 1080}, {3840, 2160}}
                : new int[][]{{640, 480}, {1920, 1552}, {3840, 3104}};
        size = sizes[0];
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    /** Frames from the source in place of the test pattern; null gives the pattern back. */
    public static void setFrameSource(TestPattern.Source source) {
        frameSource = source;
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> map = new HashMap<>();
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange);
        try {
            synchronized (WifiCameraServer.class) {
                if ("/set".equals(path)) {
                    controls.set(q.get("name"), Integer.parseInt(q.get("value")));
                } else if ("/resolution".equals(path)) {
                    for (int[] s : sizes) {
                        if (s[0] == Integer.parseInt(q.get("width")) && s[1] == Integer.parseInt(q.get("height"))) {
                            size = s;
                        }
                    }
                }
            }
            if ("/stream".equals(path)) {
                stream(exchange);
            } else if ("/config".equals(path) || "/set".equals(path) || "/resolution".equals(path)) {
                byte[] body = config().toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private static synchronized JSONObject config() {
        try {
            JSONObject json = new JSONObject();
            json.put("enable", true);
            json.put("fps", FPS);
            JSONArray list = new JSONArray();
            for (int[] s : sizes) {
                list.put(new JSONArray().put(s[0]).put(s[1]));
            }
            json.put("resolutions", list);
            json.put("resolution", new JSONArray().put(size[0]).put(size[1]));
            JSONObject params = new JSONObject();
            for (Map.Entry<String, int[]> e : controls.getRanges().entrySet()) {
                int[] r = e.getValue();
                params.put(e.getKey(), new JSONArray().put(r[0]).put(r[1]).put(r[2]).put(controls.get(e.getKey())));
            }
            json.put("params", params);
            return json;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void stream(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        Controls camera = controls;
        for (int index = 0; ; index++) {
            int[] s;
            synchronized (WifiCameraServer.class) {
                if (server == null || controls != camera) {
                    return;
                }
                s = size;
            }
            TestPattern.Source source = frameSource;
            Bitmap frame = source != null ? source.frame(index, s[0], s[1])
                    : TestPattern.render(index, s[0], s[1], camera.sharpness());
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
            out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.size() + "\r\n\r\n")
                    .getBytes(StandardCharsets.US_ASCII));
            jpeg.writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            try {
                Thread.sleep(1000 / FPS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
