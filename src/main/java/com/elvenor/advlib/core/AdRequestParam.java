package com.elvenor.advlib.core;

import android.os.Bundle;
import android.util.SparseArray;

/**
 * One ad request: the slot, what kind and how many ads, the extra values sent with it, and the
 * listener that gets the result on the main thread.
 */
public class AdRequestParam {
    private String adslotID;
    private Bundle extraBundle;
    private int adType;
    private int adCount = 1;
    private int bannerWidth;
    private int bannerHeight;
    private MultiFeedAdLoadListener multiFeedAdLoadListener;
    private ADLoadListener adLoadListener;

    public String getAdslotID() {
        return adslotID;
    }

    public Bundle getExtraBundle() {
        return extraBundle;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public MultiFeedAdLoadListener getMultiFeedAdLoadListener() {
        return multiFeedAdLoadListener;
    }

    public ADLoadListener getAdLoadListener() {
        return adLoadListener;
    }

    public static class Builder {
        private final AdRequestParam param = new AdRequestParam();

        public Builder adslotID(String adslotID) {
            param.adslotID = adslotID;
            return this;
        }

        public Builder extraBundle(Bundle extraBundle) {
            param.extraBundle = extraBundle;
            return this;
        }

        public Builder adType(int adType) {
            param.adType = adType;
            return this;
        }

        public Builder adCount(int adCount) {
            param.adCount = adCount;
            return this;
        }

        public Builder bannerSize(int width, int height) {
            param.bannerWidth = width;
            param.bannerHeight = height;
            return this;
        }

        public Builder multiFeedAdLoadListener(MultiFeedAdLoadListener listener) {
            param.multiFeedAdLoadListener = listener;
            return this;
        }

        public Builder adLoadListener(ADLoadListener listener) {
            param.adLoadListener = listener;
            return this;
        }

        public AdRequestParam build() {
            return param;
        }
    }

    /**
     * Gets each ad as its own object, keyed 0..n-1 in the order the ads came.
     */
    public interface MultiFeedAdLoadListener {
        void onMultiFeedADLoaded(SparseArray<IMultiAdObject> adModels);

        void onMultiAdFailed(String errorMsg);
    }

    /**
     * Gets one object that lists every ad that came.
     */
    public interface ADLoadListener {
        void onADLoaded(IMultiAdObject adModel);

        void onAdFailed(String errorMsg);
    }
}
