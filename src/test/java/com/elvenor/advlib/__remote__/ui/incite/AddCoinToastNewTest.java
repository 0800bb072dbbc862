/*
 * Robolectric tests that read the latest toast's child views as a pipe-joined string and check
 * what each show variant of AddCoinToastNew, and the presenter's reward toast, puts in them.
 */
package com.elvenor.advlib.__remote__.ui.incite;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvenor.advlib.__remote__.ui.incite.specialcashtask.SpecialCashTaskPrensenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddCoinToastNewTest {
    /** The latest toast's views in order: a text's text, "icon", or "-" when gone. */
    private static String shown() {
        // Assumes the toast's view is a ViewGroup; a pipe goes before each child, so three
        // children give three pipes.
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < toast.getChildCount(); i++) {
            View child = toast.getChildAt(i);
            out.append('|').append(child.getVisibility() == View.GONE ? "-"
                    : child instanceof TextView ? ((TextView) child).getText() : "icon");
        }
        return out.toString();
    }

    @Test
    public void showRewardShowsTheReward() {
        SpecialCashTaskPrensenter presenter = new SpecialCashTaskPrensenter(null, "1001", "src");
        presenter.setRegistReward(30);
        presenter.showReward(RuntimeEnvironment.getApplication());
        // The expected +30.0 shows the reward written as a decimal, unlike the whole-number +20 of
        // show(int, String) below.
        assertEquals("|icon|领取成功|+30.0金币", shown());
    }

    @Test
    public void eachMethodShowsItsTexts() {
        Context context = RuntimeEnvironment.getApplication();
        // Each call shows a new toast and shown() reads only the latest, so each check sees just
        // the call before it.
        new AddCoinToastNew(context).show(20, "签到成功");
        assertEquals("|icon|签到成功|+20金币", shown());
        new AddCoinToastNew(context).show(1.5f);
        assertEquals("|icon|领取成功|+1.5金币", shown());
        new AddCoinToastNew(context).showText("a", "b");
        assertEquals("|icon|a|b", shown());
        new AddCoinToastNew(context).showPureText("p");
        // showPureText hides the icon and the amount line, leaving only its one text visible.
        assertEquals("|-|p|-", shown());
    }
}
