/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.AdHolder;

import org.json.JSONObject;

public class SplashAD {
    private final AdHolder a;
    private final JSONObject data;

    public SplashAD(JSONObject data) {
        this.data = data;
        this.a = AdHolder.of(data);
    }

    public String getECPMLevel() {
        return data.optString("ecpm_level", null);
    }
}
