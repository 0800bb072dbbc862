/*
 * Thin static wrappers over Android's Log; wqculog logs at info level under the fixed tag advlib.
 */
package com.elvenor.advlib.__remote__.utils;

import android.util.Log;

public class LogMan {
    private static final String TAG = "advlib";

    public static void wqculog(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
