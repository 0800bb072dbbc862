/*
 * Robolectric tests that run DataNetHelper and MultiNetUtils against an AdServerStandIn serving
 * JSON inventory files. Each test starts the server, requests a slot, runs the main looper until
 * the callback has fired, and stops the server in finally. They check which ads come back and
 * their fields, that the config reply feeds ABConfigManager and BiddingConfig, and the failure
 * paths for an empty slot, a stopped server and an unknown slot.
 */
package com.elvenor.advlib.__remote__.ui.incite.newspecialtask.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvenor.advlib.TestServer;
import com.elvenor.advlib.__remote__.framework.config.ABConfigManager;
import com.elvenor.advlib.core.AdRequestParam;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.standin.AdServerStandIn;
import com.elvenor.advlib.trdparty.unionset.adapter.gdt.GDTAdConvertor;
import com.elvenor.advlib.trdparty.unionset.network.BiddingConfig;
import com.elvenor.advlib.trdparty.unionset.network.MultiNetUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataNetHelperTest {
    private static final File INVENTORY = new File("src/test/resources/inventory/requests.json");

    /**
     * Waits until the callback sets a non-null list, so a callback that never fires fails the
     * await after ten seconds; the m1 argument reaches the server as memberid=m1.
     */
    private static List<AdBean> request(String slotid) throws InterruptedException {
        final AtomicReference<List<AdBean>> result = new AtomicReference<>();
        DataNetHelper.requestAd(slotid, "m1", 5, result::set);
        TestServer.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void handsBackOnlyDownloadAdsWithAPackage() throws Exception {
        AdServerStandIn server = TestServer.start(INVENTORY);
        try {
            List<AdBean> beans = request("2001");
            // One bean back, as the test name says only download ads with a package are handed on.
            assertEquals(1, beans.size());
            AdBean bean = beans.get(0);
            assertEquals("com.example.first", bean.getAdsObject().getPackageName());
            assertEquals("2001", bean.getAdsObject().getAdslotId());
            assertEquals(150, bean.getCpm());
            assertFalse(bean.isFirstAd());
            assertFalse(bean.isDspAd());
            assertTrue(TestServer.received(server, "memberid=m1"));
            // The config reply of the same request is what the SDK's switches read.
            assertTrue(ABConfigManager.getInstance().getEnableWithName("cpc_specialtask_repeat_request"));
            // BiddingConfig has no entry for 2001, so MultiNetUtils loads no GDT ads for this
            // slot.
            assertEquals(null, BiddingConfig.getSlotIDConfigEntityByAdslotid("2001"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void gdtAdsOfASlotWithGdtComeBackAsDspAds() throws Exception {
        // An inventory whose slot config switches gdt on for 3001; TestServer points the GDT SDK
        // at the same server.
        AdServerStandIn server = TestServer.start(new File("src/test/resources/inventory/dsp.json"));
        try {
            List<AdBean> beans = request("3001");
            assertEquals(1, beans.size());
            AdBean bean = beans.get(0);
            // The one bean is the GDT ad, built from the material JSON that GDTAdConvertor.loadAds
            // writes.
            assertTrue(bean.isDspAd() && bean.getAdsObject().isDoudiAd());
            assertEquals("com.example.gdtgame", bean.getAdsObject().getPackageName());
            assertEquals("守卫", bean.getAdsObject().getAppName());
            assertEquals("gdtgame://open", bean.getAdsObject().getDpUrl());
            // 9101 is the DSP slot id from the slot config, stored by GDTAdConvertor.loadAds as
            // dsp_slot_id.
            assertEquals("9101", bean.getAdsObject().getDspSlotId());
            // GDTAdConvertor.loadAds stores the GDT ad's price as dspCpm, the source of this 300.
            assertEquals(300, bean.getCpm());
            assertTrue(bean.getMultiAdObject().getAdConvertor() instanceof GDTAdConvertor);
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptySlotAnswersAtOnceAndAStoppedServerAnswersEmpty() throws Exception {
        List<AdBean> empty = new ArrayList<>();
        // An empty slot id; the list is checked right after the call with no looper run, so
        // nothing may have been added to it.
        DataNetHelper.requestAd("", 3, empty::addAll);
        assertTrue(empty.isEmpty());

        AdServerStandIn server = TestServer.start(INVENTORY);
        // Stopped before the request, so the config fetch fails and DataNetHelper must still hand
        // back a list, an empty one, for the await to end.
        server.stop();
        assertTrue(request("2001").isEmpty());
    }

    @Test
    public void oneListenerGetsEveryAdOrTheFailure() throws Exception {
        AdServerStandIn server = TestServer.start(INVENTORY);
        try {
            final AtomicReference<Object> result = new AtomicReference<>();
            // The single-object listener: on success it gets one object holding every ad's
            // bundles, on failure the error message.
            AdRequestParam.ADLoadListener listener = new AdRequestParam.ADLoadListener() {
                @Override
                public void onADLoaded(IMultiAdObject adModel) {
                    result.set(adModel);
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    result.set(errorMsg);
                }
            };
            MultiNetUtils.invokeADV(new AdRequestParam.Builder().adslotID("2001").adCount(2).adLoadListener(listener).build());
            TestServer.await(() -> result.get() != null);
            // With count 2 the combined object holds two bundles, one per ad, where the
            // DataNetHelper path kept one bean for the same slot.
            assertEquals(2, ((IMultiAdObject) result.get()).convert2ICliBundleList().size());

            // Cleared so the await waits for the second callback instead of seeing the first
            // result.
            result.set(null);
            MultiNetUtils.invokeADV(new AdRequestParam.Builder().adslotID("unknown").adLoadListener(listener).build());
            TestServer.await(() -> result.get() != null);
            // An unknown slot gets no ads, so onAdFailed fires; the cast fails the test if the
            // result is not a String message.
            assertNotNull((String) result.get());
        } finally {
            server.stop();
        }
    }
}
