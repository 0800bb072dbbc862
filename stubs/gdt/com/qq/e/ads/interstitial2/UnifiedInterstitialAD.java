/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.AdHolder;

import org.json.JSONObject;

public class UnifiedInterstitialAD {
    private final AdHolder a;
    private final JSONObject data;

    public UnifiedInterstitialAD(JSONObject data) {
        this.data = data;
        this.a = AdHolder.of(data);
    }

    public int getECPM() {
        return data.optInt("ecpm");
    }

    public String getECPMLevel() {
        return data.optString("ecpm_level", null);
    }
}
