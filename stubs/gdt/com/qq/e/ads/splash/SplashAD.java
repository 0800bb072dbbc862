/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.AdBase;

import org.json.JSONObject;

public class SplashAD extends AdBase {
    public SplashAD(JSONObject data) {
        super(data);
    }
}
