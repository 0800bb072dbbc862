package com.elvenor.advlib.__remote__.ui.incite.inciteTask;

import android.app.Activity;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

/** TODO(page agent) skeleton. */
public class IncitePlayBehavior implements IInciteBehavior {
    public IncitePlayBehavior(Activity activity, AdsObject adsObject, int playTime, BehaviorFinishCallback callback) {
    }

    @Override
    public void start() {
    }
}
