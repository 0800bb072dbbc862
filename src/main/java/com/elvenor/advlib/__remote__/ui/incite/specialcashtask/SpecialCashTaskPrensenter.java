/*
 * loadAds builds SpecialRequestParams from the slot and channel, hands them to
 * SpecialTaskRequestHelperImpl, and passes only the first ad returned to the view. requestAtn and
 * uploadTaskStatus run on the shared AbstractAdRequest.service executor and post to /task/atn and
 * /task/status. They share the atns map, so a status sent without an atn reuses the one last
 * fetched for that ad object. The channel is read when a request runs, so it should be set before
 * requests start.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask;

import android.content.Context;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ListUtils;
import com.elvenor.advlib.__remote__.ui.incite.AddCoinToastNew;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.presenter.ISpecialPresenter;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.ISpecialTaskData;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.request.adrequest.SpecialTaskRequestHelperImpl;
import com.elvenor.advlib.__remote__.utils.LogMan;
import com.elvenor.advlib.__remote__.utils.network.NetUtils;
import com.elvenor.advlib.trdparty.unionset.common.AbstractAdRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The special cash task of one slot: loads the slot's ad for the view, sends the task's status and
 * asks for its atn at the ad server, and shows the reward.
 */
public class SpecialCashTaskPrensenter implements ISpecialPresenter {
    private static final String TAG = "SpecialCashTask";

    /**
     * Volatile so that the null set by destroy is seen by whichever thread runs the load callback.
     */
    private volatile SpecialCashTaskView view;
    private final String adslotid;
    private final String source;
    private String channel;
    /**
     * Stays 0 until setRegistReward is called, and showReward then shows 0.
     */
    private double registReward;
    /**
     * The atn the ad server gave for each ad, sent with that ad's later status when none is given.
     */
    private final Map<AdsObject, String> atns = new ConcurrentHashMap<>();

    public SpecialCashTaskPrensenter(SpecialCashTaskView view, String adslotid, String source) {
        this.view = view;
        this.adslotid = adslotid;
        this.source = source;
    }

    @Override
    public void loadAds(boolean unlimitedRequest, boolean holdUnfinishedTask, boolean onlyActivation) {
        SpecialRequestParams params = new SpecialRequestParams();
        params.setAdslotid(adslotid);
        params.setChannel(channel);
        params.setUnlimitedRequest(unlimitedRequest);
        params.setHoldUnfinishedTask(holdUnfinishedTask);
        params.setOnlyActivation(onlyActivation);
        new SpecialTaskRequestHelperImpl().requestLaxinAd(params, new ISpecialTaskData.DataCallback() {
            @Override
            public void onFinish(List<AdsObject> adsObjects) {
                // Reading the field once means a destroy between the null check and the call
                // cannot cause a NullPointerException.
                SpecialCashTaskView current = view;
                if (current != null) {
                    // A null or empty result reaches the view as null; any ads after the first are
                    // dropped.
                    current.onAdLoaded(ListUtils.getListSize(adsObjects) > 0 ? adsObjects.get(0) : null);
                }
            }
        });
    }

    @Override
    public void uploadTaskStatus(final AdsObject mAdsObject, final String atn, final String source, final String status,
                                 final boolean isCache) {
        // The request runs off the caller's thread, and a failure is only logged, with no retry.
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = adParams(mAdsObject, adslotid, source);
                    params.put("status", status);
                    // A given atn wins. Otherwise the cached one is used, which is null if
                    // requestAtn has not yet finished for this object.
                    params.put("atn", atn != null ? atn : atns.get(mAdsObject));
                    // isCache true sends "1", false sends "0".
                    params.put("cache", isCache ? "1" : "0");
                    NetUtils.request("/task/status", params);
                } catch (Exception e) {
                    LogMan.e(TAG, "task status failed: " + e);
                }
            }
        });
    }

    @Override
    public void requestAtn(final AdsObject adsObject, final String mSource, final String mAdslotid, final boolean preload) {
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> params = adParams(adsObject, mAdslotid, mSource);
                    // preload true sends "1", false sends "0".
                    params.put("preload", preload ? "1" : "0");
                    // Replaces any earlier atn for this ad object with the reply's atn field.
                    atns.put(adsObject, NetUtils.request("/task/atn", params).optString("atn"));
                } catch (Exception e) {
                    LogMan.e(TAG, "atn failed: " + e);
                }
            }
        });
    }

    @Override
    public void clearCacheAd(AdsObject mAdsObject) {
        // Clears the saved ad, search id, unlimited mark and laxin list of the ad's slot, but
        // leaves its entry in atns.
        SpecialCashTaskSp.clearAdInfo(mAdsObject);
    }

    @Override
    public void destroy() {
        // Load results that arrive afterwards are dropped, while network tasks already queued
        // still run.
        view = null;
    }

    @Override
    public void showReward(Context context) {
        // The reward is shown as a float.
        new AddCoinToastNew(context).show((float) registReward);
    }

    @Override
    public void setRegistReward(double registReward) {
        this.registReward = registReward;
    }

    @Override
    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * What every task request says of the ad: its slot, search id and package, the source and the
     * channel.
     */
    private Map<String, String> adParams(AdsObject adsObject, String slotid, String source) {
        Map<String, String> params = new HashMap<>();
        // The slot comes from the caller: requestAtn passes its own, while uploadTaskStatus passes
        // this presenter's.
        params.put("adslotid", slotid);
        params.put("searchid", adsObject.getSearchId());
        params.put("pkg", adsObject.getPackageName());
        // A null source falls back to the one given to the constructor.
        params.put("source", source != null ? source : this.source);
        params.put("channel", channel);
        return params;
    }
}
