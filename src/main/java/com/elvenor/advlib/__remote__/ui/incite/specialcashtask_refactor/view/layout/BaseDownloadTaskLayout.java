/*
 * Subclasses choose the layout resource name, the play behaviour and whether lahuo views are used.
 * The base inflates the layout by name through LayoutPaser, wires the button and keeps the texts
 * in step with the download state. The state is worked out again on each call: from the installed
 * package or deep link and, for a download started here, from the system DownloadManager. Opening
 * the app starts the subclass's behaviour. onPlayFinish reports to /task/status on a worker
 * thread, and handleOnTaskFinish runs on the main thread.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.APKUtils;
import com.elvenor.advlib.__remote__.framework.DownloadManUtils.util.HandlerUtil;
import com.elvenor.advlib.__remote__.ui.incite.AddCoinToastNew;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.IInciteBehavior;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskSp;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo.LahuoViewHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.MultiSpecialTaskBean;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips.TipsInterface;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.EventSimulator;
import com.elvenor.advlib.__remote__.utils.LogMan;
import com.elvenor.advlib.__remote__.utils.network.NetUtils;
import com.elvenor.advlib.trdparty.unionset.common.AbstractAdRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The task page's content: title, tip and a button that follows the ad's download state
 * (0 none, 5 connecting, 3 paused, 2 downloaded, 4 installed) and downloads, installs or opens the
 * app; opening it adds the play task, whose finish goes to the ad server.
 */
public abstract class BaseDownloadTaskLayout extends FrameLayout {
    protected Context context;
    protected AdsObject adsObject;
    protected MultiSpecialTaskBean multiSpecialTaskBean;
    /**
     * Built only when shouldDisplayLahuoLayout returns true; the base returns false, so it stays
     * null unless a subclass overrides that.
     */
    protected LahuoViewHelper lahuoViewHelper;
    protected LayoutPaser mPaser;
    protected View downBtn;
    protected View bottomText;
    /**
     * Becomes true only in handleOnTaskFinish on status 1, and is read through isTaskFinished.
     */
    private boolean taskFinished;
    /**
     * Stays -1 until the button starts a download; it lives only in this object, so a new layout
     * starts without a download id.
     */
    private long downloadId = -1;

    public BaseDownloadTaskLayout(Context context) {
        super(context);
        this.context = context;
        // Bound to this view, so inflated children are attached here and looked up here.
        mPaser = new LayoutPaser(this);
    }

