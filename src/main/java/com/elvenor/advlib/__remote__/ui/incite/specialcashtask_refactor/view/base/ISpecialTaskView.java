package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.base;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

import java.util.List;

public interface ISpecialTaskView {
    /**
     * The task's laxin ad (null when there is none) and the lahuo ads that came with it.
     */
    void onAdLoaded(AdsObject laxinAd, List<AdsObject> lahuoAds);
}
