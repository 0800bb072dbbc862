package com.elvenor.advlib.__remote__.framework.DownloadManUtils.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {
    /**
     * Each call builds a new Handler bound to the main looper.
     */
    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
