/*
 * Runs an ad request on the shared executor: fetches the server's config and stores its ab and
 * slots parts, fetches the slot's ads with the request's values as query, wraps each as an ADX ad,
 * appends GDT union ads when the slot's config switches on gdt, then posts the ads or the failure
 * to the request's listeners on the main thread. The shared state is the UniBundle store, whose
 * bidding config each request rewrites before that same request reads it back.
 */
package com.elvenor.advlib.trdparty.unionset.network;

import android.os.Bundle;
import android.util.SparseArray;

import com.elvenor.advlib.__remote__.core.MultiAdObject;
import com.elvenor.advlib.__remote__.framework.DownloadManUtils.util.HandlerUtil;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.framework.config.ABConfigManager;
import com.elvenor.advlib.__remote__.utils.network.NetUtils;
import com.elvenor.advlib.core.AdRequestParam;
import com.elvenor.advlib.core.ICliBundle;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.trdparty.unionset.adapter.gdt.GDTAdConvertor;
import com.elvenor.advlib.trdparty.unionset.common.AbstractAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad request pipeline: asks the ad server for its config and a slot's ads, adds the GDT ads of
 * the slot's DSP slots when its config has "gdt", and hands them to the request's listener on the
 * main thread.
 */
public class MultiNetUtils {
    /**
     * Integer fields copied from a server ad's JSON into its bundle only when the ad has them; an
     * absent key stays absent in the bundle.
     */
    private static final String[] COIN_KEYS = {"dspCpm", "dsp_add_coin", "coin_source_type"};

    /**
     * Returns at once; the loading runs off the main thread and the listeners are called later
     * from the main thread.
     */
    public static void invokeADV(final AdRequestParam param) {
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                List<MultiAdObject> ads = new ArrayList<>();
                // Stays the message when loading succeeds with no ads, so an empty reply fails
                // with "no ad"; an exception replaces it with its toString and leaves the list
                // empty.
                String error = "no ad";
                try {
                    ads = loadAds(param);
                } catch (Exception e) {
                    error = String.valueOf(e);
                }
                deliver(param, ads, error);
            }
        });
    }

    /**
     * Ads from the ad server are ADX ads; GDT ads come in as union ads.
     */
    public static boolean isAdxAd(ICliBundle bundle) {
        // getBoolean defaults to false, so a bundle without the union flag, as every server ad is
        // built, counts as ADX; GDTAdConvertor.loadAds sets the flag true.
        return !bundle.tbundle.getBoolean("union");
    }

    private static List<MultiAdObject> loadAds(AdRequestParam param) throws Exception {
        String adslotid = param.getAdslotID();
        // The config is fetched on every request, with no query since params are null; if it
        // fails, the exception ends loading before the ads request is sent.
        JSONObject config = NetUtils.request("/config", null);
        UniBundle.putString(ABConfigManager.KEY_AB_CONFIG, String.valueOf(config.optJSONObject("ab")));
        // String.valueOf of a missing part stores the text "null", which BiddingConfig cannot
        // parse as a JSON object, so it then answers null for every slot.
        UniBundle.putString(BiddingConfig.KEY_BIDDING_CONFIG, String.valueOf(config.optJSONObject("slots")));

        Map<String, String> query = new HashMap<>();
        Bundle extra = param.getExtraBundle();
        if (extra != null) {
            for (String key : extra.keySet()) {
                Object value = extra.get(key);
                // An int[] is sent as text such as "[1, 2]"; any other value goes through
                // String.valueOf, so a null extra is sent as "null" instead of being left out.
                query.put(key, value instanceof int[] ? Arrays.toString((int[]) value) : String.valueOf(value));
            }
        }
        // Put after the extras, so these five keys replace any extra of the same name.
        query.put("adslotid", adslotid);
        query.put("adtype", String.valueOf(param.getAdType()));
        query.put("count", String.valueOf(param.getAdCount()));
        query.put("width", String.valueOf(param.getBannerWidth()));
        query.put("height", String.valueOf(param.getBannerHeight()));
        JSONObject reply = NetUtils.request("/ads", query);

        List<MultiAdObject> ads = new ArrayList<>();
        JSONArray array = reply.optJSONArray("ads");
        // A reply without an ads array yields no server ads; GDT ads may still follow.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject ad = array.getJSONObject(i);
            ICliBundle bundle = new ICliBundle();
            bundle.tbundle.putString("ad", ad.toString());
            // Every ad of one reply carries the reply's shared searchid.
            bundle.tbundle.putString("searchid", reply.optString("searchid"));
            bundle.tbundle.putString("adslotid", adslotid);
            for (String key : COIN_KEYS) {
                if (ad.has(key)) {
                    // optInt turns a numeric string such as "150" into 150 and gives 0 for a value
                    // it cannot read as a number.
                    bundle.tbundle.putInt(key, ad.optInt(key));
                }
            }
            // A mutable one-bundle list and no convertor, since server ads have no DSP view
            // adapter.
            ads.add(new MultiAdObject(new ArrayList<>(Arrays.asList(bundle)), null));
        }

        SlotIDConfigEntity slotConfig = BiddingConfig.getSlotIDConfigEntityByAdslotid(adslotid);
        // A missing slot entry, switch list or DSP slot list skips GDT; with dspSwitch ["gdt"] and
        // two dspData items, GDT is asked twice.
        if (slotConfig != null && slotConfig.getDspSwitch() != null && slotConfig.getDspSwitch().contains("gdt")
                && slotConfig.getDspData() != null) {
            for (SlotIDItemConfigEntity item : slotConfig.getDspData()) {
                // Each DSP slot adds up to adCount ads, so two DSP slots with count 3 can add six
                // beyond the server's ads; this blocking call is fine here on the executor thread.
                ads.addAll(GDTAdConvertor.loadAds(adslotid, item.getSlotid(), param.getAdCount()));
            }
        }
        return ads;
    }

    /**
     * Both listeners are optional, so either, both or neither may be set; each set one is told.
     */
    private static void deliver(final AdRequestParam param, final List<MultiAdObject> ads, final String error) {
        HandlerUtil.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                AdRequestParam.MultiFeedAdLoadListener multiFeedListener = param.getMultiFeedAdLoadListener();
                AdRequestParam.ADLoadListener loadListener = param.getAdLoadListener();
                // Only an empty list counts as failure, and each set listener gets the same
                // message.
                if (ads.isEmpty()) {
                    if (multiFeedListener != null) {
                        multiFeedListener.onMultiAdFailed(error);
                    }
                    if (loadListener != null) {
                        loadListener.onAdFailed(error);
                    }
                    return;
                }
                if (multiFeedListener != null) {
                    SparseArray<IMultiAdObject> adModels = new SparseArray<>();
                    for (int i = 0; i < ads.size(); i++) {
                        // Keys follow list order, server ads first: two server ads and one GDT ad
                        // give keys 0 and 1 to the server ads and 2 to the GDT ad.
                        adModels.put(i, ads.get(i));
                    }
                    multiFeedListener.onMultiFeedADLoaded(adModels);
                }
                if (loadListener != null) {
                    List<ICliBundle> bundles = new ArrayList<>();
                    for (MultiAdObject ad : ads) {
                        bundles.addAll(ad.convert2ICliBundleList());
                    }
                    // The combined object holds every ad's bundles and has no convertor, unlike
                    // the per-ad objects the multi-feed listener gets.
                    loadListener.onADLoaded(new MultiAdObject(bundles, null));
                }
            }
        });
    }
}
