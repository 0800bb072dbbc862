/*
 * Carries the parameters of one special task as a mutable bean. Each field is public and has a
 * plain getter and setter that store or return the value unchanged. No accessor checks its input
 * or applies a default beyond Java's own: null for references, 0 for ints and false for booleans.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common;

import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips.TipBean;
import com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips.TipsInterface;

public class SpecialTaskParams {
    /**
     * Two separate slot ids, matching the shape of the laxin and lahuo pair that
     * MultiSpecialPresenter is built with.
     */
    public String adslotid;
    public String lahuo_adslotid;
    /**
     * source and pkgname are independent fields, and setting one leaves the other unchanged.
     */
    public String source;
    public String taskAtn;
    public String pkgname;
    public String scene;
    /**
     * isPreload, unlimitedReq and holdUnfinishedTask are flags held as ints, while
     * MultiSpecialPresenter.loadAds and requestAtn take such options as booleans; this class does
     * no conversion between the two.
     */
    public int isPreload;
    /**
     * Held as a String, unlike the double taken by MultiSpecialPresenter.setRegistReward.
     */
    public String registReward;
    public int unlimitedReq;
    public int holdUnfinishedTask;
    public boolean isFromOtherBusiness;
    public String channel;
    public String extra;
    /**
     * tips and tipsInterface are separate references, and both stay null unless set.
     */
    public TipBean tips;
    public TipsInterface tipsInterface;
    public String memberid;
    public boolean isOnlyActivation;
    public boolean isInciteFreeAd;

    /**
     * Because the fields are public, code can read or write them directly, bypassing these
     * accessors.
     */
    public String getAdslotid() {
        return adslotid;
    }

    public void setAdslotid(String adslotid) {
        this.adslotid = adslotid;
    }

    public String getLahuo_adslotid() {
        return lahuo_adslotid;
    }

    public void setLahuo_adslotid(String lahuo_adslotid) {
        this.lahuo_adslotid = lahuo_adslotid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTaskAtn() {
        return taskAtn;
    }

    public void setTaskAtn(String taskAtn) {
        this.taskAtn = taskAtn;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getIsPreload() {
        return isPreload;
    }

    public void setIsPreload(int isPreload) {
        this.isPreload = isPreload;
    }

    public String getRegistReward() {
        return registReward;
    }

    public void setRegistReward(String registReward) {
        this.registReward = registReward;
    }

    public int getUnlimitedReq() {
        return unlimitedReq;
    }

    public void setUnlimitedReq(int unlimitedReq) {
        this.unlimitedReq = unlimitedReq;
    }

    public int getHoldUnfinishedTask() {
        return holdUnfinishedTask;
    }

    public void setHoldUnfinishedTask(int holdUnfinishedTask) {
        this.holdUnfinishedTask = holdUnfinishedTask;
    }

    /**
     * Boolean fields named isX use isX() and setX(...) as accessors, following the usual bean
     * naming.
     */
    public boolean isFromOtherBusiness() {
        return isFromOtherBusiness;
    }

    public void setFromOtherBusiness(boolean fromOtherBusiness) {
        // Assigned without this. because the parameter name differs from the field name.
        isFromOtherBusiness = fromOtherBusiness;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public TipBean getTips() {
        return tips;
    }

    public void setTips(TipBean tips) {
        this.tips = tips;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public TipsInterface getTipsInterface() {
        return tipsInterface;
    }

    public void setTipsInterface(TipsInterface tipsInterface) {
        this.tipsInterface = tipsInterface;
    }

    public boolean isOnlyActivation() {
        return isOnlyActivation;
    }

    public void setOnlyActivation(boolean onlyActivation) {
        isOnlyActivation = onlyActivation;
    }

    public boolean isInciteFreeAd() {
        return isInciteFreeAd;
    }

    public void setInciteFreeAd(boolean inciteFreeAd) {
        isInciteFreeAd = inciteFreeAd;
    }
}
