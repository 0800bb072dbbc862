/*
 * Combines two SpecialCashTaskPrensenter instances, one per slot id, and registers itself as the
 * view of both, so their load results arrive at this class's onAdLoaded instead of at the real
 * view. loadAds runs on the shared executor. It starts both loads, blocks on a two-count latch
 * until both results arrive, then picks one presenter as current and passes its ad to the real
 * view. Later task calls (uploadTaskStatus, requestAtn, showReward) go to that current presenter,
 * so they need loadAds to have finished first. View queries go straight to the real view, and
 * settings are pushed into both presenters.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.presenter;

import android.content.Context;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskPrensenter;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskView;
import com.elvenor.advlib.trdparty.unionset.common.AbstractAdRequest;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * 混合展示拉新拉活任务的presenter
 * 拉新任务与拉活任务任意一个加载成功，就展示该
 * <p>
 * 如果同时都加载成功，以拉活为优先展示
 */
public class MultiSpecialPresenter implements ISpecialPresenter, SpecialCashTaskView {
    /**
     * These two slot ids are what onAdLoaded matches each incoming ad against to decide which
     * field stores it.
     */
    private String laxinSlotid;
    private String lahuoSlotid;
    private String source;

    /**
     * Both presenters get this object as their view, so their results come back to onAdLoaded
     * below rather than to realView.
     */
    SpecialCashTaskPrensenter laxinPresenter;
    SpecialCashTaskPrensenter lahuoPresenter;

    /**
     * Null until loadAds picks one; uploadTaskStatus, requestAtn and showReward dereference it, so
     * they may only run after that choice.
     */
    SpecialCashTaskPrensenter currentPresenter;
    SpecialCashTaskView realView;

    /**
     * Written in onAdLoaded and read after the latch wait in loadAds; the CountDownLatch
     * countDown/await pair orders these writes before those reads.
     */
    private AdsObject laxinAdsobject;
    private AdsObject lahuoAdsobject;


    /**
     * Counts two results, one per presenter; it is created once here and not reset.
     */
    private CountDownLatch requestDataLatch;

    public MultiSpecialPresenter(SpecialCashTaskView realView, String laxinSlotid, String lahuoSlotid, String source) {
        this.realView = realView;
        this.laxinSlotid = laxinSlotid;
        this.lahuoSlotid = lahuoSlotid;
        this.source = source;

        laxinPresenter = new SpecialCashTaskPrensenter(this, laxinSlotid, source);
        lahuoPresenter = new SpecialCashTaskPrensenter(this, lahuoSlotid, source);

        requestDataLatch = new CountDownLatch(2);
    }

    /**
     * 依次加载两种广告，拿到数据后，如有拉活任务则展示拉活，没有则展示拉新
     */
    @Override
    public void loadAds(boolean unlimitedRequest, boolean holdUnfinishedTask, boolean onlyActivation) {
        // Runs on the shared executor because the await below blocks the running thread until both
        // presenters report.
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                laxinPresenter.loadAds(unlimitedRequest, holdUnfinishedTask, onlyActivation);
                lahuoPresenter.loadAds(unlimitedRequest, holdUnfinishedTask, onlyActivation);

                try {
                    // No timeout: the worker stays blocked until two onAdLoaded calls arrive; on
                    // interrupt it carries on with whatever ads are already stored.
                    requestDataLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The lahuo ad is preferred unless it is null, or a doudi ad while a laxin ad
                // came. The cached info for the slot not shown is then cleared.
                if (lahuoAdsobject != null && (!lahuoAdsobject.isDoudiAd() || laxinAdsobject == null)) {
                    // Example: if lahuo is a doudi ad and laxin is null, lahuo is still shown; if
                    // both are non-null and lahuo is doudi, the else branch shows laxin.
                    currentPresenter = lahuoPresenter;
                    realView.onAdLoaded(lahuoAdsobject);
                    //拉新任务设置为缓存可清除
                    SpecialCashTaskSp.clearAdInfo(laxinAdsobject);
                } else {
                    // Also reached when both ads are null, so realView then receives
                    // onAdLoaded(null).
                    currentPresenter = laxinPresenter;
                    realView.onAdLoaded(laxinAdsobject);
                    SpecialCashTaskSp.clearAdInfo(lahuoAdsobject);
                }
            }
        });
    }

    @Override
    public void uploadTaskStatus(AdsObject mAdsObject, String atn, String source, String status, boolean isCache) {
        // Forwarded to the presenter chosen in loadAds.
        currentPresenter.uploadTaskStatus(mAdsObject, atn, source, status, isCache);
    }

    @Override
    public void requestAtn(AdsObject adsObject, String mSource, String mAdslotid, boolean preload) {
        currentPresenter.requestAtn(adsObject, mSource, mAdslotid, preload);
    }

    @Override
    public void clearCacheAd(AdsObject mAdsObject) {
    }

    @Override
    public void destroy() {
        // Any throwable is swallowed, so destroy never throws to its caller.
        try {
            laxinPresenter.destroy();
            lahuoPresenter.destroy();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onAdLoaded(AdsObject adsObject) {
        // A non-null ad is matched against the laxin id first, so if both slot ids are equal it is
        // stored as laxin; an ad matching neither id is dropped.
        if (adsObject != null) {
            if (adsObject.getAdslotId().equals(laxinSlotid)) {
                laxinAdsobject = adsObject;
            } else if (adsObject.getAdslotId().equals(lahuoSlotid)) {
                lahuoAdsobject = adsObject;
            }
        }
        // Counted even for a null or unmatched ad, so a failed load still lets loadAds stop
        // waiting.
        requestDataLatch.countDown();
    }

    /**
     * Results in this list form are ignored and do not count down the latch.
     */
    @Override
    public void onAdLoaded(AdsObject adsObject, List<AdsObject> list) {

    }

    @Override
    public Context getLifeContext() {
        // View queries and UI calls skip the inner presenters and go directly to the real view.
        return realView.getLifeContext();
    }

    @Override
    public void showToastMsg(String content, int duration) {
        realView.showToastMsg(content, duration);
    }

    @Override
    public AdsObject getAdsObject() {
        return realView.getAdsObject();
    }

    @Override
    public void onBackPressed() {
        realView.onBackPressed();
    }

    @Override
    public void resetFlag() {
        //这个方法暂时用不上
    }

    @Override
    public void showReward(Context context) {
        currentPresenter.showReward(context);
    }

    @Override
    public void setRegistReward(double registReward) {
        // Settings go to both presenters because which one will be shown is not known until
        // loadAds finishes.
        if (lahuoPresenter != null) {
            lahuoPresenter.setRegistReward(registReward);
        }
        if (laxinPresenter != null) {
            laxinPresenter.setRegistReward(registReward);
        }
    }

    @Override
    public void setChannel(String channel) {
        if (lahuoPresenter != null) {
            lahuoPresenter.setChannel(channel);
        }
        if (laxinPresenter != null) {
            laxinPresenter.setChannel(channel);
        }
    }
}
