/*
 * Checks installed packages and deep links through the device's PackageManager, and checks package
 * names against a pattern. Each check returns false on null or empty input instead of throwing.
 */
package com.elvenor.advlib.__remote__.core.proto.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class APKUtils {
    /**
     * Needs at least two dot-separated parts, each starting with a letter: "com.example_1"
     * matches, "example" and "com.1x" do not.
     */
    private static final Pattern PACKAGE_NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+");

    /**
     * True when the app of this package is installed.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // A missing package throws NameNotFoundException, which is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when an installed app can open this deep link.
     */
    public static boolean checkDeeplinkSanity(Context context, String deeplink) {
        if (context == null || TextUtils.isEmpty(deeplink)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
        // resolveActivity gives null when no installed activity handles a VIEW intent for this
        // URI.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean checkIsValidPackageName(String packageName) {
        return packageName != null && PACKAGE_NAME.matcher(packageName).matches();
    }
}
