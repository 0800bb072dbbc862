/*
 * Resolves names to resource ids with Resources.getIdentifier in the parent's own package, so
 * layouts and views are found at runtime without R constants.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layout resources into a parent and finds their views, both by resource name.
 */
public class LayoutPaser {
    private final ViewGroup parent;

    public LayoutPaser(ViewGroup parent) {
        this.parent = parent;
    }

    public void inflate(String layoutName) {
        LayoutInflater.from(parent.getContext()).inflate(getIdentifier(layoutName, "layout"), parent, true);
    }

    public View getViewById(String idName) {
        return parent.findViewById(getIdentifier(idName, "id"));
    }

    /**
     * getIdentifier gives 0 for a name it does not know.
     */
    private int getIdentifier(String name, String type) {
        return parent.getResources().getIdentifier(name, type, parent.getContext().getPackageName());
    }
}
