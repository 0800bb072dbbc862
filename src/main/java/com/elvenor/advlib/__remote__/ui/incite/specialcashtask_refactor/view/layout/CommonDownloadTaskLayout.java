/*
 * Drives the ordinary download-task variant of the small-cash-withdrawal page. The play task is
 * added only when the ad's material matches the task parameters; otherwise an "ADException" event
 * is reported instead. When the play behavior finishes it calls onPlayFinish(false). On finish,
 * the lahuo task dialog is shown if a lahuo helper exists, and a delayed check then either keeps
 * the page or simulates a back key. If the page is destroyed before the task finishes, the ad info
 * is saved with false.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import android.app.Activity;
import android.content.Context;

import com.elvenor.advlib.__remote__.framework.DownloadManUtils.DownloadReportHelper;
import com.elvenor.advlib.__remote__.framework.DownloadManUtils.util.HandlerUtil;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.BehaviorFinishCallback;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.IInciteBehavior;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.InciteBehaviorFactory;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.helper.TraceHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.incitebehavior.InciteBehaviorCheckHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo.LahuoDataHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo.LahuoViewHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskCommon;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.EventSimulator;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.inciteTaskCheck.SpecialTaskIncitePlayBehavior;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 普通下载布局
 */
public class CommonDownloadTaskLayout extends BaseDownloadTaskLayout {
    /**
     * Returned by getLayoutIdStr when the lahuo layout is not displayed; CONTENT_LAHUO_STYLE_NAME
     * is returned when it is.
     */
    private static String CONTENT_STYLE_NAME = "specialcashtask";
    private static String CONTENT_LAHUO_STYLE_NAME = "specialcashtasklahuo";

    public CommonDownloadTaskLayout(Context context) {
        super(context);
        TraceHelper.specialTaskRefactorLog("初始化布局--普通小额提现");
    }

    /**
     * 处理结束事件
     */
    @Override
    protected void handleFinishActivity() {
        // The decision to close is made when the runnable runs, so the unfinished-task check sees
        // the state after the dialog and the 300 ms delay, not the state at the time of the call.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (lahuoViewHelper != null && lahuoViewHelper.shouldShowUnfinishTaskDialog()) {
                    TraceHelper.specialTaskRefactorLog("任务完成，有未完成任务，停留在当前页面");
                } else {
                    TraceHelper.specialTaskRefactorLog("任务完成，关闭页面");
                    EventSimulator.simulateKeyCodeBack(context);
                }
            }
        };
        if (lahuoViewHelper != null) {
            // The default play reward is replaced by registReward only when the ad is a behavior
            // ad and the task bean's behavior flag is set. Double.valueOf throws if registReward
            // is null or not numeric.
            double reward = SpecialTaskCommon.INCITE_PLAY_REWARD;
            // 是否为行为广告
            if (InciteBehaviorCheckHelper.isInciteBehaviorAd(adsObject) && multiSpecialTaskBean.isInciteBehaviorFlag()) {
                reward = Double.valueOf(multiSpecialTaskBean.getParams().registReward);
            }
            // The close runnable is posted only from the dismiss callback, so the page never
            // closes while the lahuo dialog is still showing.
            lahuoViewHelper.showLahuoTask(reward, new LahuoViewHelper.OnDialogDismissCallback() {
                @Override
                public void onDialogDismiss() {
                    // 延迟关闭页面
                    HandlerUtil.getMainHandler().postDelayed(runnable, 300L);
                }
            });
        } else {
            // 延迟关闭页面
            HandlerUtil.getMainHandler().postDelayed(runnable, 300L);
        }
    }

    @Override
    protected void addPlayTask() {
        // All three must hold: interaction type 2, an ad slot id equal to the task's adslotid, and
        // put type 1. The comparison calls equals on the ad's slot id, so a null id throws here.
        if (adsObject.getInteractionType() == 2
                && adsObject.getAdslotId().equals(multiSpecialTaskBean.getParams().getAdslotid())
                && adsObject.getPutType() == 1) {
            super.addPlayTask();
        } else {
            TraceHelper.specialTaskRefactorLog("物料不符合要求，interaction="
                    + adsObject.native_material.interaction_type + ",put_type=" + adsObject.native_material.put_type);
            // 广告出现异常
            Map<String, String> reportMap = new HashMap<>();
            // The "" prefix turns null values into the text "null" instead of failing the map put.
            reportMap.put("opt_adslot_id", "" + adsObject.getAdslotId());
            reportMap.put("opt_interaction_type", "" + adsObject.native_material.interaction_type);
            reportMap.put("opt_put_type", "" + adsObject.native_material.put_type);
            DownloadReportHelper.reportDownloadEvent(adsObject, "ADException", reportMap);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the parent cleanup; only an unfinished task leaves saved ad info, with false
        // as the second argument.
        if (!isTaskFinished()) {
            // 页面结束后，存储数据
            SpecialCashTaskSp.saveAdInfo(adsObject, false);
        }
    }

    @Override
    public IInciteBehavior createInciteBehavior() {
        // The context must be an Activity or this cast throws. The callback ignores the result
        // code and always reports a non-local play finish.
        return new SpecialTaskIncitePlayBehavior((Activity) context, multiSpecialTaskBean,
                InciteBehaviorFactory.PLAY_TIME_NORMAL, new BehaviorFinishCallback() {
            @Override
            public void onBehaviorFinish(int code) {
                onPlayFinish(false);
            }
        });
    }

    @Override
    public String getLayoutIdStr() {
        return shouldDisplayLahuoLayout() ? CONTENT_LAHUO_STYLE_NAME : CONTENT_STYLE_NAME;
    }

    @Override
    protected boolean shouldDisplayLahuoLayout() {
        return LahuoDataHelper.getInstance().shouldDisplayLahuoLayout(adsObject);
    }
}
