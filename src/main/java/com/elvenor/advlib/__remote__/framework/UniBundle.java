/*
 * Wraps one private SharedPreferences file, opened on each call through
 * ContextUtils.getAppContext. Missing keys read as 0 for ints, or as the caller's default for
 * strings.
 */
package com.elvenor.advlib.__remote__.framework;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;

/**
 * The SDK's persistent key-value store, kept in the host app's SharedPreferences.
 */
public class UniBundle {
    private static SharedPreferences preferences() {
        // Needs the application context, so it can only be used once the host app's Application
        // exists.
        return ContextUtils.getAppContext().getSharedPreferences("advlib_unibundle", Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // apply writes to disk in the background, and the new value is readable at once.
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // A key never written reads as 0, which counters rely on as their start.
        return preferences().getInt(key, 0);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }
}
