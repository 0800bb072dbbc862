/*
 * Checks an activity against a landing page and supplies the page's URL.
 */
package com.elvenor.advlib.core;

import android.app.Activity;

public interface IDspLandPageWapper {
    boolean isLandPageActivity(Activity activity);

    String getLandPageUrl();
}
