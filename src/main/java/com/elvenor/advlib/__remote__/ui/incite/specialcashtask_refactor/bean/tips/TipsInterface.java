package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips;

import java.util.Map;

/**
 * The texts of a special cash task page.
 */
public interface TipsInterface {
    String getActive_name();

    String getActive_name2();

    String getTitle_tip();

    CharSequence getDownload_tip();

    CharSequence getInstall_tip();

    CharSequence getPlay_tip();

    String getActiveRuleContent();

    /**
     * The button's text for each download state: 0 not downloaded, 5 connecting, 3 paused,
     * 2 downloaded, 4 installed.
     */
    Map<Integer, String> getDownloadBtnTextMap();
}
