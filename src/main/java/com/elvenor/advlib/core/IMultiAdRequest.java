/*
 * Entry point that starts the ad request an AdRequestParam describes.
 */
package com.elvenor.advlib.core;

public interface IMultiAdRequest {
    void invokeADV(AdRequestParam param);
}
