package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.ui.incite.inciteTask.IInciteBehavior;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo.LahuoViewHelper;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.MultiSpecialTaskBean;

/** TODO(page agent) skeleton. */
public abstract class BaseDownloadTaskLayout extends FrameLayout {
    protected Context context;
    protected AdsObject adsObject;
    protected MultiSpecialTaskBean multiSpecialTaskBean;
    protected LahuoViewHelper lahuoViewHelper;
    protected LayoutPaser mPaser;
    protected View downBtn;
    protected View bottomText;

    public BaseDownloadTaskLayout(Context context) {
        super(context);
        this.context = context;
    }

    public void initView(MultiSpecialTaskBean multiSpecialTaskBean) {
    }

    protected void handleFinishActivity() {
    }

    protected void addPlayTask() {
    }

    public void onDestroy() {
    }

    public boolean isTaskFinished() {
        return false;
    }

    public abstract IInciteBehavior createInciteBehavior();

    public String getLayoutIdStr() {
        return "specialcashtask";
    }

    protected boolean shouldDisplayLahuoLayout() {
        return false;
    }

    public void onPlayFinish(boolean isLocalCheck) {
    }

    protected void handleOnTaskFinish(int taskReportStatus, String msg) {
    }
}
