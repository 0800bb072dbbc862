package com.elvenor.advlib.__remote__.core;

import com.elvenor.advlib.core.ICliBundle;
import com.elvenor.advlib.core.IMultiAdObject;
import com.elvenor.advlib.trdparty.unionset.common.AbsAdConvertor;

import java.util.List;

/**
 * The ads of one load: their data and, for a DSP ad, the convertor that shows it.
 */
public class MultiAdObject implements IMultiAdObject {
    private final List<ICliBundle> bundles;
    private final AbsAdConvertor adConvertor;

    public MultiAdObject(List<ICliBundle> bundles, AbsAdConvertor adConvertor) {
        this.bundles = bundles;
        this.adConvertor = adConvertor;
    }

    public ICliBundle convert2ICliBundle() {
        return bundles.isEmpty() ? null : bundles.get(0);
    }

    @Override
    public List<ICliBundle> convert2ICliBundleList() {
        return bundles;
    }

    public AbsAdConvertor getAdConvertor() {
        return adConvertor;
    }
}
