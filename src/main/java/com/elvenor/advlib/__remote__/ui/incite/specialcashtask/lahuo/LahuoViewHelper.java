package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo;

/** TODO(page agent) skeleton. */
public class LahuoViewHelper {
    public boolean shouldShowUnfinishTaskDialog() {
        return false;
    }

    public void showLahuoTask(double reward, OnDialogDismissCallback callback) {
    }

    public interface OnDialogDismissCallback {
        void onDialogDismiss();
    }
}
