package com.elvenor.advlib.trdparty.unionset.adapter.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvenor.advlib.__remote__.core.MultiAdObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;
import com.elvenor.advlib.__remote__.framework.imageloader.ImageLoaderHelper;
import com.elvenor.advlib.core.ICliBundle;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.core.ITouTiaoModelWrapper;
import com.elvenor.advlib.trdparty.unionset.common.AbsAdConvertor;
import com.elvenor.advlib.ui.banner.ADBanner;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads GDT native ads as union ads of a slot and shows one of them in the SDK's views.
 */
public class GDTAdConvertor extends AbsAdConvertor {
    private final GDTAdModelWrapper wrapper;

    public GDTAdConvertor(GDTAdModelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    /**
     * Loads up to count ads of the GDT position posId for the slot adslotid. Blocks: call it off
     * the main thread.
     */
    public static List<MultiAdObject> loadAds(String adslotid, String posId, int count) {
        List<MultiAdObject> ads = new ArrayList<>();
        for (NativeUnifiedADData data : new NativeUnifiedAD(ContextUtils.getAppContext(), posId).loadData(count)) {
            GDTAdModelWrapper w = new GDTAdModelWrapper(data);
            ICliBundle bundle = new ICliBundle();
            try {
                JSONObject material = new JSONObject();
                material.put("interaction_type", w.getInteractionType());
                material.put("put_type", w.getPutType());
                material.put("app_package", w.getAppPackageName());
                material.put("app_name", w.getAppName());
                material.put("deeplink_url", w.getDeepLink());
                material.put("download_url", w.getDownloadUrl());
                bundle.tbundle.putString("ad", new JSONObject().put("native_material", material).toString());
            } catch (JSONException e) {
                continue;
            }
            bundle.tbundle.putBoolean("union", true);
            bundle.tbundle.putString("dsp_slot_id", posId);
            bundle.tbundle.putString("adslotid", adslotid);
            bundle.tbundle.putString("searchid", w.generateAdID());
            bundle.tbundle.putInt("dspCpm", w.getPrice());
            List<ICliBundle> bundles = new ArrayList<>();
            bundles.add(bundle);
            ads.add(new MultiAdObject(bundles, new GDTAdConvertor(w)));
        }
        return ads;
    }

    /**
     * Puts the ad's title, description and, unless it is a video ad (see convertVideoView), its
     * first image into the banner; a click on them goes to the listener.
     */
    @Override
    public ViewGroup convertAdEventView(ADBanner adBanner, final IMultiAdObject.ADEventListener listener) {
        Context context = adBanner.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(wrapper.getTitle());
        layout.addView(title);
        TextView desc = new TextView(context);
        desc.setText(wrapper.getDes());
        layout.addView(desc);
        ImageView image = wrapper.convertMaterialType() == 4 ? null : coverImage(context);
        if (image != null) {
            layout.addView(image);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        adBanner.addView(layout);
        return adBanner;
    }

    /**
     * A video ad gets its cover image in the container; the stand-in SDK has no player.
     */
    @Override
    public void convertVideoView(ADBanner adBanner, ViewGroup container, IMultiAdObject.ADEventListener listener) {
        if (wrapper.convertMaterialType() == 4) {
            ImageView cover = coverImage(container.getContext());
            if (cover != null) {
                container.addView(cover);
            }
        }
    }

    @Override
    public void bindDownloadListener(ITouTiaoModelWrapper.AppDownloadListener listener) {
        wrapper.bindDownloadListener(listener);
    }

    /**
     * An ImageView loading the ad's first image; null when the ad has none.
     */
    private ImageView coverImage(Context context) {
        List<String> images = wrapper.getImageList();
        if (images.isEmpty() || TextUtils.isEmpty(images.get(0))) {
            return null;
        }
        ImageView image = new ImageView(context);
        ImageLoaderHelper.with().url(images.get(0)).into(image);
        return image;
    }
}
