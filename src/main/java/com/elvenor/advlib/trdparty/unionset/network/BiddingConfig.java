package com.elvenor.advlib.trdparty.unionset.network;

import com.elvenor.advlib.__remote__.framework.UniBundle;
import com.elvenor.advlib.__remote__.utils.JSONPaser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The per-slot bidding config that the ad server's config reply gives, as the last reply left it.
 */
public class BiddingConfig {
    public static final String KEY_BIDDING_CONFIG = "sp_bidding_config";
    private static final BiddingConfig INSTANCE = new BiddingConfig();

    public static BiddingConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The slot's config; null when the reply had none for it.
     */
    public static SlotIDConfigEntity getSlotIDConfigEntityByAdslotid(String adslotid) {
        try {
            JSONObject slots = new JSONObject(UniBundle.getString(KEY_BIDDING_CONFIG, "{}"));
            JSONObject slot = slots.optJSONObject(String.valueOf(adslotid));
            return slot == null ? null : JSONPaser.parseObject(slot, SlotIDConfigEntity.class);
        } catch (JSONException e) {
            return null;
        }
    }
}
