package com.elvenor.advlib.__remote__.ui.incite.specialcashtask;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.request.adrequest.SpecialTaskRequestHelper;
import com.elvenor.advlib.__remote__.utils.JSONPaser;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved special cash task of each slot, under the keys that SpecialTaskRequestHelper and
 * DspSpecialCashManager read: the ad's JSON, its search id, the unlimited-task mark, the laxin ad
 * with its lahuo ads, the DSP task, and the day's request count.
 */
public class SpecialCashTaskSp {
    private static final String KEY_AD = "sp_incite_specialcashtask";
    private static final String KEY_SID = "sp_incite_specialcashtask_sid";
    private static final String KEY_SID_UNLIMITED = "sp_incite_specialcashtask_sid_unlimited";
    private static final String KEY_MULTI = "sp_incite_specialcashtask_multi";
    private static final String KEY_DSP = "sp_incite_specialcashtask_dsp";
    private static final String KEY_SID_DSP = "sp_incite_specialcashtask_sid_dsp";
    /**
     * Fresh requests a slot may make in a day while the repeat-request switch is on.
     */
    private static final int REQUEST_LIMIT = 3;

    /**
     * Saves the ad for its slot; an unlimited-request ad is also marked as the task held.
     */
    public static void saveAdInfo(AdsObject adsObject, boolean unlimited) {
        if (adsObject == null) {
            return;
        }
        String adslotid = adsObject.getAdslotId();
        UniBundle.putString(KEY_AD + adslotid, JSONPaser.toJSONString(adsObject));
        UniBundle.putString(KEY_SID + adslotid, adsObject.getSearchId());
        if (unlimited) {
            UniBundle.putString(KEY_SID_UNLIMITED + adslotid, adsObject.getSearchId());
        }
    }

    /**
     * Saves the laxin ad and then its lahuo ads, as one list, for the laxin ad's slot.
     */
    public static void saveLahuoAdInfo(AdsObject laxinAd, List<AdsObject> lahuoAds) {
        List<AdsObject> ads = new ArrayList<>();
        ads.add(laxinAd);
        ads.addAll(lahuoAds);
        UniBundle.putString(KEY_MULTI + laxinAd.getAdslotId(), JSONPaser.toJSONString(ads));
    }

    public static void saveDspAdInfo2SP(AdsObject adsObject) {
        UniBundle.putString(KEY_DSP + adsObject.getAdslotId(), JSONPaser.toJSONString(adsObject));
        UniBundle.putString(KEY_SID_DSP + adsObject.getAdslotId(), adsObject.getSearchId());
    }

    public static void clearAdInfo(AdsObject adsObject) {
        if (adsObject != null) {
            clearAdInfo(adsObject.getAdslotId(), "");
        }
    }

    /**
     * Overwrites what is saved for the slot with value; "" clears it.
     */
    public static void clearAdInfo(String adslotid, String value) {
        UniBundle.putString(KEY_AD + adslotid, value);
        UniBundle.putString(KEY_SID + adslotid, value);
        UniBundle.putString(KEY_SID_UNLIMITED + adslotid, value);
        UniBundle.putString(KEY_MULTI + adslotid, value);
    }

    public static void addRequestCount(String adslotid) {
        String key = SpecialTaskRequestHelper.KEY_REQUEST_COUNT + adslotid;
        UniBundle.putInt(key, UniBundle.getInt(key) + 1);
    }

    public static void clearRequestCount(String adslotid) {
        UniBundle.putInt(SpecialTaskRequestHelper.KEY_REQUEST_COUNT + adslotid, 0);
    }

    public static boolean isReqCountOutOfLimit(String adslotid) {
        return UniBundle.getInt(SpecialTaskRequestHelper.KEY_REQUEST_COUNT + adslotid) >= REQUEST_LIMIT;
    }
}
