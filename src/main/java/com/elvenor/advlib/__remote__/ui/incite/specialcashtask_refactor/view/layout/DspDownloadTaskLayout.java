/*
 * Drives the download-task layout for an ad that won through a DSP. After the base view is built,
 * it fills "dspLayout" with an ad view from the current ad's converter. Converter callbacks drive
 * the button and tip texts through download, install and open states. The first click caches the
 * ad info, and a click on an installed app adds the play task. Finishing the play marks the task
 * complete in DspSpecialCashManager, and finishing the task sends an extra async report.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvenor.advlib.__remote__.core.MultiAdObject;
import com.elvenor.advlib.__remote__.core.proto.utils.APKUtils;
import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;
import com.elvenor.advlib.__remote__.ui.incite.TraceRcvBean;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.BehaviorFinishCallback;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.IInciteBehavior;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.InciteBehaviorFactory;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.IncitePlayBehavior;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.helper.TraceHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.DspSpecialCashManager;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.MultiSpecialTaskBean;
import com.elvenor.advlib.__remote__.utils.LogMan;
import com.elvenor.advlib.__remote__.utils.network.NetUtils;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.core.ITouTiaoModelWrapper;
import com.elvenor.advlib.trdparty.unionset.common.AbsAdConvertor;
import com.elvenor.advlib.ui.banner.ADBanner;

import java.util.HashMap;

/**
 * @description: DSP下载布局
 */
public class DspDownloadTaskLayout extends BaseDownloadTaskLayout {
    /**
     * Guards the cache write in onAdClick, so SpecialCashTaskSp.saveDspAdInfo2SP runs once per
     * layout instance however many clicks arrive.
     */
    private boolean isDspClick;

    public DspDownloadTaskLayout(Context context) {
        super(context);
        TraceHelper.specialTaskRefactorLog("初始化布局--DSP竞胜普通小额提现");
    }

    @Override
    public void initView(MultiSpecialTaskBean multiSpecialTaskBean) {
        super.initView(multiSpecialTaskBean);
        // Must run after super.initView, which is expected to have set up downBtn, bottomText and
        // mPaser used below.
        updateDspContentView(downBtn, bottomText);
    }

