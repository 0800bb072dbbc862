/*
 * Checks that DefaultTips, built with a 2.0 reward and nulls elsewhere, puts that same amount into
 * its default tip bean's activity-rule text.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultTipsTest {
    @Test
    public void readingTaskRulesPromiseItsOwnReward() {
        TipsInterface tips = new DefaultTips(null, 2.0, 3).getDefaultInciteTipBean(null);
        assertTrue(tips.getActiveRuleContent().contains("只有满足上述活动规则才能获得2.0元提现特权"));
    }
}
