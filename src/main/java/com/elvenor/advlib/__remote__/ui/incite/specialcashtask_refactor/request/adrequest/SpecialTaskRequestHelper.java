/*
 * Decides per ad slot whether special-task material comes from a fresh request or from JSON cached
 * in UniBundle, and reports it as a list of AdsObject through a DataCallback. requestLaxinAd and
 * requestLahuoListAd share one decision tree. A new day or a completed day task forces a fresh
 * request, and an unlimited request reads the cache only when it holds unfinished tasks and
 * hasCacheAd is true. Otherwise the AB switch "cpc_specialtask_repeat_request" and the stored
 * request count choose between cache and network. Main-slot requests are left to the subclass
 * through requestNewAd, while list requests go to MultiNetUtils.invokeADV. A null result means
 * nothing usable was found.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.request.adrequest;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.DateUtils;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.framework.config.ABConfigManager;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.helper.TraceHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.DspSpecialCashManager;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.ISpecialTaskData;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;
import com.elvenor.advlib.__remote__.utils.JSONPaser;
import com.elvenor.advlib.__remote__.utils.Preconditions;
import com.elvenor.advlib.core.AdRequestParam;
import com.elvenor.advlib.core.ICliBundle;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.trdparty.unionset.network.MultiNetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SpecialTaskRequestHelper {
    public static String KEY_REQUEST_COUNT = "key_request_count";

    /**
     * 请求拉新物料
     */
    public void requestLaxinAd(@NonNull SpecialRequestParams params, @NonNull ISpecialTaskData.DataCallback dataCallback) {
        final String adslotid = params.getAdslotid();
        TraceHelper.specialTaskRefactorLog("开始请求物料 ：" + "params = " + JSONPaser.toJSONString(params));
        // Activation-only requests skip the new-day bookkeeping and the cache entirely.
        if (params.isOnlyActivation()) {
            TraceHelper.specialTaskRefactorLog("只请求普通的小额提现物料");
            requestNewAd(params, dataCallback);
        } else {
            // The non-short-circuit | evaluates both checks on every call, even when the first is
            // already true.
            if (DspSpecialCashManager.isNewDayTaskComplete(adslotid) | DateUtils.isNewDay(adslotid)) {
                TraceHelper.specialTaskRefactorLog("new day = true");
                // Clearing the stored ad and the request count first means later cache reads and
                // limit checks for this slot start from nothing on the new day.
                SpecialCashTaskSp.clearAdInfo(adslotid, "");
                SpecialCashTaskSp.clearRequestCount(adslotid);
                requestNewAd(params, dataCallback);
            } else {
                if (params.isUnlimitedRequest()) {
                    // An unlimited request uses the cache only to resume an unfinished task;
                    // without holdUnfinishedTask it always requests again.
                    if (params.isHoldUnfinishedTask() && hasCacheAd(adslotid)) {
                        TraceHelper.specialTaskRefactorLog("read cache , new day = false , cashe = true");
                        readCache(params, dataCallback);
                    } else {
                        if (params.isHoldUnfinishedTask()) {
                            TraceHelper.specialTaskRefactorLog("no cache , new day = false , cashe = false");
                        }
                        requestNewAd(params, dataCallback);
                    }
                } else {
                    // ab开关开启且请求次数未超限时可以重新请求
                    boolean cpc_specialtask_repeat_request = ABConfigManager.getInstance().getEnableWithName("cpc_specialtask_repeat_request");
                    // Example: with the switch on, the count under the limit and no cache, this
                    // calls requestNewAd; with the switch off or the limit reached, it reads the
                    // cache even when that is empty.
                    if (cpc_specialtask_repeat_request && !SpecialCashTaskSp.isReqCountOutOfLimit(adslotid)) {
                        if (hasCacheAd(adslotid)) {
                            TraceHelper.specialTaskRefactorLog("read cache");
                            readCache(params, dataCallback);
                        } else {
                            requestNewAd(params, dataCallback);
                        }
                    } else {
                        // With no stored JSON, readCache reports null rather than falling back to
                        // the network.
                        TraceHelper.specialTaskRefactorLog("read cache");
                        readCache(params, dataCallback);
                    }
                }
            }
        }
    }

    /**
     * 拉活物料列表
     */
    public void requestLahuoListAd(@NonNull SpecialRequestParams params, @NonNull ISpecialTaskData.DataCallback dataCallback) {
        final String adslotid = params.getAdslotid();
        TraceHelper.specialTaskRefactorLog("开始请求物料 ：" + "params = " + JSONPaser.toJSONString(params));
        // A new day on the list slot also counts; unlike requestLaxinAd, nothing stored is cleared
        // before requesting.
        if (DspSpecialCashManager.isNewDayTaskComplete(adslotid) | DateUtils.isNewDay(adslotid)
                | DateUtils.isNewDay(params.getLahuoAdslotid())) {
            TraceHelper.specialTaskRefactorLog("new day = true");
            requestNewLahuoListAd(params, dataCallback);
        } else {
            if (params.isUnlimitedRequest()) {
                // hasCacheAd is checked on the main slot, not on the list slot.
                if (params.isHoldUnfinishedTask() && hasCacheAd(adslotid)) {
                    TraceHelper.specialTaskRefactorLog("读取拉活物料缓存 , new day = false , cashe = true");
                    readLahuoCache(params, dataCallback);
                } else {
                    if (params.isHoldUnfinishedTask()) {
                        TraceHelper.specialTaskRefactorLog("没有拉活物料缓存 , new day = false , cashe = false");
                    }
                    requestNewLahuoListAd(params, dataCallback);
                }
            } else {
                // ab开关开启且请求次数未超限时可以重新请求
                boolean cpc_specialtask_repeat_request = ABConfigManager.getInstance().getEnableWithName("cpc_specialtask_repeat_request");
                if (cpc_specialtask_repeat_request && !SpecialCashTaskSp.isReqCountOutOfLimit(adslotid)) {
                    if (hasCacheAd(adslotid)) {
                        TraceHelper.specialTaskRefactorLog("读取拉活物料缓存");
                        readLahuoCache(params, dataCallback);
                    } else {
                        requestNewLahuoListAd(params, dataCallback);
                    }
                } else {
                    TraceHelper.specialTaskRefactorLog("读取拉活物料缓存");
                    readLahuoCache(params, dataCallback);
                }
            }
        }
    }

    /**
     * True when unlimited ad info is stored under this slot, or when the manager reports a running
     * or cached task. The key checked differs from the ones readCache and readLahuoCache read, so
     * true here does not ensure they find JSON.
     */
    protected boolean hasCacheAd(String adslotid) {
        String adInfo = UniBundle.getString("sp_incite_specialcashtask_sid_unlimited" + adslotid, "");
        return !TextUtils.isEmpty(adInfo) || DspSpecialCashManager.getInstance().isRunTask(adslotid) || DspSpecialCashManager.getInstance().isCacheTask(adslotid);
    }

    /**
     * 请求拉活广告，对接的数据是MultiNetUtils.invokeADV接口
     */
    public void requestNewLahuoListAd(@NonNull SpecialRequestParams params, @NonNull final ISpecialTaskData.DataCallback dataCallback) {
        TraceHelper.specialTaskRefactorLog("开始请求拉活物料 " + "slotid = " + params.getLahuoAdslotid());
        Bundle bundle = new Bundle();
        // The channel extra is added only when non-empty; otherwise the request carries an empty
        // bundle.
        if (!TextUtils.isEmpty(params.getChannel())) {
            bundle.putString("channel", params.getChannel());
        }

        // Builds the request for the list slot; the listener below turns the loaded ads into
        // AdsObject items.
        AdRequestParam param = new AdRequestParam.Builder()
                .adslotID(params.getLahuoAdslotid())
                .adType(8)
                .bannerSize(100, 200)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject adModel) {
                        try {
                            // Conversion may throw; any exception inside this block, including one
                            // from the callback, is caught below and reported as null.
                            List<ICliBundle> iCliBundles = adModel.convert2ICliBundleList();
                            // Null AdsObject conversions are dropped. A null or empty bundle list
                            // calls back with null.
                            if (dataCallback != null && Preconditions.isNotBlank(iCliBundles)) {
                                List<AdsObject> list = new ArrayList<AdsObject>();
                                for (ICliBundle bundle : iCliBundles) {
                                    AdsObject ad = AdsObject.fromICliBundle(bundle);
                                    if (ad != null) {
                                        list.add(ad);
                                    }
                                }
                                dataCallback.onFinish(list);
                            } else if (dataCallback != null) {
                                dataCallback.onFinish(null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dataCallback.onFinish(null);
                        }
                    }

                    @Override
                    public void onAdFailed(String s) {
                        // The failure message is dropped; the caller only sees null.
                        dataCallback.onFinish(null);
                    }
                })
                .adCount(3)
                .extraBundle(bundle)
                .build();
        // The listener is the only way this method reports a result; it returns nothing itself.
        MultiNetUtils.invokeADV(param);
    }

    /**
     * Supplies fresh main-slot material for the activation-only, new-day and cache-miss branches.
     * The helper makes no onFinish call on those branches, so the result depends wholly on this
     * method.
     */
    protected abstract void requestNewAd(SpecialRequestParams params, ISpecialTaskData.DataCallback dataCallback);

    protected void readCache(SpecialRequestParams params, ISpecialTaskData.DataCallback dataCallback) {
        String adslotid = params.getAdslotid();
        // Main-slot material is a single JSON object under this key; the search id is stored
        // separately under its own key.
        String adsInfo = UniBundle.getString("sp_incite_specialcashtask" + adslotid, "");
        String searchId = UniBundle.getString("sp_incite_specialcashtask_sid" + adslotid, "");
        if (!TextUtils.isEmpty(adsInfo)) {
            AdsObject ad = null;
            try {
                JSONObject jsonObject = new JSONObject(adsInfo);
                // The stash map is attached under "__stash" before parsing so the parsed AdsObject
                // carries the search id, the slot id and the fixed "5000" timeout string.
                Map<String, String> stash = new HashMap<>();
                stash.put("searchid", searchId);
                stash.put("adslotid", adslotid);
                stash.put("timeout", "5000");
                jsonObject.put("__stash", stash);
                ad = JSONPaser.parseObject(jsonObject, AdsObject.class);
                if (dataCallback != null) {
                    List<AdsObject> list = new ArrayList<>();
                    // Wraps the one cached ad in a single-element list, matching the list shape of
                    // network results.
                    list.add(ad);
                    dataCallback.onFinish(list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (dataCallback != null) {
                    dataCallback.onFinish(null);
                }
            }

        } else {
            if (dataCallback != null) {
                dataCallback.onFinish(null);
            }
        }
    }

    /**
     * 读取拉活物料历史缓存
     */
    protected void readLahuoCache(SpecialRequestParams params, ISpecialTaskData.DataCallback dataCallback) {
        String adslotid = params.getAdslotid();
        // List material is a JSON array under the "_multi" key for the main slot, not for the list
        // slot.
        String adsInfo = UniBundle.getString("sp_incite_specialcashtask_multi" + adslotid, "");
        String searchId = UniBundle.getString("sp_incite_specialcashtask_sid" + adslotid, "");
        if (!TextUtils.isEmpty(adsInfo)) {
            try {
                JSONArray array = new JSONArray(adsInfo);
                // Every array element gets its own stash map; getJSONObject throws JSONException
                // when an element is not an object, which lands in the catch below.
                for (int i = 0; i < array.length(); i++) {
                    Map<String, String> stash = new HashMap<>();
                    stash.put("searchid", searchId);
                    stash.put("adslotid", adslotid);
                    stash.put("timeout", "5000");
                    array.getJSONObject(i).put("__stash", stash);
                }
                List<AdsObject> ads = JSONPaser.parseObjectList(array, AdsObject.class);
                if (dataCallback != null && Preconditions.isNotBlank(ads)) {
                    // 第一条不属于拉活物料，去掉后回调
                    ads.remove(0);
                    // Example: a parsed list of four ads yields three ads to the callback.
                    dataCallback.onFinish(ads);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (dataCallback != null) {
                    dataCallback.onFinish(null);
                }
            }
        } else {
            if (dataCallback != null) {
                dataCallback.onFinish(null);
            }
        }
    }
}
