package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view;

import android.content.Context;

/** TODO(page agent) skeleton. */
public class EventSimulator {
    public static void simulateKeyCodeBack(Context context) {
    }
}
