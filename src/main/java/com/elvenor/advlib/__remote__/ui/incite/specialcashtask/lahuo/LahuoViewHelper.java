/*
 * The constructor takes the lahuo ads from the LahuoDataHelper singleton, which matches only the
 * same laxin ad object. showLahuoTask builds a dialog: its positive button opens the first lahuo
 * app and sets the taken flag, and any dismissal calls the caller's callback.
 * shouldShowUnfinishTaskDialog then reports that flag.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout.BaseDownloadTaskLayout;

import java.util.List;

/**
 * Offers the lahuo task that came with a laxin ad: opening the first lahuo ad's app.
 */
public class LahuoViewHelper {
    private final Context context;
    private final List<AdsObject> lahuoAds;
    private boolean lahuoTaskTaken;

    public LahuoViewHelper(Context context, AdsObject laxinAd) {
        this.context = context;
        // Read once, so later calls to setLahuoAds do not change this helper, and an ad that is
        // not the latest laxin ad yields null.
        lahuoAds = LahuoDataHelper.getInstance().getLahuoAds(laxinAd);
    }

    /**
     * True once the user took up the lahuo task, so the page stays open for it.
     */
    public boolean shouldShowUnfinishTaskDialog() {
        return lahuoTaskTaken;
    }

    public void showLahuoTask(double reward, final OnDialogDismissCallback callback) {
        // Precondition: the list must be non-null and non-empty, otherwise this line throws.
        final AdsObject lahuoAd = lahuoAds.get(0);
        new AlertDialog.Builder(context)
                .setTitle("还有一个提现任务")
                .setMessage("打开" + lahuoAd.getAppName() + "试玩，再领" + reward + "元提现特权")
                .setPositiveButton("去完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseDownloadTaskLayout.openApp(context, lahuoAd);
                        // Set only after the app was asked to open, so a refusal leaves the page
                        // free to close.
                        lahuoTaskTaken = true;
                    }
                })
                .setNegativeButton("放弃", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismissal also follows both button clicks and back, so the callback runs
                        // once whatever the user chose.
                        callback.onDialogDismiss();
                    }
                })
                .show();
    }

    public interface OnDialogDismissCallback {
        void onDialogDismiss();
    }
}
