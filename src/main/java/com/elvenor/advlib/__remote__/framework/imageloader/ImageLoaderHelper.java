/*
 * Builder-style loader. with() makes a fresh helper, url() sets the source, and into() starts the
 * load. The download and decode run on the shared AbstractAdRequest.service executor, and only
 * setting the bitmap goes back to the main thread.
 */
package com.elvenor.advlib.__remote__.framework.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.elvenor.advlib.__remote__.framework.DownloadManUtils.util.HandlerUtil;
import com.elvenor.advlib.__remote__.utils.LogMan;
import com.elvenor.advlib.trdparty.unionset.common.AbstractAdRequest;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image URL off the main thread and sets it on an ImageView; a failed load leaves the
 * view as it was.
 */
public class ImageLoaderHelper {
    private String url;

    public static ImageLoaderHelper with() {
        return new ImageLoaderHelper();
    }

    public ImageLoaderHelper url(String url) {
        this.url = url;
        return this;
    }

    public void into(final ImageView imageView) {
        // The URL is copied now, so a later url() call on the same helper does not change this
        // load.
        final String imageUrl = url;
        AbstractAdRequest.service.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(imageUrl).openStream()) {
                    // decodeStream gives null for data that is not an image, and then nothing is
                    // posted.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        // The view must be touched on the main thread, so the bitmap is posted
                        // there.
                        HandlerUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any network or decode failure is only logged, and the view keeps its old
                    // image.
                    LogMan.e("ImageLoaderHelper", "load " + imageUrl + " failed: " + e);
                }
            }
        });
    }
}
