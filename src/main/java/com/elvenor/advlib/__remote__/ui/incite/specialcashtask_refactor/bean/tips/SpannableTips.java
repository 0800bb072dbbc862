package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips;

/**
 * Tips whose download, install and play texts carry spans.
 */
public class SpannableTips extends TipBean {
}
