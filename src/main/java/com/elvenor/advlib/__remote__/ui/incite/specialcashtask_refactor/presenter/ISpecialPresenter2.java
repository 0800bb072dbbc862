/*
 * Presenter of the task page. SpecialCashTaskActivity calls attach before requestData, and calls
 * detach in onDestroy.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.presenter;

import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.base.ISpecialTaskView;

public interface ISpecialPresenter2 {
    void attach(ISpecialTaskView view);

    void requestData(SpecialRequestParams params);

    void detach();
}
