/*
 * Drives MultiSpecialPresenter against a test server loaded from an inventory file, checking which
 * of the two slots' ads reaches the view and which task requests follow. The View class records
 * only single-ad onAdLoaded calls, in a CopyOnWriteArrayList so that the polling await can read it
 * while ads are added. Every other view method is empty or returns null. shown() loads and insists
 * that exactly one ad arrived; shownPackage() wraps that in a server started and stopped per call.
 * statusSent() scans the server's recorded requests for a /task/status call carrying every
 * expected parameter.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvenor.advlib.TestServer;
import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskView;
import com.elvenor.advlib.standin.AdServerStandIn;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiSpecialPresenterTest {
    private static class View implements SpecialCashTaskView {
        final List<AdsObject> loaded = new CopyOnWriteArrayList<>();

        public void onAdLoaded(AdsObject adsObject) {
            loaded.add(adsObject);
        }

        /**
         * The two-argument form is left empty, so an ad seen by a test can only have come through
         * the single-ad call.
         */
        public void onAdLoaded(AdsObject adsObject, List<AdsObject> list) {
        }

        public Context getLifeContext() {
            return null;
        }

        public void showToastMsg(String content, int duration) {
        }

        public AdsObject getAdsObject() {
            return null;
        }

        public void onBackPressed() {
        }

        public void resetFlag() {
        }
    }

    /** Loads slot 1001 (laxin) and the given lahuo slot; the one ad the view was given. */
    private static AdsObject shown(MultiSpecialPresenter presenter, View view) throws InterruptedException {
        // Asserting a size of 1 below catches a presenter that hands the view both slots' ads.
        presenter.loadAds(false, false, false);
        TestServer.await(() -> !view.loaded.isEmpty());
        assertEquals(1, view.loaded.size());
        return view.loaded.get(0);
    }

    private static String shownPackage(File inventory, String lahuoSlot) throws Exception {
        AdServerStandIn server = TestServer.start(inventory);
        try {
            View view = new View();
            // The finally block stops the server even when loading or an assertion throws, so a
            // failing case does not leave it running into the next test.
            return shown(new MultiSpecialPresenter(view, "1001", lahuoSlot, "src"), view).getPackageName();
        } finally {
            server.stop();
        }
    }

    /** Whether a /task/status request went out with every param matching its pattern. */
    private static boolean statusSent(AdServerStandIn server, String... params) {
        for (String request : server.received()) {
            // A request counts only if it is a status call; the &= chain stays false once any
            // pattern misses.
            boolean all = request.startsWith("/task/status?");
            for (String param : params) {
                // Each param is a regex bounded by a leading ? or & and a following & or the end,
                // so status=3 does not match status=30, while atn=[0-9a-f-]{36} accepts any
                // 36-character hex-and-dash value.
                all &= Pattern.compile("[?&]" + param + "(&|$)").matcher(request).find();
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsLahuoAndSendsTaskCallsThroughItsPresenter() throws Exception {
        AdServerStandIn server = TestServer.start(TestServer.SAMPLE);
        try {
            View view = new View();
            MultiSpecialPresenter presenter = new MultiSpecialPresenter(view, "1001", "1002", "src");
            AdsObject ad = shown(presenter, view);
            assertEquals("com.example.reader", ad.getPackageName());
            // The ad carries lahuo slot 1002, which shows that lahuo won over laxin slot 1001.
            assertEquals("1002", ad.getAdslotId());
            // Reading back an empty string rather than the "x" default means slot 1001's saved
            // entry exists and was emptied, while slot 1002's entry now holds the shown package.
            TestServer.await(() -> UniBundle.getString("sp_incite_specialcashtask1001", "x").isEmpty());
            assertTrue(UniBundle.getString("sp_incite_specialcashtask1002", "").contains("com.example.reader"));

            // The channel set here must come back as channel=ch on the next status call.
            presenter.setChannel("ch");
            presenter.uploadTaskStatus(ad, "a1", "src", "3", true);
            // The expected searchid is read from the shown ad, so the status call must carry that
            // ad's own search id.
            TestServer.await(() -> statusSent(server, "atn=a1", "status=3", "cache=1", "adslotid=1002",
                    "pkg=com.example.reader", "source=src", "channel=ch", "searchid=" + ad.getSearchId()));

            presenter.requestAtn(ad, "src", "1002", true);
            // This only proves that the atn request went out; its reply may still be pending, so
            // the loop below keeps trying.
            TestServer.await(() -> TestServer.received(server, "/task/atn?"));
            // Resent until the atn reply has been kept; each later status then carries it.
            TestServer.await(() -> {
                presenter.uploadTaskStatus(ad, null, "src", "4", false);
                return statusSent(server, "status=4", "atn=[0-9a-f-]{36}");
            });
        } finally {
            server.stop();
        }
    }

    @Test
    public void showsLaxinWhenLahuoIsMissing() throws Exception {
        // Slot 9999 yields no lahuo ad from the sample inventory, so the laxin ad of slot 1001 is
        // shown.
        assertEquals("com.example.game", shownPackage(TestServer.SAMPLE, "9999"));
    }

    @Test
    public void showsLaxinWhenLahuoIsDoudi() throws Exception {
        // With special_doudi.json, slot 1002's ad is treated as doudi and passed over in favour of
        // the laxin ad.
        assertEquals("com.example.game", shownPackage(new File("src/test/resources/inventory/special_doudi.json"), "1002"));
    }
}