    /**
     * downBtn and tipText are cast to TextView in every branch, so they must be TextViews. Nothing
     * happens unless the ad is a DSP ad and "dspLayout" is a ViewGroup.
     */
    private void updateDspContentView(View downBtn, View tipText) {
        if (null != adsObject && adsObject.isDspAd()) {
            View dspLayout = mPaser.getViewById("dspLayout");
            if (dspLayout instanceof ViewGroup) {
                MultiAdObject multiAdObject = DspSpecialCashManager.getInstance().getNowMultiAdObject(adsObject.getAdslotId());
                // With no current ad object for the slot, no ad view is added; only the texts
                // switch to the open-and-play state, and only if the app is installed or the
                // deeplink passes the check.
                if (multiAdObject == null) {
                    if (APKUtils.checkApkExist(ContextUtils.getAppContext(), adsObject.getPackageName())
                            || APKUtils.checkDeeplinkSanity(context, adsObject.getDpUrl())) {
                        ((TextView) downBtn).setText("打开App玩1分钟");
                        ((TextView) tipText).setText(multiSpecialTaskBean.getParams().getTipsInterface().getPlay_tip());
                    }
                } else {
                    AbsAdConvertor adConvertor = multiAdObject.getAdConvertor();
                    if (adConvertor != null) {
                        // The layout is made visible before the event view exists, so if the
                        // converter returns null it shows whatever children it already had.
                        dspLayout.setVisibility(View.VISIBLE);
                        // When the source mark is exactly "lot·" the layout is fully transparent
                        // but still visible and laid out. A null source mark throws here.
                        if (adsObject.getSourceMark().equals("lot·")) {
                            dspLayout.setAlpha(0);
                        }
                        IMultiAdObject.ADEventListener adEventListener = new IMultiAdObject.ADEventListener() {
                            @Override
                            public void onADExposed() {

                            }

                            @Override
                            public void onAdClick() {
                                // Skips the cache write on every later click, but the install
                                // check below still runs on each click.
                                if (!isDspClick) {
                                    // 点击成功时，加入数据缓存
                                    SpecialCashTaskSp.saveDspAdInfo2SP(adsObject);
                                    isDspClick = true;
                                }
                                // Installation is checked at click time: a click before install
                                // only caches the ad, and the play task is added on a later click
                                // once the app exists.
                                if (adsObject != null && APKUtils.checkApkExist(ContextUtils.getAppContext(), adsObject.getPackageName())) {
                                    addPlayTask();
                                }
                            }

                            @Override
                            public void onAdFailed(String errorMsg) {

                            }
                        };
                        // The banner is built with a null attribute set and made to fill its
                        // parent, then passed to the converter as the host for the ad's event and
                        // video views.
                        ADBanner adBanner = new ADBanner(context, null);
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        adBanner.setLayoutParams(params);
                        // 获取到前端广告view
                        ViewGroup adEventView = adConvertor.convertAdEventView(adBanner, adEventListener);
                        // On null nothing is removed or added, so the previous children of
                        // dspLayout stay.
                        if (adEventView != null) {
                            ((ViewGroup) dspLayout).removeAllViews();
                            // Any Throwable from the converter calls is swallowed. The event view
                            // is added first, so a failure still leaves the new ad shown.
                            ((ViewGroup) dspLayout).addView(adEventView);
                            try {
                                adConvertor.convertVideoView(adBanner, adEventView, adEventListener);
                                // The download listener is bound only when the app is neither
                                // installed nor openable by deeplink; otherwise the texts go
                                // straight to the open-and-play state.
                                if (!APKUtils.checkApkExist(ContextUtils.getAppContext(), adsObject.getPackageName())
                                        && !APKUtils.checkDeeplinkSanity(context, adsObject.getDpUrl())) {
                                    adConvertor.bindDownloadListener(new ITouTiaoModelWrapper.AppDownloadListener() {
                                        @Override
                                        public void onDownloadActive(long progress, String fileName, String appName) {
                                            // Zero progress shows the plain downloading text;
                                            // otherwise the number is inserted as a percentage, so
                                            // 45 gives "下载中 45%".
                                            if (progress == 0) {
                                                ((TextView) downBtn).setText("下载中...");
                                            } else {
                                                ((TextView) downBtn).setText(String.format("下载中 %d%%", progress));
                                            }

                                        }

                                        // Paused or failed downloads change only the button text;
                                        // the tip keeps its previous value.
                                        @Override
                                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                            ((TextView) downBtn).setText("继续下载");
                                        }

                                        @Override
                                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                            ((TextView) downBtn).setText("下载失败");
                                        }

                                        // A finished download only asks for install; the tip text
                                        // is left unchanged until onInstalled.
                                        @Override
                                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                            LogMan.wqculog("小额提现场景 dsp下载完成" + appName);
                                            ((TextView) downBtn).setText("立即安装");
                                        }

                                        // Idle resets both the button and the tip to the download
                                        // state.
                                        @Override
                                        public void onIdle() {
                                            LogMan.wqculog("小额提现场景 dsp下载提示");
                                            ((TextView) downBtn).setText("立即下载");
                                            ((TextView) tipText).setText(multiSpecialTaskBean.getParams().getTipsInterface().getDownload_tip());
                                        }

                                        // After install, the texts move to the play state,
                                        // matching the installed branch below.
                                        @Override
                                        public void onInstalled(String fileName, String appName) {
                                            LogMan.wqculog("小额提现场景 dsp安装完成" + appName);
                                            ((TextView) downBtn).setText("打开App玩1分钟");
                                            ((TextView) tipText).setText(multiSpecialTaskBean.getParams().getTipsInterface().getPlay_tip());
                                        }
                                    });
                                } else {
                                    // An app that is installed or reachable by deeplink is treated
                                    // as a re-engagement ad, so no download listener is bound.
                                    LogMan.wqculog("小额提现场景 dsp拉活广告展示" + adsObject.getAppName());
                                    ((TextView) downBtn).setText("打开App玩1分钟");
                                    ((TextView) tipText).setText(multiSpecialTaskBean.getParams().getTipsInterface().getPlay_tip());
                                }
                            } catch (Throwable ignored) {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The base finish handling runs first, then the manager is told this ad's task is complete.
     */
    @Override
    public void onPlayFinish(boolean isLocalCheck) {
        super.onPlayFinish(isLocalCheck);
        DspSpecialCashManager.getInstance().taskComplete(adsObject);
    }

    @Override
    protected void handleOnTaskFinish(int taskReportStatus, String msg) {
        super.handleOnTaskFinish(taskReportStatus, msg);
        // dsp广告自己上报一次
        if (null != adsObject) {
            // This extra report is sent only when adsObject is non-null, with a new empty trace
            // bean and op1 set to "TT_CASH_COMPLETE".
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("op1", "TT_CASH_COMPLETE");
            NetUtils.AsyncRcvReport(ContextUtils.getAppContext(), new TraceRcvBean(), "adbase", data);
        }
    }

    /**
     * Unlike the common layout, the behavior is built from adsObject rather than the task bean.
     * The context must be an Activity, and any result code leads to onPlayFinish(false).
     */
    @Override
    public IInciteBehavior createInciteBehavior() {
        // dsp 竞胜任务
        return new IncitePlayBehavior((Activity) context, adsObject, InciteBehaviorFactory.PLAY_TIME_NORMAL, new BehaviorFinishCallback() {
            @Override
            public void onBehaviorFinish(int code) {
                onPlayFinish(false);
            }
        });
    }
}
