/*
 * start() records the time and registers this object for the lifecycle callbacks of every activity
 * in the application. Only resumes of the watched activity are acted on. Once enough time has
 * passed, or when that activity is destroyed, the object unregisters itself, so it reports at most
 * once. Without start() no callbacks arrive at all.
 */
package com.elvenor.advlib.__remote__.ui.incite.inciteTask;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

/**
 * Play the ad's app for playTime seconds: done when the activity that started it resumes that long
 * after start(); an earlier resume only reminds the user. Ends unfinished with the activity.
 */
public class IncitePlayBehavior implements IInciteBehavior, Application.ActivityLifecycleCallbacks {
    public static final int CODE_PLAY_FINISH = 1;
    private final Activity activity;
    private final AdsObject adsObject;
    private final int playTime;
    private final BehaviorFinishCallback callback;
    private long startTime;

    public IncitePlayBehavior(Activity activity, AdsObject adsObject, int playTime, BehaviorFinishCallback callback) {
        this.activity = activity;
        this.adsObject = adsObject;
        this.playTime = playTime;
        this.callback = callback;
    }

    @Override
    public void start() {
        // elapsedRealtime keeps counting through sleep and is unaffected by changes to the wall
        // clock.
        startTime = SystemClock.elapsedRealtime();
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        // Callbacks come for every activity of the app, so others are ignored.
        if (resumed != activity) {
            return;
        }
        // With playTime 60 the threshold is 60000 ms: a resume after 45 s shows the reminder, and
        // one after 61 s finishes. The 1000L keeps the product in long.
        if (SystemClock.elapsedRealtime() - startTime >= playTime * 1000L) {
            // Unregistering before the callback stops later resumes from reporting the finish
            // again.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            callback.onBehaviorFinish(CODE_PLAY_FINISH);
        } else {
            // Minutes come from integer division, so 90 seconds shows as 1 minute and 30 seconds
            // as 0.
            Toast.makeText(activity, "试玩时间不足，请打开" + adsObject.getAppName() + "玩满" + playTime / 60 + "分钟后再返回",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // The task is dropped with its activity, and the callback is never called.
        if (destroyed == activity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    /**
     * The remaining lifecycle events are not needed.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
