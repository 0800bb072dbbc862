/*
 * A plain TextView subclass with only a Context constructor, without attributes or style.
 */
package com.elvenor.advlib.__remote__.ui.elements;

import android.content.Context;
import android.widget.TextView;

/**
 * The SDK's text view.
 */
public class ExTextView extends TextView {
    public ExTextView(Context context) {
        super(context);
    }
}
