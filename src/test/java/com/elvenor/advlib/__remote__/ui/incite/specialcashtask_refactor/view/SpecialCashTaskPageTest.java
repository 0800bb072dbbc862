/*
 * Runs SpecialCashTaskActivity under Robolectric against a test server and walks the task flow as
 * the page shows it: display the task, install the ad's app, open it, return after a minute, then
 * check the toast, dialog or finish that results. open() passes slot 1001, an optional lahuo slot
 * and an atn through the intent, then waits for downBtn to exist. view() finds views by resource
 * name through getIdentifier. playOneMinute() installs com.example.game in the shadow package
 * manager, clicks the button and advances the main looper 61 s while the page is paused. Ads saved
 * by one open carry over to the next within a test, and two tests depend on that.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view;

import static com.elvenor.advlib.TestServer.await;
import static com.elvenor.advlib.TestServer.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvenor.advlib.TestServer;
import com.elvenor.advlib.__remote__.ui.incite.AddCoinToastNew;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskCommon;
import com.elvenor.advlib.standin.AdServerStandIn;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpecialCashTaskPageTest {
    private AdServerStandIn server;

    @After
    public void stop() {
        // Every test starts a server, so no null check is needed.
        server.stop();
    }

    /** Opens the page for slot 1001 (and the lahuo slot, if given) and waits for its task. */
    private ActivityController<SpecialCashTaskActivity> open(String lahuoSlot) throws Exception {
        Intent intent = new Intent().putExtra(SpecialTaskCommon.ADSLOTID, "1001")
                .putExtra(SpecialTaskCommon.LAHUO_SLOTID, lahuoSlot).putExtra(SpecialTaskCommon.ADATN, "atn1");
        ActivityController<SpecialCashTaskActivity> page = Robolectric.buildActivity(SpecialCashTaskActivity.class, intent).setup();
        // downBtn appearing marks the task layout as filled in after the ad arrives.
        await(() -> view(page.get(), "downBtn") != null);
        return page;
    }

    private static TextView view(Activity page, String id) {
        return page.findViewById(page.getResources().getIdentifier(id, "id", page.getPackageName()));
    }

    private static String toastText() {
        // The toast's custom view is a ViewGroup whose second child holds the message text.
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(1)).getText().toString();
    }

    /** Installs the ad's app, opens it from the page and comes back after 61 s. */
    private static void playOneMinute(ActivityController<SpecialCashTaskActivity> page) {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.game";
        shadowOf(page.get().getPackageManager()).installPackage(app);
        // The pause and resume make the page notice the install, which changes the button text
        // checked next.
        page.pause().resume();
        assertEquals("打开App玩1分钟", view(page.get(), "downBtn").getText().toString());
        view(page.get(), "downBtn").performClick();
        assertNotNull(shadowOf(page.get()).getNextStartedActivity());
        page.pause();
        // The clock moves 61 s, just past a full minute, while the page is paused, as if the user
        // stayed in the opened app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        page.resume();
    }

    @Test
    public void showsTaskThenPlayFinishesAndCloses() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        ActivityController<SpecialCashTaskActivity> page = open(null);
        assertEquals("激活0.3元提现特权", view(page.get(), "title").getText().toString());
        assertEquals("立即下载APP领取", view(page.get(), "downBtn").getText().toString());
        playOneMinute(page);
        // Completion shows up both as a status request reaching the server and as a toast.
        await(() -> received(server, "/task/status?") && ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getLatestToast().getView() instanceof AddCoinToastNew);
        assertEquals("任务完成，已解锁0.3元提现特权", toastText());
        // A further 300 ms lets the page's delayed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void taskTheServerDoesNotHoldShowsItsMessageAndStaysOpen() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        // This first open saves slot 1001's ad from the sample inventory before the page is torn
        // down.
        open(null).pause().stop().destroy();
        server.stop();
        // The saved ad of slot 1001 is not among the ads that this server holds for the slot.
        server = TestServer.start(new File("src/test/resources/inventory/dsp.json"));
        ActivityController<SpecialCashTaskActivity> page = open(null);
        playOneMinute(page);
        await(() -> ShadowToast.getLatestToast() != null);
        // The server's answer to the status call shows as the toast message, and below the page
        // stays open.
        assertEquals("未知任务", toastText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void lahuoAdsOfferTheLahuoTaskInsteadOfClosing() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        ActivityController<SpecialCashTaskActivity> page = open("1002");
        playOneMinute(page);
        // With lahuo ads loaded, finishing the play task opens a dialog in place of closing the
        // page.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void closedPageKeepsItsAdForTheNextOpen() throws Exception {
        server = TestServer.start(TestServer.SAMPLE);
        open(null).pause().stop().destroy();
        ActivityController<SpecialCashTaskActivity> page = open(null);
        assertEquals("立即下载APP领取", view(page.get(), "downBtn").getText().toString());
        // Only one /ads? request across both opens means that the second page used the saved ad.
        assertEquals(1, server.received().stream().filter(r -> r.startsWith("/ads?")).count());
    }

    @Test
    public void wrongPutTypeIsReportedAndAddsNoPlayTask() throws Exception {
        server = TestServer.start(new File("src/test/resources/inventory/putType2.json"));
        playOneMinute(open(null));
        // putType2.json gives the ad a put type that the page rejects and reports to the server as
        // op1=ADException.
        await(() -> received(server, "op1=ADException"));
        // The 200 ms pause gives any status request time to arrive, so its absence below means
        // something.
        Thread.sleep(200);
        assertFalse(received(server, "/task/status"));
    }
}
