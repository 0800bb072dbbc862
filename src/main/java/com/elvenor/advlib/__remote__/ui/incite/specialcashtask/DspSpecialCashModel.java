/*
 * An immutable pair set once in the constructor: the slot's MultiAdObject, whose adConvertor shows
 * the DSP ad, and whether that slot's task is running.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask;

import com.elvenor.advlib.__remote__.core.MultiAdObject;

/**
 * A slot's current DSP ad and whether its task is running.
 */
public class DspSpecialCashModel {
    private final MultiAdObject nowMultiAdObject;
    private final boolean runTask;

    public DspSpecialCashModel(MultiAdObject nowMultiAdObject, boolean runTask) {
        this.nowMultiAdObject = nowMultiAdObject;
        this.runTask = runTask;
    }

    public MultiAdObject getNowMultiAdObject() {
        return nowMultiAdObject;
    }

    public boolean isRunTask() {
        return runTask;
    }
}
