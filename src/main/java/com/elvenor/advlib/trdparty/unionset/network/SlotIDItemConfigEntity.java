package com.elvenor.advlib.trdparty.unionset.network;

/**
 * One DSP slot in a slot's bidding config.
 */
public class SlotIDItemConfigEntity {
    private String slotid;
    private int is722On;

    public String getSlotid() {
        return slotid;
    }

    public int getIs722On() {
        return is722On;
    }
}
