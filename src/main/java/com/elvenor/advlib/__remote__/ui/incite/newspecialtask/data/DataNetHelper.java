/*
 * Requests a batch of native ads for an ad slot and returns them as AdBean objects through an
 * AdCallback. The request asks for a fixed list of page indices with automatic coin adding turned
 * off, and can carry an optional member id. When ads load, each one is converted to an AdsObject
 * by one of two parsers, chosen by whether it is an ADX ad. Only download-type ads that have a
 * package name are kept. An empty slot id and a failed request both produce an empty list, so a
 * caller receives a list rather than null.
 */
package com.elvenor.advlib.__remote__.ui.incite.newspecialtask.data;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.elvenor.advlib.__remote__.core.ICliFactory;
import com.elvenor.advlib.__remote__.core.MultiAdObject;
import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.helper.TraceHelper;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.interfaces.AdCallback;
import com.elvenor.advlib.core.AdRequestParam;
import com.elvenor.advlib.core.ICliBundle;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.core.IMultiAdRequest;
import com.elvenor.advlib.trdparty.unionset.network.MultiNetUtils;

import java.util.ArrayList;
import java.util.List;

public class DataNetHelper {

    //请求物料
    public static void requestAd(final String slotid, int adCount, final AdCallback callBack) {
        // Passes a null member id, so the bundle gets no "memberid" entry.
        requestAd(slotid, null, adCount, callBack);
    }

    //请求物料(带memberid)
    public static void requestAd(final String slotid, final String memberId, int adCount, final AdCallback callBack) {
        // A null or empty slot id ends the call at once with an empty list. This is the only path
        // that checks whether callBack is null.
        if (TextUtils.isEmpty(slotid)) {
            if (callBack != null) {
                callBack.callback(new ArrayList<AdBean>());
            }
            return;
        }
        Bundle bundle = new Bundle();
        if (memberId != null) {
            bundle.putString("memberid", memberId);
        }
        // Every request asks for page indices 0, 1 and 2 and sets auto_addCoin to false.
        bundle.putIntArray("page_index_list", new int[]{0, 1, 2});
        bundle.putBoolean("auto_addCoin", false);
        AdRequestParam requestParam = new AdRequestParam.Builder()
                .adslotID(slotid)
                .extraBundle(bundle)
                .adType(3)
                .multiFeedAdLoadListener(new AdRequestParam.MultiFeedAdLoadListener() {
                    @Override
                    public void onMultiFeedADLoaded(SparseArray<IMultiAdObject> adModels) {
                        List<AdBean> adBeans = new ArrayList<>();
                        // SparseArray.get(i) looks an entry up by key, so this loop reads the
                        // entries stored under keys 0 to size-1.
                        for (int i = 0; i < adModels.size(); i++) {
                            // The cast requires every loaded object to be a MultiAdObject; any
                            // other type throws ClassCastException.
                            MultiAdObject multiAdObject = (MultiAdObject) adModels.get(i);
                            ICliBundle iCliBundle = multiAdObject.convert2ICliBundle();
                            AdsObject adsObject;
                            // ADX ads are parsed with fromICliBundle and all other ads with
                            // fromBottomingUnion.
                            if (MultiNetUtils.isAdxAd(iCliBundle)) {
                                adsObject = AdsObject.fromICliBundle(iCliBundle);
                            } else {
                                adsObject = AdsObject.fromBottomingUnion(iCliBundle);
                            }
                            // Example: if 5 ads load and 3 have interaction type 2 with a package
                            // name, only those 3 become beans, and the trace logs 5 and 3.
                            if (adsObject.getInteractionType() == 2 && !TextUtils.isEmpty(adsObject.getPackageName())) {    // 满足下载且有包名数量
                                AdBean adBean = new AdBean();
                                // If reading the cpm throws anything, the exception is swallowed
                                // and cpm stays 0.
                                try {
                                    adBean.setCpm(iCliBundle.tbundle.getInt("dspCpm"));
                                } catch (Throwable throwable) {
                                }
                                // Only the ad stored under key 0 can be marked first. If that ad
                                // fails the filter, no bean in the list is marked first.
                                if (i == 0) {
                                    adBean.setFirstAd(true);
                                }
                                adBean.setAdsObject(adsObject);
                                // Coin, resource type and the original multi-ad object are filled
                                // in only for DSP ads.
                                if (adsObject.isDspAd()) {
                                    adBean.setDspAd(true);
                                    adBean.setCoin(iCliBundle.tbundle.getInt("dsp_add_coin"));
                                    adBean.setResourceType(iCliBundle.tbundle.getInt("coin_source_type"));
                                    adBean.setMultiAdObject(multiAdObject);
                                }
                                adBeans.add(adBean);
                            }
                        }
                        TraceHelper.logTrace("请求到物料数量:" + adModels.size() + ",满足下载且有包名数量：" + adBeans.size());
                        // The callback runs even when the filter drops every ad, and then receives
                        // an empty list.
                        callBack.callback(adBeans);
                    }

                    @Override
                    public void onMultiAdFailed(String errorMsg) {
                        TraceHelper.logTrace("网络请求物料失败,手动返回0个物料,errorMsg：" + errorMsg);
                        // On failure the callback gets an empty list instead of an error.
                        callBack.callback(new ArrayList<AdBean>());
                    }
                })
                .adCount(adCount)
                .build();
        IMultiAdRequest multiAdRequest = ICliFactory.obtainInstance(ContextUtils.getAppContext(), null)
                .createNativeMultiAdRequest();
        // If the factory returns no request object, the request is never sent and the callback is
        // not called.
        if (multiAdRequest != null) {
            multiAdRequest.invokeADV(requestParam);
        }
    }

}
