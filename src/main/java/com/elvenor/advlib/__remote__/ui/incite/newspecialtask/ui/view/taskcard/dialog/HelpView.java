package com.elvenor.advlib.__remote__.ui.incite.newspecialtask.ui.view.taskcard.dialog;

import android.content.Context;

public class HelpView {

    /**
     * The host app's name.
     */
    public static String getAppName(Context context) {
        // Reads the host app's label from its application info, and String.valueOf turns that
        // CharSequence into a String.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
