/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.comm;

import org.json.JSONObject;

/**
 * What every ad of the stand-in has: its JSON, the reflected field "a", and its price.
 */
public abstract class AdBase {
    private final AdHolder a;
    protected final JSONObject data;

    protected AdBase(JSONObject data) {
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
