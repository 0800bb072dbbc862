/*
 * Tracks a DSP special cash task for each ad slot. It combines an in-memory map of the current ad
 * object per slot with values stored in UniBundle: the cached ad JSON, its search id, a completion
 * counter for each DSP slot and a task status for each slot. setNowMultiAdObject marks a slot as
 * running. isRunTask reads that flag. taskComplete increments the counter, stores the complete
 * status and clears the cache and the map entry. isNewDayTaskComplete resets the counters on a new
 * day, but only while no task is running. One instance is shared through getInstance, so the map
 * and the blend set last only as long as the process.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.elvenor.advlib.__remote__.core.MultiAdObject;
import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.APKUtils;
import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;
import com.elvenor.advlib.__remote__.core.proto.utils.DateUtils;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.utils.JSONPaser;
import com.elvenor.advlib.trdparty.unionset.network.BiddingConfig;
import com.elvenor.advlib.trdparty.unionset.network.SlotIDConfigEntity;
import com.elvenor.advlib.trdparty.unionset.network.SlotIDItemConfigEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DspSpecialCashManager {

    /**
     * Combined with the slot id, this forms the key that DateUtils uses to detect a new day.
     */
    private static final String DSP_SPECIAL_SCENE = "dsp_special_scene";
    public static final int DSP_SPECIAL_NO = 0; //初始化状态
    public static final int DSP_SPECIAL_RUN = 1; //任务进行中
    public static final int DSP_SPECIAL_COMPLETE = 2; //任务完成


    /**
     * Keyed by ad slot id; an entry is added by setNowMultiAdObject and removed by
     * clearNowMultiAdObject.
     */
    private final HashMap<String, DspSpecialCashModel> mNowMultiAdObjectMap = new HashMap<>();
    /**
     * Created on first use. Only the presence of a key matters, and every stored value is true.
     */
    private Map<String, Boolean> enableBlendMap;

    /**
     * Returns true only if the slot's config has a DSP switch list that contains one of two
     * specific DSP names. A missing config or an empty list gives false.
     */
    public static boolean isEnableDspSpecialTask(String adslotid) {
        boolean isEnableDspSpecial = false;
        SlotIDConfigEntity slotIDConfigEntity = BiddingConfig.getInstance().getSlotIDConfigEntityByAdslotid(adslotid);
        if (slotIDConfigEntity != null) {
            List<String> dspSwitch = slotIDConfigEntity.getDspSwitch();
            if (dspSwitch != null && !dspSwitch.isEmpty()) {
                if (dspSwitch.contains("toutiao") || dspSwitch.contains("gdt")) {
                    isEnableDspSpecial = true;
                }
            }
        }
        return isEnableDspSpecial;
    }

    /**
     * 无进行中任务且是新的一天时，重置各dsp广告位的完成次数并返回true
     */
    public static boolean isNewDayTaskComplete(String adslotid) {
        // Because of short-circuit evaluation, DateUtils.isNewDay is not consulted while a task is
        // running. The method returns true on a new day even when the slot has no config and
        // nothing was reset.
        if (!DspSpecialCashManager.getInstance().isRunTask(adslotid) && DateUtils.isNewDay(DSP_SPECIAL_SCENE + adslotid)) {
            SlotIDConfigEntity slotIDConfigEntity = BiddingConfig.getSlotIDConfigEntityByAdslotid(adslotid);
            if (slotIDConfigEntity != null) {
                List<SlotIDItemConfigEntity> dspData = slotIDConfigEntity.getDspData();
                if (dspData != null && !dspData.isEmpty()) {
                    for (SlotIDItemConfigEntity itemConfigEntity : dspData) {
                        // Uses the same key format that taskComplete increments; for example, slot
                        // "100" and DSP slot "7" give "sp_special_task_complete1007", which is set
                        // back to DSP_SPECIAL_NO.
                        UniBundle.putInt("sp_special_task_complete" + adslotid + itemConfigEntity.getSlotid(), DspSpecialCashManager.DSP_SPECIAL_NO);
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public static DspSpecialCashManager getInstance() {
        return DspSpecialCashManager.SingletonHolder.INSTANCE;
    }

    /**
     * Returns null if the slot has no entry or its model is null.
     */
    public MultiAdObject getNowMultiAdObject(String adslotid) {
        if (mNowMultiAdObjectMap.containsKey(adslotid)) {
            DspSpecialCashModel dspSpecialCashModel = mNowMultiAdObjectMap.get(adslotid);
            if (dspSpecialCashModel != null) {
                return dspSpecialCashModel.getNowMultiAdObject();
            }
        }

        return null;
    }

    public void setNowMultiAdObject(String adslotid, MultiAdObject multiAdObject) {
        // Replaces any earlier model for the slot, and always marks the task as running.
        mNowMultiAdObjectMap.put(adslotid, new DspSpecialCashModel(multiAdObject, true));
    }

    public void clearNowMultiAdObject(String adslotid) {
        // Writing empty strings makes isCacheTask return false and getCacheAdsObject return null
        // for this slot.
        UniBundle.putString("sp_incite_specialcashtask_dsp" + adslotid, "");
        UniBundle.putString("sp_incite_specialcashtask_sid_dsp" + adslotid, "");
        mNowMultiAdObjectMap.remove(adslotid);
    }

    public void setDspEnableBlendRequest(AdsObject adsObject) {
        // The ad's slot is added to the blend set if the ad has this experiment feature, and
        // removed otherwise.
        if (adsObject.hasExpFeature("735722")) {
            if (enableBlendMap == null) {
                enableBlendMap = new HashMap<>();
            }
            enableBlendMap.put(adsObject.getAdslotId(), true);
        } else {
            if (enableBlendMap != null) {
                enableBlendMap.remove(adsObject.getAdslotId());
            }
        }
    }


    public boolean isRunTask(String adslotid) {
        if (mNowMultiAdObjectMap.containsKey(adslotid)) {
            DspSpecialCashModel dspSpecialCashModel = mNowMultiAdObjectMap.get(adslotid);
            // A running flag counts only when the model also holds a non-null ad object.
            if (dspSpecialCashModel != null && dspSpecialCashModel.getNowMultiAdObject() != null) {
                return dspSpecialCashModel.isRunTask();
            }
        }

        return false;
    }

    /**
     * 有缓存，判定有这个任务
     */
    public boolean isCacheTask(String adslotid) {
        // This checks only that the stored string is non-empty. Whether the ad is still usable is
        // checked in getCacheAdsObject.
        String cacheDspData = UniBundle.getString("sp_incite_specialcashtask_dsp" + adslotid, "");
        return !TextUtils.isEmpty(cacheDspData);
    }

    public AdsObject getCacheAdsObject(String adslotid) {
        String cacheDspData = UniBundle.getString("sp_incite_specialcashtask_dsp" + adslotid, "");
        String cacheSid = UniBundle.getString("sp_incite_specialcashtask_sid_dsp" + adslotid, "");
        if (!TextUtils.isEmpty(cacheDspData)) {
            try {
                // Before parsing, a "__stash" map with the cached search id, the slot id and a
                // timeout of "5000" is added to the JSON.
                JSONObject cacheDspJson = new JSONObject(cacheDspData);
                Map<String, String> adPrivate = new HashMap<>();
                adPrivate.put("searchid", cacheSid);
                adPrivate.put("adslotid", adslotid);
                adPrivate.put("timeout", "5000");
                cacheDspJson.put("__stash", adPrivate);

                AdsObject cacheData = JSONPaser.parseObject(cacheDspJson, AdsObject.class);
                // The cached ad is kept if its app is installed or its deeplink passes the sanity
                // check. Otherwise only the ad JSON is cleared, the search id is kept, and null is
                // returned.
                if (APKUtils.checkApkExist(ContextUtils.getAppContext(), cacheData.getPackageName())) {
                    // apk存在
                } else if (APKUtils.checkDeeplinkSanity(ContextUtils.getAppContext(), cacheData.getDpUrl())) {
                    // apk不存在，deeplink可用
                } else {
                    // 缓存无效
                    UniBundle.putString("sp_incite_specialcashtask_dsp" + adslotid, "");
                    return null;
                }
                return cacheData;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null ad or a non-DSP ad is ignored.
     */
    public void taskComplete(AdsObject adsObject) {
        if (adsObject != null && adsObject.isDspAd()) {
            // Reads the counter, increments it and writes it back. After a daily reset to 0, the
            // first completion stores 1.
            int completeNumber = UniBundle.getInt("sp_special_task_complete" + adsObject.getAdslotId() + adsObject.getDspSlotId());
            UniBundle.putInt("sp_special_task_complete" + adsObject.getAdslotId() + adsObject.getDspSlotId(), ++completeNumber);
            // Stores the complete status for the whole ad slot, separately from the per-DSP
            // counter.
            UniBundle.putInt("sp_incite_dsp_specialcashtask" + adsObject.getAdslotId(), DSP_SPECIAL_COMPLETE);
            clearNowMultiAdObject(adsObject.getAdslotId());
        }
    }


    public boolean isEnableBlendRequest(String adSlotID, SlotIDItemConfigEntity slotIDItemConfigEntity) {
        // Both conditions must hold: the item config has is722On equal to 1, and the slot is in
        // the blend set. slotIDItemConfigEntity must not be null.
        if (slotIDItemConfigEntity.getIs722On() == 1) {
            if (enableBlendMap != null && enableBlendMap.containsKey(adSlotID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The instance is created when getInstance first loads this holder class, and JVM class
     * initialization guarantees that happens only once.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        private static final DspSpecialCashManager INSTANCE = new DspSpecialCashManager();
    }
}
