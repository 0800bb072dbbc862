/*
 * Stand-in for the host app: the part of it that opens the special cash task page. Not a test.
 */
package com.elvenor.advlib.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common.SpecialTaskCommon;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.view.SpecialCashTaskActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the ad server stand-in with the sample inventory, opens the page for slot -Dslot (1001 by
 * default, with lahuo slot 1002) under Robolectric, and prints what the page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PageStart {
    @Test
    public void start() throws Exception {
        AdServerStandIn server = new AdServerStandIn(new File("stubs/adserver/inventory.json"));
        String url = server.start();
        System.setProperty("advlib.server", url);
        System.setProperty("gdt.server", url);
        Intent intent = new Intent()
                .putExtra(SpecialTaskCommon.ADSLOTID, System.getProperty("slot", "1001"))
                .putExtra(SpecialTaskCommon.LAHUO_SLOTID, "1002");
        Activity page = Robolectric.buildActivity(SpecialCashTaskActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && text(page, "downBtn") == null && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("title:  " + text(page, "title"));
        System.out.println("tip:    " + text(page, "tipText"));
        System.out.println("button: " + text(page, "downBtn"));
        View dsp = page.findViewById(page.getResources().getIdentifier("dspLayout", "id", page.getPackageName()));
        System.out.println("dsp ad: " + (dsp != null && dsp.getVisibility() == View.VISIBLE ? "shown" : "none"));
        server.stop();
    }

    private static CharSequence text(Activity page, String id) {
        TextView view = page.findViewById(page.getResources().getIdentifier(id, "id", page.getPackageName()));
        return view == null ? null : view.getText();
    }
}
