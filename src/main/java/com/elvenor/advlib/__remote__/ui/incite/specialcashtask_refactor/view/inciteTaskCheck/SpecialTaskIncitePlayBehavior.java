package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.inciteTaskCheck;

import android.app.Activity;

import com.elvenor.advlib.__remote__.ui.incite.inciteTask.BehaviorFinishCallback;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.IncitePlayBehavior;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.MultiSpecialTaskBean;

/**
 * The play task of a special cash task page: plays the app of the task's ad.
 */
public class SpecialTaskIncitePlayBehavior extends IncitePlayBehavior {
    public SpecialTaskIncitePlayBehavior(Activity activity, MultiSpecialTaskBean bean, int playTime, BehaviorFinishCallback callback) {
        super(activity, bean.getAdsObject(), playTime, callback);
    }
}
