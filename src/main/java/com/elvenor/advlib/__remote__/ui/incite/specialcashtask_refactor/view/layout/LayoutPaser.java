package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import android.view.View;

/** TODO(page agent) skeleton. */
public class LayoutPaser {
    public View getViewById(String idName) {
        return null;
    }
}
