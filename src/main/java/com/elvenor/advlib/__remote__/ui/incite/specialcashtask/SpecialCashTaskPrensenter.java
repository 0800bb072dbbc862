package com.elvenor.advlib.__remote__.ui.incite.specialcashtask;

import android.content.Context;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.presenter.ISpecialPresenter;

/** TODO(presenter agent) skeleton. */
public class SpecialCashTaskPrensenter implements ISpecialPresenter {
    public SpecialCashTaskPrensenter(SpecialCashTaskView view, String adslotid, String source) {
    }

    @Override
    public void loadAds(boolean unlimitedRequest, boolean holdUnfinishedTask, boolean onlyActivation) {
    }

    @Override
    public void uploadTaskStatus(AdsObject mAdsObject, String atn, String source, String status, boolean isCache) {
    }

    @Override
    public void requestAtn(AdsObject adsObject, String mSource, String mAdslotid, boolean preload) {
    }

    @Override
    public void clearCacheAd(AdsObject mAdsObject) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void showReward(Context context) {
    }

    @Override
    public void setRegistReward(double registReward) {
    }

    @Override
    public void setChannel(String channel) {
    }
}
