/*
 * Holds the string keys for special task parameters, plus two default reward values.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.common;

public class SpecialTaskCommon {
    /**
     * APP_INFO is the only final constant; every other field here is static but non-final, so any
     * code can reassign it at runtime.
     */
    public static final String APP_INFO = "app_info";
    public static String ADSLOTID = "adslotid";
    public static String LAHUO_SLOTID = "lahuo_adslotid";
    public static String SOURCE = "pkgname";
    public static String ADATN = "taskAtn";
    public static String STATUS = "status";
    public static String SCENE = "scene";
    public static String TIPS = "tips";
    public static String EXTRA = "extra";
    public static String REGIST_REWARD = "registReward";
    public static String CHANNEL = "channel";
    public static String UNLIMITED = "unlimitedReq";
    public static String HOLD_UNFINISHED_TASK = "holdUnfinishedTask";
    public static String MEMBERID = "memberid";
    public static String MEMBERID_MIDU = "qk_user_id";
    public static String ONLY_ACTIVATION = "onlyActivation";
    public static String PRELOAD = "preload";
    public static String DSP_CPM = "dsp_cpm";
    public static String AD_SCENE = "ad_scene";

    /**
     * The behavior reward is kept as text while the play reward is a double, so the two cannot be
     * compared without converting one of them.
     */
    public static String INCITE_BEHAVIOR_REWARD = "1.0";
    public static double INCITE_PLAY_REWARD = 0.3;
}
