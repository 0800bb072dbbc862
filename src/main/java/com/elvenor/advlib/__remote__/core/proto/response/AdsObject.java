package com.elvenor.advlib.__remote__.core.proto.response;

import com.elvenor.advlib.__remote__.utils.JSONPaser;
import com.elvenor.advlib.core.ICliBundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One ad as the ad server describes it. It is saved with JSONPaser and rebuilt from that JSON; the
 * request's search id and slot id travel in __stash.
 */
public class AdsObject {
    public NativeMaterial native_material = new NativeMaterial();
    public ActivityDescription activity_description;
    public List<String> exp_features;
    public String source_mark = "";
    /**
     * 0 for a plain download task; 1 register, 2 payment, 3 read for an incite behaviour ad.
     */
    public int behavior_type;
    public boolean is_dsp;
    public boolean is_doudi;
    public String dsp_slot_id;
    public Map<String, String> __stash = new HashMap<>();

    /**
     * Builds an ad server ad from the pipeline's bundle; null when the bundle holds no ad.
     */
    public static AdsObject fromICliBundle(ICliBundle bundle) {
        try {
            JSONObject json = new JSONObject(bundle.tbundle.getString("ad"));
            Map<String, String> stash = new HashMap<>();
            stash.put("searchid", bundle.tbundle.getString("searchid"));
            stash.put("adslotid", bundle.tbundle.getString("adslotid"));
            stash.put("timeout", "5000");
            json.put("__stash", stash);
            return JSONPaser.parseObject(json, AdsObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a union (DSP) ad: a fallback ad that carries the DSP's slot id.
     */
    public static AdsObject fromBottomingUnion(ICliBundle bundle) {
        AdsObject ad = fromICliBundle(bundle);
        if (ad != null) {
            ad.is_dsp = true;
            ad.is_doudi = true;
            ad.dsp_slot_id = bundle.tbundle.getString("dsp_slot_id");
        }
        return ad;
    }

    public String getAdslotId() {
        return __stash.get("adslotid");
    }

    public String getSearchId() {
        return __stash.get("searchid");
    }

    public String getDspSlotId() {
        return dsp_slot_id;
    }

    public String getPackageName() {
        return native_material.app_package;
    }

    public String getAppName() {
        return native_material.app_name;
    }

    public String getDpUrl() {
        return native_material.deeplink_url;
    }

    public String getDownloadUrl() {
        return native_material.download_url;
    }

    public int getInteractionType() {
        return native_material.interaction_type;
    }

    public int getPutType() {
        return native_material.put_type;
    }

    public String getSourceMark() {
        return source_mark;
    }

    public boolean hasExpFeature(String feature) {
        return exp_features != null && exp_features.contains(feature);
    }

    public boolean isDspAd() {
        return is_dsp;
    }

    public boolean isDoudiAd() {
        return is_doudi;
    }

    public ActivityDescription getActivity_description() {
        return activity_description;
    }

    public static class NativeMaterial {
        public int interaction_type;
        public int put_type;
        public String app_package;
        public String app_name;
        public String deeplink_url;
        public String download_url;
    }

    public static class ActivityDescription {
        public String app_logo_title;

        public String getApp_logo_title() {
            return app_logo_title;
        }
    }
}
