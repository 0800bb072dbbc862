package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

/**
 * One task of the page: its parameters and its ad.
 */
public class MultiSpecialTaskBean {
    private final SpecialTaskParams params;
    private final AdsObject adsObject;
    /**
     * Set when the ad is an incite behaviour ad and the host gave its reward.
     */
    private final boolean inciteBehaviorFlag;

    public MultiSpecialTaskBean(SpecialTaskParams params, AdsObject adsObject, boolean inciteBehaviorFlag) {
        this.params = params;
        this.adsObject = adsObject;
        this.inciteBehaviorFlag = inciteBehaviorFlag;
    }

    public SpecialTaskParams getParams() {
        return params;
    }

    public AdsObject getAdsObject() {
        return adsObject;
    }

    public boolean isInciteBehaviorFlag() {
        return inciteBehaviorFlag;
    }
}
