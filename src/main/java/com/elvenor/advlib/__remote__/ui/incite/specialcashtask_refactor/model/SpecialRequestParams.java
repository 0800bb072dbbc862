/*
 * Holds the inputs of one special-task ad request as public fields with bean accessors, and can
 * copy itself through clone.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.model;

import java.lang.reflect.Field;

public class SpecialRequestParams implements Cloneable {
    public String adslotid;
    public String memberid;
    /**
     * In SpecialTaskRequestHelper, a true value on a day that is not new skips the AB switch and
     * the request-count limit, and goes to the network unless an unfinished task is held.
     */
    public boolean unlimitedRequest;
    /**
     * Only consulted when unlimitedRequest is true; then a cached ad for the slot is read instead
     * of requesting again.
     */
    public boolean holdUnfinishedTask;
    public String channel;
    /**
     * Slot used for the list request and for its own new-day check, separate from adslotid.
     */
    public String lahuoAdslotid;
    /**
     * When true, requestLaxinAd goes straight to requestNewAd, skipping the cache and new-day
     * handling.
     */
    public boolean onlyActivation;

    public String getAdslotid() {
        return adslotid;
    }

    public void setAdslotid(String adslotid) {
        this.adslotid = adslotid;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public boolean isUnlimitedRequest() {
        return unlimitedRequest;
    }

    public void setUnlimitedRequest(boolean unlimitedRequest) {
        this.unlimitedRequest = unlimitedRequest;
    }

    public boolean isHoldUnfinishedTask() {
        return holdUnfinishedTask;
    }

    public void setHoldUnfinishedTask(boolean holdUnfinishedTask) {
        this.holdUnfinishedTask = holdUnfinishedTask;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLahuoAdslotid() {
        return lahuoAdslotid;
    }

    public void setLahuoAdslotid(String lahuoAdslotid) {
        this.lahuoAdslotid = lahuoAdslotid;
    }

    public boolean isOnlyActivation() {
        return onlyActivation;
    }

    public void setOnlyActivation(boolean onlyActivation) {
        this.onlyActivation = onlyActivation;
    }

    /**
     * Object.clone succeeds here because the class implements Cloneable, which gives a shallow
     * copy; the reflective path below copies every public field and yields null on any failure.
     */
    @Override
    protected SpecialRequestParams clone() {
        try {
            return (SpecialRequestParams) super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        SpecialRequestParams params = null;
        try {
            params = new SpecialRequestParams();
            Field[] fields = SpecialRequestParams.class.getFields();
            for (int i = 0; i < fields.length; i++) {
                fields[i].set(params, fields[i].get(this));
            }
        } catch (Throwable e) {
            params = null;
        }
        return params;
    }


}
