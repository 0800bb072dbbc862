/*
 * Read-only view of one DSP ad: its type flags, price, texts, images, video, app to download or
 * deep-link into, and ids for the request and the ad.
 */
package com.elvenor.advlib.core;

import android.util.Pair;

import java.util.List;

/**
 * One DSP ad as the SDK reads it.
 */
public interface IDspAppInfoWrapper {
    boolean isNative();

    boolean isSplash();

    boolean isFilterSDK();

    int getPrice();

    String getTitle();

    String getDes();

    List<String> getImageList();

    int convertMaterialType();

    String getDspRequestID();

    String generateAdID();

    Pair<Integer, Integer> getPicSize();

    int getInteractionType();

    String getAdLogoUrl();

    String getAppIconUrl();

    String getAppName();

    String getAppPackageName();

    String getDeepLink();

    /**
     * Utils.getPutType derives a put type from getInteractionType instead: 2 gives 1, anything
     * else 0.
     */
    int getPutType();

    String getVideoUrl();

    String getVideoCoverImage();

    String getDownloadUrl();

    String getAuthorName();

    String getMarketLink();

    int getEcpmLevel();
}
