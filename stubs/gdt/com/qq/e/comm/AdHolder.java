/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.comm;

import org.json.JSONObject;

/**
 * The data of one ad, kept in the fields that GDTAdModelWrapper reads by reflection from the ad's
 * field "a": s is the ad's data, s.x its app, and a.b.n.x the same app again (the interstitial's path).
 */
public class AdHolder {
    Data s;
    AdHolder a;
    AdHolder b;
    AdHolder n;
    App x;

    private AdHolder() {
    }

    /**
     * The value of an ad's field "a", from the ad's JSON.
     */
    public static AdHolder of(JSONObject json) {
        AdHolder holder = new AdHolder();
        holder.s = new Data(json);
        AdHolder last = new AdHolder();
        last.x = holder.s.x;
        holder.a = new AdHolder();
        holder.a.b = new AdHolder();
        holder.a.b.n = last;
        return holder;
    }

    static class Data {
        final App x;
        /** Deep link. */
        final String X;
        /** The ad's raw JSON ("ext", "pkg_download_schema"). */
        final JSONObject H;
        /** Video URL. */
        final String K;
        /** Land page URL. */
        final String j;

        Data(JSONObject json) {
            x = new App(json);
            X = json.optString("deeplink", null);
            H = json;
            K = json.optString("video_url", null);
            j = json.optString("land_page_url", null);
        }
    }

    static class App {
        /** Package name. */
        final String a;
        /** App name. */
        final String h;
        /** Icon URL. */
        final String g;

        App(JSONObject json) {
            a = json.optString("package", null);
            h = json.optString("app_name", null);
            g = json.optString("icon_url", null);
        }
    }
}
