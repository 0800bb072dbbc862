package com.elvenor.advlib.__remote__.core.proto.utils;

import android.content.Context;

public class ContextUtils {

    /**
     * The host app's application, as the framework's current ActivityThread holds it.
     */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
