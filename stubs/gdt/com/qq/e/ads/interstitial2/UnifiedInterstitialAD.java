/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.AdBase;

import org.json.JSONObject;

public class UnifiedInterstitialAD extends AdBase {
    public UnifiedInterstitialAD(JSONObject data) {
        super(data);
    }
}
