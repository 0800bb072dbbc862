package com.elvenor.advlib.__remote__.framework.config;

import com.elvenor.advlib.__remote__.framework.UniBundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The A/B switches that the ad server's config reply gives, as the last reply left them.
 */
public class ABConfigManager {
    public static final String KEY_AB_CONFIG = "sp_ab_config";
    private static final ABConfigManager INSTANCE = new ABConfigManager();

    public static ABConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * True when the switch is 1 or true; false when it is off, missing or nothing was stored.
     */
    public boolean getEnableWithName(String name) {
        try {
            JSONObject switches = new JSONObject(UniBundle.getString(KEY_AB_CONFIG, "{}"));
            return switches.optInt(name) == 1 || switches.optBoolean(name);
        } catch (JSONException e) {
            return false;
        }
    }
}
