/*
 * Source of a task's ads: requestData starts a load, and the ads come back through
 * DataCallback.onFinish.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;

import java.util.List;

public interface ISpecialTaskData {
    void requestData(SpecialRequestParams params);

    interface DataCallback {
        void onFinish(List<AdsObject> adsObjects);
    }
}
