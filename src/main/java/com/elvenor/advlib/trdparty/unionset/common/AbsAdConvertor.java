package com.elvenor.advlib.trdparty.unionset.common;

import android.view.ViewGroup;

import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.core.ITouTiaoModelWrapper;
import com.elvenor.advlib.ui.banner.ADBanner;

/**
 * Shows a DSP's ad in the SDK's views.
 */
public abstract class AbsAdConvertor {

    /**
     * Builds the ad's view in the banner; its clicks go to the listener.
     */
    public abstract ViewGroup convertAdEventView(ADBanner adBanner, IMultiAdObject.ADEventListener listener);

    /**
     * Adds the ad's video to the container, where the ad has one.
     */
    public abstract void convertVideoView(ADBanner adBanner, ViewGroup container, IMultiAdObject.ADEventListener listener);

    public abstract void bindDownloadListener(ITouTiaoModelWrapper.AppDownloadListener listener);
}
