package com.elvenor.advlib.__remote__.core.proto.utils;

import android.content.Context;

public class PixelUtils {
    /**
     * Multiplies dp by screen density and rounds to nearest: 10dp at density 1.5 gives 15.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
