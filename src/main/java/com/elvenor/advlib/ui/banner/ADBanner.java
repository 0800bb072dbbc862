package com.elvenor.advlib.ui.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view that a DSP ad is shown in.
 */
public class ADBanner extends FrameLayout {
    public ADBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
