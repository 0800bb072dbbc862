/*
 * Checks how GDTAdModelWrapper maps GDT ad objects onto the library's getters, building each ad
 * class from JSON. AD is single-quoted JSON, which org.json accepts. ad() parses it and lays
 * key/value overrides on top, and nativeAd() wraps the result in a NativeUnifiedADData. The tests
 * cover the native getters and their fallbacks, the mapping from pattern to material type, and the
 * reward video, splash and interstitial variants. They also cover the download listener's single
 * callback per status and GDTAdConvertor's click and video handling.
 */
package com.elvenor.advlib.trdparty.unionset.adapter.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.core.ITouTiaoModelWrapper;
import com.elvenor.advlib.ui.banner.ADBanner;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GDTAdModelWrapperTest {
    /**
     * Every value the getters read is set here; ecpm_level is a string so that the wrapper's
     * number parsing gets exercised, and video_url is set although a pattern-3 ad reports no
     * video.
     */
    private static final String AD = "{'title': '游戏', 'desc': 'Desc', 'pattern': 3, 'img_url': 'http://localhost/c.png',"
            + " 'img_list': ['http://localhost/1.png', 'http://localhost/2.png'], 'ecpm': 300, 'ecpm_level': '5',"
            + " 'app_ad': true, 'icon_url': 'http://localhost/i.png', 'package': 'com.example.gdtgame',"
            + " 'app_name': 'GDT Game', 'deeplink': 'gdtgame://open', 'video_url': 'http://localhost/v.mp4',"
            + " 'land_page_url': 'http://localhost/land', 'ext': {'pkgurl': 'http://localhost/apk/gdtgame.apk',"
            + " 'app_channel_info': {'author_name': 'Author'}}}";

    /** The test ad's JSON with the given key/value pairs put over it. */
    private static JSONObject ad(Object... overrides) throws Exception {
        JSONObject json = new JSONObject(AD);
        // Overrides must come in key, value pairs; a later put replaces the template's value for
        // that key.
        for (int i = 0; i < overrides.length; i += 2) {
            json.put((String) overrides[i], overrides[i + 1]);
        }
        return json;
    }

    private static GDTAdModelWrapper nativeAd(Object... overrides) throws Exception {
        return new GDTAdModelWrapper(new NativeUnifiedADData(ad(overrides)));
    }

    @Test
    public void nativeAdGetters() throws Exception {
        GDTAdModelWrapper w = nativeAd();
        assertTrue(w.isNative());
        // A native ad reports its ecpm of 300 unchanged as the price.
        assertEquals(300, w.getPrice());
        assertEquals(Arrays.asList("http://localhost/1.png", "http://localhost/2.png"), w.getImageList());
        // The ad id is the MD5 of title, desc and the image URLs joined by commas, in that order,
        // printed as 32 lowercase hex digits with leading zeros kept.
        String key = "游戏Deschttp://localhost/1.png,http://localhost/2.png";
        byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), w.generateAdID());
        // app_ad true gives interaction type 2; false gives 1, as checked below.
        assertEquals(2, w.getInteractionType());
        assertEquals(1, w.getPutType());
        assertEquals("GDT Game", w.getAppName());
        assertEquals("com.example.gdtgame", w.getAppPackageName());
        assertEquals("gdtgame://open", w.getDeepLink());
        assertEquals("http://localhost/apk/gdtgame.apk", w.getDownloadUrl());
        assertEquals("Author", w.getAuthorName());
        assertEquals("http://localhost/land", w.getLandPageUrl());
        // Pattern 3 is not the video pattern, so the video URL is empty although video_url is set.
        assertEquals("", w.getVideoUrl());
        assertEquals(5, w.getEcpmLevel());

        // A deeplink without a scheme gives null, and a malformed package name gives an empty
        // string.
        assertNull(nativeAd("deeplink", "no scheme").getDeepLink());
        assertEquals("", nativeAd("package", "1bad..pkg").getAppPackageName());
        assertEquals(1, nativeAd("app_ad", false).getInteractionType());
        // An ecpm_level of "0" or a non-number both give 0, while "7" passes through as 7.
        assertEquals(0, nativeAd("ecpm_level", "0").getEcpmLevel());
        assertEquals(0, nativeAd("ecpm_level", "abc").getEcpmLevel());
        assertEquals(7, nativeAd("ecpm_level", "7").getEcpmLevel());
    }

    @Test
    public void materialTypeFollowsPattern() throws Exception {
        // Each row is a pattern followed by its expected material type; pattern 5 maps to 0.
        int[][] patternToType = {{1, 2}, {2, 4}, {3, 3}, {4, 2}, {5, 0}};
        for (int[] row : patternToType) {
            assertEquals("pattern " + row[0], row[1], nativeAd("pattern", row[0]).convertMaterialType());
        }
        GDTAdModelWrapper video = nativeAd("pattern", 2);
        // Under video pattern 2 the video URL is returned, and the image list falls back to the
        // single img_url.
        assertEquals("http://localhost/v.mp4", video.getVideoUrl());
        assertEquals(Arrays.asList("http://localhost/c.png"), video.getImageList());
    }

    @Test
    public void rewardVideoSplashAndInterstitial() throws Exception {
        GDTAdModelWrapper reward = new GDTAdModelWrapper(new RewardVideoAD(ad()));
        assertEquals(300, reward.getPrice());
        assertEquals(5, reward.getEcpmLevel());
        // Reward video and splash ads have fixed material types, 12 and 6, whatever the pattern.
        assertEquals(12, reward.convertMaterialType());
        assertEquals("http://localhost/apk/gdtgame.apk", reward.getDownloadUrl());
        assertEquals("http://localhost/land", reward.getLandPageUrl());

        GDTAdModelWrapper splash = new GDTAdModelWrapper(new SplashAD(ad("ecpm_level", "3")));
        assertTrue(splash.isSplash());
        // A splash ad reports a price of 0 although ecpm is 300, yet its level still comes from
        // ecpm_level.
        assertEquals(0, splash.getPrice());
        assertEquals(3, splash.getEcpmLevel());
        assertEquals(6, splash.convertMaterialType());
        assertEquals("http://localhost/apk/gdtgame.apk", splash.getDownloadUrl());
        assertEquals("http://localhost/land", splash.getLandPageUrl());

        GDTAdModelWrapper interstitial = new GDTAdModelWrapper(new UnifiedInterstitialAD(ad()));
        // The interstitial takes its icon from icon_url.
        assertEquals("http://localhost/i.png", interstitial.getAppIconUrl());
        assertEquals("GDT Game", interstitial.getAppName());
    }

    @Test
    public void bindDownloadListenerPostsOneSnapshotPerStatus() throws Exception {
        // Each row pairs an app_status with the one callback it should produce: 0, 2 and 64 all
        // give idle, and 3, which matches none of the single values, gives none.
        Object[][] statusToCallback = {{0, "idle"}, {2, "idle"}, {64, "idle"}, {1, "installed GDT Game"},
                {4, "active 45 GDT Game"}, {8, "finished GDT Game"}, {16, "failed GDT Game"},
                {32, "paused GDT Game"}, {3, null}};
        for (Object[] row : statusToCallback) {
            final List<String> calls = new ArrayList<>();
            // progress 45 is set on every row, but only the active callback reports it.
            nativeAd("app_status", row[0], "progress", 45).bindDownloadListener(new ITouTiaoModelWrapper.AppDownloadListener() {
                @Override
                public void onDownloadActive(long progress, String fileName, String appName) {
                    calls.add("active " + progress + " " + appName);
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    calls.add("paused " + appName);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    calls.add("failed " + appName);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    calls.add("finished " + appName);
                }

                @Override
                public void onIdle() {
                    calls.add("idle");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    calls.add("installed " + appName);
                }
            });
            // Nothing is called at once; the callback is posted to the main looper and runs on
            // idle().
            assertTrue(calls.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
            // A null expected entry means no callback at all.
            List<String> expected = row[1] == null ? new ArrayList<String>() : Arrays.asList((String) row[1]);
            assertEquals("status " + row[0], expected, calls);
        }
    }

    @Test
    public void convertorClickGoesToListenerAndNonVideoGetsNoVideoView() throws Exception {
        // Pattern 5 maps to material type 0, a non-video ad.
        GDTAdConvertor convertor = new GDTAdConvertor(nativeAd("pattern", 5));
        final int[] clicks = {0};
        IMultiAdObject.ADEventListener listener = new IMultiAdObject.ADEventListener() {
            @Override
            public void onADExposed() {
            }

            @Override
            public void onAdClick() {
                clicks[0]++;
            }

            @Override
            public void onAdFailed(String errorMsg) {
            }
        };
        ADBanner banner = new ADBanner(RuntimeEnvironment.getApplication(), null);
        ViewGroup view = convertor.convertAdEventView(banner, listener);
        // performClick returns true only if a click listener ran, and that listener must forward
        // exactly one onAdClick.
        assertTrue(view.getChildAt(0).performClick());
        assertEquals(1, clicks[0]);
        int children = view.getChildCount();
        // For a non-video ad, convertVideoView adds nothing, so the child count stays the same.
        convertor.convertVideoView(banner, view, listener);
        assertEquals(children, view.getChildCount());
    }
}
