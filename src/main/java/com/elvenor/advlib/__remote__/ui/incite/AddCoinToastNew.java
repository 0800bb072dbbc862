/*
 * Builds a custom toast view that stacks a coin icon, a title and an amount line, each centred
 * horizontally, on a rounded translucent black card. init creates the three children and the
 * background. Each show method then rewrites the text on those same children and hands this view
 * to a new Toast centred on screen. Style and visibility changes made by one show method stay on
 * the shared children for any later call on the same instance.
 */
package com.elvenor.advlib.__remote__.ui.incite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elvenor.advlib.__remote__.core.proto.utils.PixelUtils;
import com.elvenor.advlib.__remote__.framework.imageloader.ImageLoaderHelper;
import com.elvenor.advlib.__remote__.ui.elements.ExTextView;

public class AddCoinToastNew extends AddCoinToast {

    private ImageView mIcon;

    public AddCoinToastNew(Context context) {

        super(context);
    }

    @Override
    protected void init(Context context) {
        // Add Icon
        RelativeLayout.LayoutParams vlp = null;
        int iconWidth = PixelUtils.dp2px(context, 50);
        int iconHeight = PixelUtils.dp2px(context, 50);
        vlp = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        // Ids are pre-incremented, so the icon gets 8001 and the title gets 8002. The BELOW rules
        // further down rely on these values.
        int id = 8000;
        mIcon = new ImageView(getContext());
        mIcon.setId(++id);
        mIcon.setBackgroundColor(Color.TRANSPARENT);
        vlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.addView(mIcon, vlp);
        ImageLoaderHelper.with().url("http://cdn.adsdk.example/nsdk/res/imgstatic/taskcenter_coin_toast.png").into(mIcon);

        // Add Title
        titleView = new ExTextView(getContext());
        titleView.setText("领取成功");
        titleView.setTextColor(Color.parseColor("#F98D00"));
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setTextSize(14);
        titleView.setId(++id);
        vlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // At this point id is 8002, so id - 1 = 8001 places the title under the icon.
        vlp.addRule(RelativeLayout.BELOW, id - 1);
        vlp.topMargin = PixelUtils.dp2px(context, 6);
        this.addView(titleView, vlp);

        // Add Coin Text
        mCoin = new ExTextView(context);
        mCoin.setTextColor(Color.WHITE);
        mCoin.setTextSize(16);
        mCoin.setBackgroundColor(Color.TRANSPARENT);
        mCoin.setText("+30");
        vlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // id still equals 8002, the title's id, so the amount line sits under the title.
        vlp.addRule(RelativeLayout.BELOW, id);
        vlp.topMargin = PixelUtils.dp2px(context, 3);
        this.addView(mCoin, vlp);

        // Setup Root Background
        float radius = PixelUtils.dp2px(context, 6);
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // every corner gets the same 6dp rounding.
        float[] outerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        // 计算出来的圆角矩形可以用于ShapeDrawable
        Shape shape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable sd = new ShapeDrawable(shape);
        // In this ARGB value the alpha byte B3 gives a mostly opaque black fill.
        sd.getPaint().setColor(Color.parseColor("#B3000000"));
        sd.getPaint().setStyle(Paint.Style.FILL);
        this.setBackgroundDrawable(sd);

        // Set Padding
        int verticalPadding = PixelUtils.dp2px(context, 16);
        int paddleft = PixelUtils.dp2px(context, 16);
        int paddBottom = PixelUtils.dp2px(context, 20);
        // Left, top and right padding are 16dp, and the bottom gets a larger 20dp.
        this.setPadding(paddleft, verticalPadding, paddleft, paddBottom);
    }

    public void show(int amount, String content) {
        Toast toast = new Toast(getContext());
        // An amount of 30 produces "+30" followed by the coin suffix.
        String text = "+" + amount + "金币";
        mCoin.setText(text);
        titleView.setText(content);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(this);
        toast.show();
    }

    @Override
    public void show(float amount) {
        Toast toast = new Toast(getContext());
        // Concatenating a float keeps its decimal part, so 30f shows as "+30.0" rather than "+30".
        String text = "+" + amount + "金币";
        mCoin.setText(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(this);
        toast.show();
    }


    public void showText(String content1, String content2) {
        Toast toast = new Toast(getContext());
        // These title style changes are never undone, so later show calls on this instance keep
        // the white 17sp title.
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(17);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setText(content1);
        mCoin.setText(content2);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(this);
        toast.show();

    }

    public void showPureText(String content) {
        Toast toast = new Toast(getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(14);
        titleView.setGravity(Gravity.CENTER);
        titleView.setBackgroundColor(Color.TRANSPARENT);
        titleView.setText(content);
        // The icon and amount line are set to GONE and nothing in this class makes them visible
        // again, so later calls on this instance show only the title.
        mCoin.setVisibility(View.GONE);
        mIcon.setVisibility(View.GONE);
        // Only this method sets a long duration; the other show methods leave the Toast default.
        toast.setDuration(Toast.LENGTH_LONG);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(this);
        toast.show();

    }

}
