package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

public class EventSimulator {
    /**
     * Sends a back key press to the context's Activity, so it goes back as if the user pressed back.
     */
    public static void simulateKeyCodeBack(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }
}
