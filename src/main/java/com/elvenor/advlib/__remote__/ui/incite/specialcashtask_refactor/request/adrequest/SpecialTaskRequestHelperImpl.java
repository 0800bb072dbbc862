/*
 * Fills in the two hooks that SpecialTaskRequestHelper leaves open. requestNewAd goes to the
 * network through DataNetHelper and answers through the DataCallback. readCache prefers
 * DspSpecialCashManager's saved ad for the slot over the base class's cache. The request count is
 * raised before the call, so a failed or empty reply still counts for the day.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.request.adrequest;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.data.AdBean;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.data.DataNetHelper;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.interfaces.AdCallback;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.DspSpecialCashManager;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.ISpecialTaskData;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a slot's laxin ad from the ad server: the first download ad of the reply becomes the
 * task, is saved for the slot, and counts towards the slot's requests of the day. A saved DSP task
 * is read back before the plain saved ad.
 */
public class SpecialTaskRequestHelperImpl extends SpecialTaskRequestHelper {
    /**
     * Passed as the count to DataNetHelper.requestAd; only the first bean of the reply becomes the
     * task.
     */
    private static final int AD_COUNT = 3;

    @Override
    protected void requestNewAd(final SpecialRequestParams params, final ISpecialTaskData.DataCallback dataCallback) {
        final String adslotid = params.getAdslotid();
        SpecialCashTaskSp.addRequestCount(adslotid);
        DataNetHelper.requestAd(adslotid, params.getMemberid(), AD_COUNT, new AdCallback() {
            @Override
            public void callback(List<AdBean> adBeans) {
                // Every returned ad goes to setDspEnableBlendRequest, including those that are not
                // chosen as the task.
                for (AdBean adBean : adBeans) {
                    DspSpecialCashManager.getInstance().setDspEnableBlendRequest(adBean.getAdsObject());
                }
                // An empty reply gives the callback null, not an empty list.
                if (adBeans.isEmpty()) {
                    dataCallback.onFinish(null);
                    return;
                }
                AdBean task = adBeans.get(0);
                // Stored under the slot id, the same key that readCache later gives to
                // getCacheAdsObject.
                if (task.isDspAd()) {
                    DspSpecialCashManager.getInstance().setNowMultiAdObject(adslotid, task.getMultiAdObject());
                }
                // The save carries the unlimited-request flag along with the ad.
                SpecialCashTaskSp.saveAdInfo(task.getAdsObject(), params.isUnlimitedRequest());
                List<AdsObject> list = new ArrayList<>();
                list.add(task.getAdsObject());
                dataCallback.onFinish(list);
            }
        });
    }

    @Override
    protected void readCache(SpecialRequestParams params, ISpecialTaskData.DataCallback dataCallback) {
        // The DSP manager's ad for the slot wins; only when it has none does the base class read
        // its own saved ad.
        AdsObject dspAd = DspSpecialCashManager.getInstance().getCacheAdsObject(params.getAdslotid());
        if (dspAd == null) {
            super.readCache(params, dataCallback);
            return;
        }
        List<AdsObject> list = new ArrayList<>();
        list.add(dspAd);
        dataCallback.onFinish(list);
    }
}
