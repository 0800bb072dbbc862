/*
 * Callbacks and queries the presenter uses on its view. SpecialCashTaskPrensenter calls only the
 * single-ad onAdLoaded, passing null when a load yields no ad.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask;

import android.content.Context;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

import java.util.List;

/**
 * The caller's view of a special cash task.
 */
public interface SpecialCashTaskView {
    void onAdLoaded(AdsObject adsObject);

    void onAdLoaded(AdsObject adsObject, List<AdsObject> list);

    Context getLifeContext();

    void showToastMsg(String content, int duration);

    AdsObject getAdsObject();

    void onBackPressed();

    void resetFlag();
}
