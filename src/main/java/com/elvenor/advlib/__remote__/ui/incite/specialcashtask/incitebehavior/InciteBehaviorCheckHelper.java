package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.incitebehavior;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

public class InciteBehaviorCheckHelper {

    /**
     * True for an ad whose task is an incite behaviour (register, payment, read) rather than play.
     */
    public static boolean isInciteBehaviorAd(AdsObject adsObject) {
        return adsObject != null && adsObject.behavior_type > 0;
    }
}
