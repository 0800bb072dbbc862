/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.nativ;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the native ads of one GDT position from the server that the system property "gdt.server"
 * names. Blocking: call it off the main thread.
 */
public class NativeUnifiedAD {
    private final String posId;

    public NativeUnifiedAD(Context context, String posId) {
        this.posId = posId;
    }

    /**
     * Up to count ads of the position; none when the server is unset or the load fails.
     */
    public List<NativeUnifiedADData> loadData(int count) {
        List<NativeUnifiedADData> ads = new ArrayList<>();
        String server = System.getProperty("gdt.server");
        if (server == null) {
            return ads;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(server + "/gdt?posid=" + URLEncoder.encode(posId, "UTF-8") + "&count=" + count);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            JSONArray array = new JSONObject(out.toString("UTF-8")).getJSONArray("ads");
            for (int i = 0; i < array.length(); i++) {
                ads.add(new NativeUnifiedADData(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            ads.clear();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return ads;
    }
}
