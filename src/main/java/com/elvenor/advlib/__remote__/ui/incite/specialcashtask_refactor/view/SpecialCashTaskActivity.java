/*
 * Reads the task settings from the launching Intent into SpecialTaskParams, builds
 * SpecialRequestParams from them and hands these to SpecialPresenterImpl. The page has no content
 * until onAdLoaded picks a DSP or common layout and sets it. Tips come from the host's JSON when
 * it is given, and DefaultTips then completes them with the ad and the reward. The layout exists
 * only once an ad has arrived, so onResume and onDestroy check it for null.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.incitebehavior.InciteBehaviorCheckHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.MultiSpecialTaskBean;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskCommon;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips.DefaultTips;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips.TipBean;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.presenter.SpecialPresenterImpl;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.base.ISpecialTaskView;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout.BaseDownloadTaskLayout;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout.CommonDownloadTaskLayout;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout.DspDownloadTaskLayout;
import com.elvenor.advlib.__remote__.utils.JSONPaser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The special cash task page. A host opens it with the SpecialTaskCommon extras; it loads the
 * slot's task and shows it in the download layout of its ad.
 */
public class SpecialCashTaskActivity extends Activity implements ISpecialTaskView {
    /**
     * Shared with the layout through MultiSpecialTaskBean: the layout reads the ids, atn and tips
     * from it, and onAdLoaded replaces its tips interface before the layout is built.
     */
    private SpecialTaskParams params;
    private SpecialPresenterImpl presenter;
    private BaseDownloadTaskLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        params = new SpecialTaskParams();
        params.adslotid = intent.getStringExtra(SpecialTaskCommon.ADSLOTID);
        params.lahuo_adslotid = intent.getStringExtra(SpecialTaskCommon.LAHUO_SLOTID);
        params.pkgname = intent.getStringExtra(SpecialTaskCommon.SOURCE);
        params.taskAtn = intent.getStringExtra(SpecialTaskCommon.ADATN);
        params.registReward = intent.getStringExtra(SpecialTaskCommon.REGIST_REWARD);
        params.channel = intent.getStringExtra(SpecialTaskCommon.CHANNEL);
        // Int extras defaulting to 0; below, only the value 1 turns them on, e.g. 2 gives false.
        params.unlimitedReq = intent.getIntExtra(SpecialTaskCommon.UNLIMITED, 0);
        params.holdUnfinishedTask = intent.getIntExtra(SpecialTaskCommon.HOLD_UNFINISHED_TASK, 0);
        params.memberid = intent.getStringExtra(SpecialTaskCommon.MEMBERID);
        params.isOnlyActivation = intent.getBooleanExtra(SpecialTaskCommon.ONLY_ACTIVATION, false);
        String tips = intent.getStringExtra(SpecialTaskCommon.TIPS);
        if (!TextUtils.isEmpty(tips)) {
            try {
                // A malformed JSON text lands in the catch, while a reflection failure inside
                // parseObject returns null; either way params.tips stays null.
                params.tips = JSONPaser.parseObject(new JSONObject(tips), TipBean.class);
            } catch (JSONException ignored) {
                // The default tips are used.
            }
        }
        SpecialRequestParams request = new SpecialRequestParams();
        request.adslotid = params.adslotid;
        request.memberid = params.memberid;
        request.unlimitedRequest = params.unlimitedReq == 1;
        request.holdUnfinishedTask = params.holdUnfinishedTask == 1;
        request.channel = params.channel;
        request.lahuoAdslotid = params.lahuo_adslotid;
        request.onlyActivation = params.isOnlyActivation;
        presenter = new SpecialPresenterImpl();
        // The view is attached before the request starts, and onDestroy pairs this with detach.
        presenter.attach(this);
        presenter.requestData(request);
    }

    @Override
    public void onAdLoaded(AdsObject laxinAd, List<AdsObject> lahuoAds) {
        // No laxin ad: the page toasts that there is no task and closes without building a layout.
        if (laxinAd == null) {
            Toast.makeText(this, "暂无任务", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A reward counts as given when the registReward string is non-empty; the incite behaviour
        // flag needs both that and an incite behaviour ad.
        boolean hasReward = !TextUtils.isEmpty(params.registReward);
        MultiSpecialTaskBean bean = new MultiSpecialTaskBean(params, laxinAd,
                InciteBehaviorCheckHelper.isInciteBehaviorAd(laxinAd) && hasReward);
        // E.g. registReward "0.5" gives 0.5, and a missing reward gives 0.
        double reward = hasReward ? Double.parseDouble(params.registReward) : 0;
        // Must come before initView, because initView and onResume read the tips through
        // getTipsInterface.
        params.setTipsInterface(new DefaultTips(laxinAd, reward, laxinAd.behavior_type).getDefaultInciteTipBean(params.getTips()));
        // DSP ads get the DSP layout; all other ads get the common one.
        layout = laxinAd.isDspAd() ? new DspDownloadTaskLayout(this) : new CommonDownloadTaskLayout(this);
        layout.initView(bean);
        // Set as content only after initView, so the view is already inflated and has its texts.
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (layout != null) {
            layout.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        // Null when the page is closed before an ad arrived.
        if (layout != null) {
            layout.onDestroy();
        }
    }
}
