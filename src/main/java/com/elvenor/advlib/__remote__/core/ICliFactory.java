/*
 * Hands out one shared factory whatever context and options are given, and it makes native
 * requests as a method reference to MultiNetUtils.invokeADV.
 */
package com.elvenor.advlib.__remote__.core;

import android.content.Context;
import android.os.Bundle;

import com.elvenor.advlib.core.IMultiAdRequest;
import com.elvenor.advlib.trdparty.unionset.network.MultiNetUtils;

/**
 * Hands out the SDK's request objects.
 */
public class ICliFactory {
    private static final ICliFactory INSTANCE = new ICliFactory();

    /**
     * Both arguments are ignored, so every call returns the same instance.
     */
    public static ICliFactory obtainInstance(Context context, Bundle options) {
        return INSTANCE;
    }

    public IMultiAdRequest createNativeMultiAdRequest() {
        return MultiNetUtils::invokeADV;
    }
}
