package com.elvenor.advlib.__remote__.ui.incite.specialcashtask.lahuo;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.utils.Preconditions;

import java.util.List;

/**
 * Holds the lahuo ads that came with the latest laxin ad.
 */
public class LahuoDataHelper {
    private static final LahuoDataHelper INSTANCE = new LahuoDataHelper();
    private AdsObject laxinAd;
    private List<AdsObject> lahuoAds;

    public static LahuoDataHelper getInstance() {
        return INSTANCE;
    }

    public void setLahuoAds(AdsObject laxinAd, List<AdsObject> lahuoAds) {
        this.laxinAd = laxinAd;
        this.lahuoAds = lahuoAds;
    }

    /**
     * The lahuo ads that came with this laxin ad; null for any other ad.
     */
    public List<AdsObject> getLahuoAds(AdsObject adsObject) {
        return adsObject != null && adsObject == laxinAd ? lahuoAds : null;
    }

    public boolean shouldDisplayLahuoLayout(AdsObject adsObject) {
        return Preconditions.isNotBlank(getLahuoAds(adsObject));
    }
}
