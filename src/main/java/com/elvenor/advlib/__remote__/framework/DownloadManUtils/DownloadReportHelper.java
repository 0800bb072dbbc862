package com.elvenor.advlib.__remote__.framework.DownloadManUtils;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;
import com.elvenor.advlib.__remote__.ui.incite.TraceRcvBean;
import com.elvenor.advlib.__remote__.utils.network.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class DownloadReportHelper {

    /**
     * Reports a download event of the ad to the ad server, with the ad's slot, search id and
     * package beside the given values.
     */
    public static void reportDownloadEvent(AdsObject adsObject, String event, Map<String, String> values) {
        HashMap<String, String> data = new HashMap<>(values);
        data.put("op1", event);
        data.put("adslotid", adsObject.getAdslotId());
        data.put("searchid", adsObject.getSearchId());
        data.put("pkg", adsObject.getPackageName());
        NetUtils.AsyncRcvReport(ContextUtils.getAppContext(), new TraceRcvBean(), "download", data);
    }
}
