/*
 * Declares the calls the older special cash task page makes on its presenter: loading ads with its
 * request flags, reporting an ad's task status, requesting its atn, clearing the cached ad,
 * showing the reward, and teardown.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.presenter;

import android.content.Context;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

public interface ISpecialPresenter {
    void loadAds(boolean unlimitedRequest, boolean holdUnfinishedTask, boolean onlyActivation);

    void uploadTaskStatus(AdsObject mAdsObject, String atn, String source, String status, boolean isCache);

    void requestAtn(AdsObject adsObject, String mSource, String mAdslotid, boolean preload);

    void clearCacheAd(AdsObject mAdsObject);

    void destroy();

    void showReward(Context context);

    void setRegistReward(double registReward);

    void setChannel(String channel);
}
