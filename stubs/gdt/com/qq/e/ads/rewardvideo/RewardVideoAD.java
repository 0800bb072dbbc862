/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.AdBase;

import org.json.JSONObject;

public class RewardVideoAD extends AdBase {
    public RewardVideoAD(JSONObject data) {
        super(data);
    }
}
