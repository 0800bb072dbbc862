package com.elvenor.advlib.__remote__.utils.network;

import android.content.Context;
import android.net.Uri;

import com.elvenor.advlib.__remote__.ui.incite.TraceRcvBean;
import com.elvenor.advlib.__remote__.utils.JSONPaser;
import com.elvenor.advlib.__remote__.utils.LogMan;
import com.elvenor.advlib.trdparty.unionset.common.AbstractAdRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's calls to its ad server.
 */
public class NetUtils {
    /**
     * The one setting: the ad server's base URL, such as http://127.0.0.1:8080.
     */
    public static final String SERVER_PROPERTY = "advlib.server";

    /**
     * GETs path with the params as its query (null values left out) and answers the reply's JSON.
     * Blocks: call it off the main thread.
     */
    public static JSONObject request(String path, Map<String, String> params) throws IOException, JSONException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            throw new IOException("no ad server set in " + SERVER_PROPERTY);
        }
        Uri.Builder uri = Uri.parse(server + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (param.getValue() != null) {
                    uri.appendQueryParameter(param.getKey(), param.getValue());
                }
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Sends a report of this type to the ad server off the main thread; a failure is only logged.
     */
    public static void AsyncRcvReport(Context context, TraceRcvBean traceBean, String type, HashMap<String, String> data) {
        final Map<String, String> params = new HashMap<>(data);
        params.put("type", type);
        params.put("trace", JSONPaser.toJSONString(traceBean));
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    request("/report", params);
                } catch (Exception e) {
                    LogMan.e("NetUtils", "report failed: " + e);
                }
            }
        });
    }
}
