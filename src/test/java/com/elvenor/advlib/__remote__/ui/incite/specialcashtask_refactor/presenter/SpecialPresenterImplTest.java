/*
 * Exercises SpecialPresenterImpl.requestData against a test server, counting /ads? requests to
 * tell fresh loads from results read back from saved state. request() fills SpecialRequestParams,
 * attaches a lambda view that stores the laxin ad and lahuo list in fields, and blocks until that
 * view is called. Those fields are overwritten on each call and only loaded is reset. The tests
 * cover per-day saving, a per-slot repeat limit that is lifted by rewriting the saved day, the
 * unlimited and hold flags, and MDataCallback dropping results once its view reference is cleared.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvenor.advlib.TestServer;
import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model.SpecialRequestParams;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.base.ISpecialTaskView;
import com.elvenor.advlib.standin.AdServerStandIn;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialPresenterImplTest {
    /**
     * Left null by the test that starts no server, hence the check in stop().
     */
    private AdServerStandIn server;
    private AdsObject ad;
    private List<AdsObject> lahuo;
    private boolean loaded;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private void request(String slot, String lahuoSlot, boolean unlimited, boolean hold) throws InterruptedException {
        SpecialRequestParams params = new SpecialRequestParams();
        params.setAdslotid(slot);
        params.setLahuoAdslotid(lahuoSlot);
        params.setUnlimitedRequest(unlimited);
        params.setHoldUnfinishedTask(hold);
        ISpecialTaskView view = (laxinAd, lahuoAds) -> {
            ad = laxinAd;
            lahuo = lahuoAds;
            loaded = true;
        };
        // Cleared before each request so that the await waits for this request's callback and not
        // an earlier one's.
        loaded = false;
        SpecialPresenterImpl presenter = new SpecialPresenterImpl();
        presenter.attach(view);
        presenter.requestData(params);
        TestServer.await(() -> loaded);
    }

    /**
     * Counts only ad loads; other request kinds recorded by the server are ignored.
     */
    private int adRequests() {
        int count = 0;
        for (String request : server.received()) {
            count += request.startsWith("/ads?") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void firstRequestOfTheDayIsFreshAndTheNextReadsWhatWasSaved() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        request("1001", "1002", false, false);
        assertEquals("com.example.game", ad.getPackageName());
        assertEquals(2, lahuo.size());
        assertEquals(2, adRequests());
        String searchId = ad.getSearchId();

        request("1001", "1002", false, false);
        // The count stays at 2 after the second request, so that request was answered from saved
        // state without any ad load.
        assertEquals(2, adRequests());
        assertEquals("com.example.game", ad.getPackageName());
        assertEquals("1001", ad.getAdslotId());
        // An equal search id confirms that the laxin ad is the saved one and not a reload.
        assertEquals(searchId, ad.getSearchId());
        assertEquals("com.example.reader", lahuo.get(0).getPackageName());
        assertEquals(2, lahuo.size());
    }

    @Test
    public void unknownSlotGivesNoAd() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        // Slot 4040 is not in the sample inventory; the view is still called, with a null ad.
        request("4040", null, false, false);
        assertNull(ad);
    }

    @Test
    public void repeatRequestsStopAtTheLimitUntilANewDay() throws Exception {
        server = TestServer.start(new File("src/test/resources/inventory/requests.json"));
        // All four requests return the same ad, but only three reach the server, so the fourth is
        // served from saved state once the limit is hit.
        for (int i = 0; i < 4; i++) {
            request("2001", null, false, false);
            assertEquals("com.example.first", ad.getPackageName());
        }
        assertEquals(3, adRequests());
        // The slot's day as DateUtils last saw it becomes yesterday's.
        UniBundle.putString("sp_new_day2001", "20000101");
        request("2001", null, false, false);
        // Rewriting the saved day lets one more fresh load through, which brings the count to 4.
        assertEquals(4, adRequests());
    }

    @Test
    public void unlimitedRequestsAreFreshUnlessAnUnfinishedTaskIsHeld() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        request("1001", null, true, false);
        request("1001", null, true, false);
        // With unlimited set, each request loads afresh: two calls give two loads.
        assertEquals(2, adRequests());
        // Holding an unfinished task makes even an unlimited request reuse the saved ad without
        // loading.
        request("1001", null, true, true);
        assertEquals(2, adRequests());
        assertEquals("com.example.game", ad.getPackageName());
    }

    @Test
    public void resultsForAViewCollectedBeforeTheirPostRunAreDropped() {
        ISpecialTaskView view = (laxinAd, lahuoAds) -> loaded = true;
        // Both onFinish forms are called before specialTaskViewWrf is cleared, and the main looper
        // runs only after that, so the posted work finds no view and loaded stays false.
        SpecialPresenterImpl.MDataCallback callback = new SpecialPresenterImpl.MDataCallback(view);
        callback.onFinish(null);
        callback.onFinish(null, null);
        callback.specialTaskViewWrf.clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loaded);
    }
}
