/*
 * An ad result expanding to its bundles, with exposure, click and failure callbacks.
 */
package com.elvenor.advlib.core;

import java.util.List;

public interface IMultiAdObject {
    List<ICliBundle> convert2ICliBundleList();

    interface ADEventListener {
        void onADExposed();

        void onAdClick();

        void onAdFailed(String errorMsg);
    }
}
