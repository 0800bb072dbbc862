/*
 * Follows a DSP-backed special cash task for slot 3001, with dsp.json as the server inventory,
 * from display to daily completion. Once the page fills dspLayout with an ad view and shows
 * download progress, the first click on the ad caches the task in the DspSpecialCashManager
 * singleton. Installing the ad's package, clicking again and returning after 61 s marks the day's
 * task complete, clears the manager's state for the slot, reports TT_CASH_COMPLETE and closes the
 * page. Last, it rewrites the saved day to check that isNewDayTaskComplete resets the completion
 * count.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.layout;

import static com.elvenor.advlib.TestServer.await;
import static com.elvenor.advlib.TestServer.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvenor.advlib.TestServer;
import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.DspSpecialCashManager;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskCommon;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.SpecialCashTaskActivity;
import com.elvenor.advlib.standin.AdServerStandIn;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DspDownloadTaskLayoutTest {
    /**
     * findViewById gives null until the layout holding the id is inflated, which the awaits below
     * rely on.
     */
    private static View view(Activity page, String id) {
        return page.findViewById(page.getResources().getIdentifier(id, "id", page.getPackageName()));
    }

    @Test
    public void gdtTaskShowsTheDspAdSavesItOnClickAndCompletesForTheDay() throws Exception {
        AdServerStandIn server = TestServer.start(new File("src/test/resources/inventory/dsp.json"));
        try {
            ActivityController<SpecialCashTaskActivity> page = Robolectric.buildActivity(SpecialCashTaskActivity.class,
                    new Intent().putExtra(SpecialTaskCommon.ADSLOTID, "3001")).setup();
            Activity activity = page.get();
            // Waits until dspLayout exists and has been given its ad view, which happens after
            // setup returns.
            await(() -> view(activity, "dspLayout") != null && ((ViewGroup) view(activity, "dspLayout")).getChildCount() > 0);
            ViewGroup dspLayout = (ViewGroup) view(activity, "dspLayout");
            assertEquals(View.VISIBLE, dspLayout.getVisibility());
            await(() -> "下载中 45%".contentEquals(((TextView) view(activity, "downBtn")).getText()));

            DspSpecialCashManager manager = DspSpecialCashManager.getInstance();
            // The clickable ad view sits one level inside dspLayout's first child.
            View adView = ((ViewGroup) dspLayout.getChildAt(0)).getChildAt(0);
            adView.performClick();
            // The first click, made before the app is installed, is what marks slot 3001 as a
            // cached task.
            assertTrue(manager.isCacheTask("3001"));

            PackageInfo app = new PackageInfo();
            app.packageName = "com.example.gdtgame";
            shadowOf(activity.getPackageManager()).installPackage(app);
            // With com.example.gdtgame installed, the second click opens the app and starts the
            // timed play.
            adView.performClick();
            page.pause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            page.resume();
            // The completion key joins sp_special_task_complete, slot 3001 and 9101; one finished
            // task leaves it at 1.
            assertEquals(1, UniBundle.getInt("sp_special_task_complete30019101"));
            // Completing clears both the saved ad object and the cache flag for the slot.
            assertNull(manager.getNowMultiAdObject("3001"));
            assertFalse(manager.isCacheTask("3001"));
            await(() -> received(server, "op1=TT_CASH_COMPLETE"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue(activity.isFinishing());

            // On the next day, with no task running, the DSP slot's count starts again.
            UniBundle.putString("sp_new_daydsp_special_scene3001", "20000101");
            assertTrue(DspSpecialCashManager.isNewDayTaskComplete("3001"));
            // Once isNewDayTaskComplete sees the earlier day, the same key reads back as 0.
            assertEquals(0, UniBundle.getInt("sp_special_task_complete30019101"));
        } finally {
            server.stop();
        }
    }
}
