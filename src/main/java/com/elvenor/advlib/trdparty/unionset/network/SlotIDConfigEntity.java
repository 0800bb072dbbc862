package com.elvenor.advlib.trdparty.unionset.network;

import java.util.List;

/**
 * The bidding config of one ad slot: which DSPs take part and their slots.
 */
public class SlotIDConfigEntity {
    private List<String> dspSwitch;
    private List<SlotIDItemConfigEntity> dspData;

    public List<String> getDspSwitch() {
        return dspSwitch;
    }

    public List<SlotIDItemConfigEntity> getDspData() {
        return dspData;
    }
}
