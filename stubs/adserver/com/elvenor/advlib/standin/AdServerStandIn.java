/*
 * Stand-in for the ad server the SDK talks to (ads, config, reports, task status); NOT the real server.
 * It answers the endpoints that README.md lists from an inventory JSON file, on 127.0.0.1.
 */
package com.elvenor.advlib.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves /config, /ads, /gdt, /report, /task/status and /task/atn from the inventory; any other path
 * gets 404. /task/status answers status 1 with the inventory's task_msg only for a package that the
 * inventory holds for the slot, else status 0. Every request is printed as
 * {@code adserver: <path>?<query>} and kept for {@link #received()}.
 */
public class AdServerStandIn {

    private final JSONObject inventory;
    private final List<String> received = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public AdServerStandIn(File inventory) throws IOException, JSONException {
        this.inventory = new JSONObject(new String(Files.readAllBytes(inventory.toPath()), StandardCharsets.UTF_8));
    }

    /** Binds 127.0.0.1 on a free port, starts serving and returns the base URL {@code http://127.0.0.1:<port>}. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (JSONException e) {
                    throw new IOException(e);
                } finally {
                    exchange.close();
                }
            }
        });
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Requests so far, oldest first, each as {@code <path>?<query>} with the query percent-decoded
     * (UTF-8, '+' kept as is), e.g. {@code /report?op1=TT_CASH_COMPLETE&type=1}; just {@code <path>} if no query.
     */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void serve(HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String line = query == null ? path : path + "?" + query;
        System.out.println("adserver: " + line);
        synchronized (received) {
            received.add(line);
        }
        Map<String, String> params = params(exchange.getRequestURI().getRawQuery());
        JSONObject reply = new JSONObject();
        JSONObject slots = object(inventory, "slots");
        if ("/config".equals(path)) {
            JSONObject configs = new JSONObject();
            for (Iterator<String> it = slots.keys(); it.hasNext(); ) {
                String id = it.next();
                JSONObject config = slots.getJSONObject(id).optJSONObject("config");
                if (config != null) {
                    configs.put(id, config);
                }
            }
            reply.put("ab", object(inventory, "ab"));
            reply.put("slots", configs);
        } else if ("/ads".equals(path)) {
            JSONObject slot = slots.optJSONObject(String.valueOf(params.get("adslotid")));
            reply.put("searchid", UUID.randomUUID().toString());
            reply.put("ads", first(slot == null ? null : slot.optJSONArray("ads"), params.get("count")));
        } else if ("/gdt".equals(path)) {
            reply.put("ads", first(object(inventory, "gdt").optJSONArray(String.valueOf(params.get("posid"))),
                    params.get("count")));
        } else if ("/report".equals(path)) {
            reply.put("code", 0);
        } else if ("/task/status".equals(path)) {
            boolean known = holds(slots.optJSONObject(String.valueOf(params.get("adslotid"))), params.get("pkg"));
            reply.put("status", known ? 1 : 0);
            reply.put("msg", known ? inventory.optString("task_msg") : "未知任务");
        } else if ("/task/atn".equals(path)) {
            reply.put("atn", UUID.randomUUID().toString());
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** {@code parent}'s object {@code key}, or an empty one. */
    private static JSONObject object(JSONObject parent, String key) {
        JSONObject value = parent.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    /** Whether {@code pkg} is the package of one of the slot's ads or of a GDT ad of a position in its dspData. */
    private boolean holds(JSONObject slot, String pkg) {
        if (slot == null || pkg == null) {
            return false;
        }
        JSONArray ads = slot.optJSONArray("ads");
        for (int i = 0; ads != null && i < ads.length(); i++) {
            if (pkg.equals(object(ads.optJSONObject(i), "native_material").optString("app_package"))) {
                return true;
            }
        }
        JSONArray positions = object(slot, "config").optJSONArray("dspData");
        for (int i = 0; positions != null && i < positions.length(); i++) {
            JSONArray gdt = object(inventory, "gdt").optJSONArray(positions.optJSONObject(i).optString("slotid"));
            for (int j = 0; gdt != null && j < gdt.length(); j++) {
                if (pkg.equals(gdt.optJSONObject(j).optString("package"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first {@code count} entries of {@code ads} (all if count is missing), in order. */
    private static JSONArray first(JSONArray ads, String count) throws JSONException {
        JSONArray out = new JSONArray();
        int n = ads == null ? 0 : count == null ? ads.length() : Math.min(Integer.parseInt(count), ads.length());
        for (int i = 0; i < n; i++) {
            out.put(ads.get(i));
        }
        return out;
    }

    private static Map<String, String> params(String rawQuery) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return map;
    }

    /** Args: inventory path. Starts, prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        System.out.println(new AdServerStandIn(new File(args[0])).start());
    }
}
