package com.elvenor.advlib.util;

import android.net.Uri;
import android.text.TextUtils;

import com.elvenor.advlib.core.IDspAppInfoWrapper;

public class Utils {

    /**
     * A deep link is invalid when it is empty or has no scheme.
     */
    public static boolean isInvalidDp(String deeplink) {
        return TextUtils.isEmpty(deeplink) || TextUtils.isEmpty(Uri.parse(deeplink).getScheme());
    }

    /**
     * The put type of a DSP ad: 1 for an app download ad, 0 for any other.
     */
    public static int getPutType(IDspAppInfoWrapper wrapper) {
        return wrapper.getInteractionType() == 2 ? 1 : 0;
    }
}
