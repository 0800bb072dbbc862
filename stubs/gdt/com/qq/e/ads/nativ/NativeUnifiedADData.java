/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.AdBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One native ad, filled from its JSON (the ad server's GDT ad form).
 */
public class NativeUnifiedADData extends AdBase {
    public NativeUnifiedADData(JSONObject data) {
        super(data);
    }

    public String getTitle() {
        return data.optString("title");
    }

    public String getDesc() {
        return data.optString("desc");
    }

    public int getAdPatternType() {
        return data.optInt("pattern");
    }

    public String getImgUrl() {
        return data.optString("img_url");
    }

    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        JSONArray array = data.optJSONArray("img_list");
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public int getPictureWidth() {
        return data.optInt("width");
    }

    public int getPictureHeight() {
        return data.optInt("height");
    }

    public boolean isAppAd() {
        return data.optBoolean("app_ad");
    }

    public String getIconUrl() {
        return data.optString("icon_url");
    }

    public int getAppStatus() {
        return data.optInt("app_status");
    }

    public int getProgress() {
        return data.optInt("progress");
    }
}
