/*
 * Chains two requests through SpecialTaskRequestHelper: the laxin request first, then the lahuo
 * request from inside its callback, so the second never starts before the first has answered.
 * Results reach SpecialPresenterImpl's MDataCallback through two onFinish overloads: the
 * one-argument form when no lahuo request was made, and the two-argument form after one was made.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model;

import android.text.TextUtils;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ListUtils;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo.LahuoDataHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.presenter.SpecialPresenterImpl;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.request.adrequest.SpecialTaskRequestHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.request.adrequest.SpecialTaskRequestHelperImpl;

import java.util.List;

/**
 * Gets the slot's laxin ad and, when a lahuo slot is given and a laxin ad came, the lahuo ads,
 * fresh or saved by SpecialTaskRequestHelper's rules. Lahuo ads are kept with their laxin ad.
 */
public class MultiSpecialTaskDataImpl implements ISpecialTaskData {
    private final SpecialPresenterImpl.MDataCallback dataCallback;
    private final SpecialTaskRequestHelper requestHelper = new SpecialTaskRequestHelperImpl();

    public MultiSpecialTaskDataImpl(SpecialPresenterImpl.MDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void requestData(final SpecialRequestParams params) {
        requestHelper.requestLaxinAd(params, new DataCallback() {
            @Override
            public void onFinish(final List<AdsObject> laxinAds) {
                // With no lahuo slot or no laxin ad, the laxin result is passed on alone; it can
                // be null, since requestNewAd reports an empty reply as null.
                if (TextUtils.isEmpty(params.getLahuoAdslotid()) || ListUtils.getListSize(laxinAds) == 0) {
                    dataCallback.onFinish(laxinAds);
                    return;
                }
                requestHelper.requestLahuoListAd(params, new DataCallback() {
                    @Override
                    public void onFinish(List<AdsObject> lahuoAds) {
                        if (ListUtils.getListSize(lahuoAds) > 0) {
                            // The first laxin ad alone owns the lahuo list, both in
                            // LahuoDataHelper's memory and in SpecialCashTaskSp's saved data.
                            LahuoDataHelper.getInstance().setLahuoAds(laxinAds.get(0), lahuoAds);
                            SpecialCashTaskSp.saveLahuoAdInfo(laxinAds.get(0), lahuoAds);
                        }
                        // Reached even when no lahuo ad came, so the caller always gets the
                        // two-argument form after a lahuo request, with whatever lahuo list came
                        // back.
                        dataCallback.onFinish(laxinAds, lahuoAds);
                    }
                });
            }
        });
    }
}