    public void initView(MultiSpecialTaskBean multiSpecialTaskBean) {
        this.multiSpecialTaskBean = multiSpecialTaskBean;
        adsObject = multiSpecialTaskBean.getAdsObject();
        if (shouldDisplayLahuoLayout()) {
            lahuoViewHelper = new LahuoViewHelper(context, adsObject);
        }
        // Inflates the resource named by getLayoutIdStr into this view before any view is looked
        // up by id.
        mPaser.inflate(getLayoutIdStr());
        // The tips interface must already be set on the params; the Activity sets it in onAdLoaded
        // before calling initView.
        TipsInterface tips = multiSpecialTaskBean.getParams().getTipsInterface();
        ((TextView) mPaser.getViewById("title")).setText(tips.getTitle_tip());
        bottomText = mPaser.getViewById("tipText");
        downBtn = mPaser.getViewById("downBtn");
        downBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read afresh at click time, so an install done outside the page is
                // seen.
                int state = getDownloadState();
                if (state == 4) {
                    openApp(context, adsObject);
                    addPlayTask();
                } else if (state == 2) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(getDownloadManager().getUriForDownloadedFile(downloadId),
                            "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                } else if (state == 0) {
                    downloadId = getDownloadManager().enqueue(new DownloadManager.Request(Uri.parse(adsObject.getDownloadUrl())));
                }
                // Refreshes the texts, e.g. right after enqueue the pending download maps to state
                // 5.
                onResume();
            }
        });
        onResume();
    }

    /**
     * Opens the ad's app: its launch intent, else its deep link.
     */
    public static void openApp(Context context, AdsObject ad) {
        // With no launch intent for the package, the app is opened through its deep link instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ad.getPackageName());
        context.startActivity(intent != null ? intent : new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getDpUrl())));
    }

    /**
     * Shows the button text and tip of the current download state.
     */
    public void onResume() {
        // Also called from the Activity's onResume, so the texts follow changes made while the
        // user was in the installer or the app.
        int state = getDownloadState();
        TipsInterface tips = multiSpecialTaskBean.getParams().getTipsInterface();
        ((TextView) downBtn).setText(tips.getDownloadBtnTextMap().get(state));
        ((TextView) bottomText).setText(state == 4 ? tips.getPlay_tip() : state == 2 ? tips.getInstall_tip() : tips.getDownload_tip());
    }

    private int getDownloadState() {
        // Installed or a working deep link gives 4, whatever the download id.
        if (APKUtils.checkApkExist(context, adsObject.getPackageName()) || APKUtils.checkDeeplinkSanity(context, adsObject.getDpUrl())) {
            return 4;
        }
        if (downloadId < 0) {
            return 0;
        }
        Cursor cursor = getDownloadManager().query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            // No row, or a failed or unknown status, gives 0, so the button offers the download
            // again.
            int status = cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) : 0;
            switch (status) {
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    return 5;
                case DownloadManager.STATUS_PAUSED:
                    return 3;
                case DownloadManager.STATUS_SUCCESSFUL:
                    return 2;
                default:
                    return 0;
            }
        } finally {
            cursor.close();
        }
    }

    private DownloadManager getDownloadManager() {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    protected void handleFinishActivity() {
        // After 300 ms on the main handler a back press is sent through EventSimulator, which only
        // acts when the context is an Activity.
        HandlerUtil.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventSimulator.simulateKeyCodeBack(context);
            }
        }, 300L);
    }

    protected void addPlayTask() {
        // A new behaviour object is created and started on each open.
        createInciteBehavior().start();
    }

    /**
     * Empty hook; the Activity calls it from onDestroy.
     */
    public void onDestroy() {
    }

    public boolean isTaskFinished() {
        return taskFinished;
    }

    /**
     * Supplies the play behaviour that is started after the app is opened.
     */
    public abstract IInciteBehavior createInciteBehavior();

    public String getLayoutIdStr() {
        return "specialcashtask";
    }

    protected boolean shouldDisplayLahuoLayout() {
        return false;
    }

    /**
     * Sends the finished task to the ad server off the main thread; its answer comes to
     * handleOnTaskFinish on the main thread.
     */
    public void onPlayFinish(boolean isLocalCheck) {
        SpecialTaskParams params = multiSpecialTaskBean.getParams();
        final Map<String, String> query = new HashMap<>();
        query.put("adslotid", adsObject.getAdslotId());
        query.put("searchid", adsObject.getSearchId());
        query.put("pkg", adsObject.getPackageName());
        query.put("status", "finish");
        query.put("atn", params.taskAtn);
        query.put("source", params.pkgname);
        query.put("memberid", params.memberid);
        // The request runs on AbstractAdRequest's shared executor, off the main thread.
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                // Stays 0 when the request throws, so a network failure never counts as a finished
                // task; the message becomes a fixed network error text.
                int status = 0;
                String msg;
                try {
                    JSONObject reply = NetUtils.request("/task/status", query);
                    status = reply.optInt("status");
                    msg = reply.optString("msg");
                } catch (Exception e) {
                    LogMan.e("SpecialTask", "task status failed: " + e);
                    msg = "网络异常，请稍后重试";
                }
                final int taskStatus = status;
                final String taskMsg = msg;
                // Posted to the main thread because handleOnTaskFinish shows a toast and sends key
                // events.
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        handleOnTaskFinish(taskStatus, taskMsg);
                    }
                });
            }
        });
    }

    /**
     * Status 1 is a finished task: the saved ad is dropped, the reward shown and the page handled;
     * any other status only shows the message.
     */
    protected void handleOnTaskFinish(int taskReportStatus, String msg) {
        // The server's message is shown for every status.
        new AddCoinToastNew(context).showPureText(msg);
        if (taskReportStatus == 1) {
            taskFinished = true;
            SpecialCashTaskSp.clearAdInfo(adsObject);
            // The page goes back only after a finished task; on any other status it stays open so
            // the task can be tried again.
            handleFinishActivity();
        }
    }
}
