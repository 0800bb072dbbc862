package com.elvenor.advlib.__remote__.ui.incite;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The view of a coin toast: a title and the coins. Subclasses build it in init and show it.
 */
public abstract class AddCoinToast extends RelativeLayout {
    protected TextView titleView;
    protected TextView mCoin;

    public AddCoinToast(Context context) {
        super(context);
        init(context);
    }

    protected abstract void init(Context context);

    public abstract void show(float amount);
}
