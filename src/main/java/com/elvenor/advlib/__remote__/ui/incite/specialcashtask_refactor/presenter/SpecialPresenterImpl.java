/*
 * Connects a view to a MultiSpecialTaskDataImpl model. attach builds a callback that holds the
 * view weakly and a model that reports to it, requestData forwards parameters to the model, and
 * detach drops the presenter's strong references. Results return through MDataCallback, which
 * posts to the main handler and gives the view the first ad of the first list plus, in the
 * two-list form, the second list unchanged. Calling requestData before attach or after detach
 * throws NullPointerException.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.presenter;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ListUtils;
import com.elvenor.advlib.__remote__.framework.DownloadManUtils.util.HandlerUtil;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.ISpecialTaskData;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.MultiSpecialTaskDataImpl;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.base.ISpecialTaskView;

import java.lang.ref.WeakReference;
import java.util.List;

public class SpecialPresenterImpl implements ISpecialPresenter2 {
    private ISpecialTaskView specialTaskView;
    private ISpecialTaskData specialTaskData;
    private MDataCallback mDataCallback;

    @Override
    public void attach(ISpecialTaskView view) {
        specialTaskView = view;
        // The callback must exist before the model, which receives it at construction.
        mDataCallback = new MDataCallback(specialTaskView);
        specialTaskData = new MultiSpecialTaskDataImpl(mDataCallback);
    }

    @Override
    public void requestData(SpecialRequestParams params) {
        specialTaskData.requestData(params);
    }

    @Override
    public void detach() {
        // mDataCallback is kept and holds the view only weakly, so a pending result can still
        // reach a view that stays reachable elsewhere.
        specialTaskView = null;
        specialTaskData = null;
    }

    public static class MDataCallback implements ISpecialTaskData.DataCallback {
        WeakReference<ISpecialTaskView> specialTaskViewWrf;

        public MDataCallback(ISpecialTaskView view) {
            specialTaskViewWrf = new WeakReference<>(view);
        }

        @Override
        public void onFinish(final List<AdsObject> adsObjects) {
            // Skips posting when the view is already gone; the weak reference is read again on the
            // main thread.
            if (specialTaskViewWrf != null && specialTaskViewWrf.get() != null) {
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        AdsObject laxinAd = null;
                        // Only the first ad is used; with no elements the view gets null.
                        if (ListUtils.getListSize(adsObjects) > 0) {
                            laxinAd = adsObjects.get(0);
                        }
                        // The view may have been collected since the post, and then gets nothing.
                        ISpecialTaskView view = specialTaskViewWrf.get();
                        if (view != null) {
                            // The single-list form has no second list, so null is passed for it.
                            view.onAdLoaded(laxinAd, null);
                        }
                    }
                });
            }
        }

        public void onFinish(final List<AdsObject> laxinAds, final List<AdsObject> lahuoAds) {
            if (specialTaskViewWrf != null && specialTaskViewWrf.get() != null) {
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        AdsObject ad = null;
                        if (ListUtils.getListSize(laxinAds) > 0) {
                            ad = laxinAds.get(0);
                        }
                        ISpecialTaskView view = specialTaskViewWrf.get();
                        if (view != null) {
                            // lahuoAds is passed as received, including null.
                            view.onAdLoaded(ad, lahuoAds);
                        }
                    }
                });
            }
        }
    }
}
