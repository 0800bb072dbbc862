/*
 * Builds the local tip texts, rule text and download-button labels for a task page, choosing among
 * them by the integer type given to the constructor. getDefaultInciteTipBean is the entry point:
 * types 1, 2 and 3 build fixed registration, payment and reading texts with the reward amount
 * formatted in, and 0 or any other value builds a default bean. The default bean takes each
 * non-empty field from the caller's tips and otherwise falls back to built-in text. The app name
 * is read once at construction and reused in the rule text, and the static label map is shared by
 * all instances.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.utils.ContextUtils;
import com.elvenor.advlib.__remote__.ui.incite.newspecialtask.ui.view.taskcard.dialog.HelpView;

import java.util.HashMap;
import java.util.Map;

//积分墙本地展示文字
public class DefaultTips {
    /**
     * Reward amount formatted into the typed texts through string concatenation, so it prints as
     * Double.toString does: 2.0 becomes "2.0", not "2".
     */
    private double registReward;
    //积分墙类型 -- 1:注册激励 2:付费激励 3:阅读激励
    private int type;
    private String appName;

    /**
     * Shared by every instance. Entry 0 is rewritten on each default build, and each default bean
     * gets its own copy.
     */
    private static Map<Integer, String> defaultDownBtnTextMap = new HashMap<>();

    static {
        defaultDownBtnTextMap.put(0, "立即下载");
        defaultDownBtnTextMap.put(5, "连接中");
        defaultDownBtnTextMap.put(3, "继续下载");
        defaultDownBtnTextMap.put(2, "立即安装");
        defaultDownBtnTextMap.put(4, "打开App玩1分钟");
    }

    private AdsObject adsObject;

    /**
     * The app name is fetched here once, so every bean this instance builds carries the name read
     * at construction.
     */
    public DefaultTips(AdsObject ad, double registReward, int type) {
        adsObject = ad;
        this.registReward = registReward;
        this.type = type;
        appName = HelpView.getAppName(ContextUtils.getAppContext());
    }


    /**
     * Only the default path uses the tipBean argument; types 1 to 3 ignore it and return fully
     * fixed texts.
     */
    public TipsInterface getDefaultInciteTipBean(TipsInterface tipBean) {
        TipsInterface bean = null;
        switch (type) {
            case 0:
                bean = getDefaultTipBean(tipBean);
                break;
            case 1:
                bean = getInciteRegistTipBean();
                break;
            case 2:
                bean = getIncitePaymentTipBean();
                break;
            case 3:
                bean = getInciteReadTipBean();
                break;
            default:
                bean = getDefaultTipBean(tipBean);
                break;
        }
        return bean;
    }

    /**
     * Each field is taken from clientTips only when clientTips is non-null and that field is
     * non-empty; an empty string falls back to the built-in text just as null does.
     */
    private TipBean getDefaultTipBean(TipsInterface clientTips) {
        TipBean tipBean = new TipBean();
        tipBean.setPkgname(appName);
        if (null != clientTips && !TextUtils.isEmpty(clientTips.getActive_name())) {
            tipBean.setActive_name(clientTips.getActive_name());
        } else {
            tipBean.setActive_name("提现任务");
        }
        if (null != clientTips && !TextUtils.isEmpty(clientTips.getActive_name2())) {
            tipBean.setActive_name2(clientTips.getActive_name2());
        } else {
            tipBean.setActive_name2("0.3元提现特权");
        }
        if (null != clientTips && !TextUtils.isEmpty(clientTips.getTitle_tip())) {
            tipBean.setTitle_tip(clientTips.getTitle_tip());
        } else {
            tipBean.setTitle_tip("激活0.3元提现特权");
        }

        //动态替换下载状态对应的描述文案
        if (null != clientTips && !TextUtils.isEmpty(clientTips.getDownload_tip())) {
            tipBean.setDownload_tip(clientTips.getDownload_tip());
        } else {
            tipBean.setDownload_tip("下载安装APP并打开试玩1分钟，\n即可解锁0.3元提现特权");
        }

        if (null != clientTips && !TextUtils.isEmpty(clientTips.getInstall_tip())) {
            tipBean.setInstall_tip(clientTips.getInstall_tip());
        } else {
            tipBean.setInstall_tip("下载安装APP并打开试玩1分钟，\n即可解锁0.3元提现特权");
        }
        if (null != clientTips && !TextUtils.isEmpty(clientTips.getPlay_tip())) {
            tipBean.setPlay_tip(clientTips.getPlay_tip());
        } else {
            tipBean.setPlay_tip("还差1步解锁0.3元提现特权!");
        }
        // Entry 0 of the shared static map is overwritten here. Beans built earlier hold their own
        // copies, so their key-0 text keeps their own ad's experiment result.
        if (adsObject != null && adsObject.hasExpFeature("457482")) {
            defaultDownBtnTextMap.put(0, "立即下载APP领取");
        } else {
            defaultDownBtnTextMap.put(0, "立即下载");
        }
        // The copy is taken after key 0 is set, so this bean keeps the label chosen for its own ad
        // even when the shared map is rewritten later.
        tipBean.setDownloadBtnTextMap(new HashMap<>(defaultDownBtnTextMap));
        if (null != clientTips && !TextUtils.isEmpty(clientTips.getActiveRuleContent())) {
            tipBean.setActiveRuleContent(clientTips.getActiveRuleContent());
        } else {
            // Uses the already resolved active names, client or fallback, so these setters must
            // run first. %1s only pads to width 1, so non-empty text is unchanged, for example
            // "1.每个手机设备每天限量1次提现任务；".
            String sDesc = String.format("1.每个手机设备每天限量1次%1s；\n", tipBean.getActive_name())
                    + "2.用户需要在本页面内完成任务，其他途径无效；\n" +
                    "3.下载完成后点击安装，安装时请选择继续安装，否则需要重新安装\n" +
                    String.format("4.安装途径请选择%1s安装而非应用市场渠道；\n", appName)
                    + String.format("5.安装完成后在此页面打开该应用，试玩1分钟后返回%1s才算完成任务\n\n", appName)
                    + String.format("只有满足上述活动规则才能获得%1s，如有任何疑问，烦请联系平台官方客服。\n", tipBean.getActive_name2());
            tipBean.setActiveRuleContent(sDesc);
        }
        return tipBean;
    }

    /**
     * One reading hint is reused for all three tip states, and the reward appears in the title,
     * name2 and key-4 label; with registReward 0.5 the title is "阅读领0.5元提现特权".
     */
    private TipBean getInciteReadTipBean() {
        TipBean tipBean = new TipBean();
        tipBean.setActive_name("提现任务");
        tipBean.setPkgname(appName);
        tipBean.setTitle_tip(String.format("阅读领%1s元提现特权", registReward + ""));
        String registTip = "您需要进行翻页/切换章节等操作才可被认定为有效阅读哦";
        tipBean.setDownload_tip(registTip);
        tipBean.setInstall_tip(registTip);
        tipBean.setPlay_tip(registTip);
        tipBean.setActive_name2(String.format("阅读领%1s元提现特权", registReward + ""));
        Map<Integer, String> downBtnTextMap = new HashMap<>();
        downBtnTextMap.put(0, "下载并阅读5分钟");
        downBtnTextMap.put(5, "连接中");
        downBtnTextMap.put(3, "继续下载");
        downBtnTextMap.put(2, "立即安装");
        downBtnTextMap.put(4, String.format("阅读5分钟领%1s元", registReward + ""));
        tipBean.setDownloadBtnTextMap(downBtnTextMap);
        String sDesc = "1.每个手机设备每天限量一次提现任务；\n" +
                "2.用户需要在本页面内完成任务，其他途径无效；\n" +
                String.format("3.下载完成后点击安装，安装途径请选择%1s安装而非应用市场渠道；\n", appName) +
                String.format("4.安装完成后打开对应应用，按照要求进行有效阅读（您需进行浏览/翻页/切换章节等操作），阅读5分钟后，返回%1s才算完成任务；\n", appName) +
                "5.本产品采用人工智能等方式检测用户是否在实际进行阅读，经本产品判断用户未实际进行阅读的，不会发放额外的阅读奖励；\n" +
                "6.阅读任务完成的判定需要一定时间，奖励发放后会在本页面进行提示，记得常回来看看哦；\n\n" +
                String.format("只有满足上述活动规则才能获得%1s元提现特权，如有任何疑问，烦请联系平台官方客服。\n", registReward + "");
        tipBean.setActiveRuleContent(sDesc);
        return tipBean;
    }


    /**
     * Returns a SpannableTips rather than a TipBean because its tip texts carry an underline span;
     * rewardStr already includes the unit, for example 1.5 gives "1.5元".
     */
    private TipsInterface getIncitePaymentTipBean() {
        String rewardStr = registReward + "元";
        SpannableTips tipBean = new SpannableTips();
        tipBean.setActive_name("提现任务");
        tipBean.setPkgname(appName);
        // An ad-supplied title wins; a null or empty one falls back to the formatted text. %2s
        // pads only to width 2, so "1.5元" is unchanged.
        String title = getTitleFromAd();
        if (TextUtils.isEmpty(title)) {
            title = String.format("首次下单领%2s", rewardStr);
        }
        tipBean.setActive_name2(title);
        tipBean.setTitle_tip(title);

        String sDesc = "1.每个手机设备每天限量一次提现任务；\n" +
                "2.用户需要在本页面内完成任务，其他途径无效；\n" +
                String.format("3.下载完成后点击安装，安装时请选择继续安装，否则需要重新安装；\n", rewardStr) +
                String.format("4.安装途径请选择%1s安装而非应用市场渠道；\n", appName) +
                "5.如果您已完成首次下单，任务页仍未显示任务完成，建议等待3分钟后再次刷新；\n\n" +
                String.format("只有满足上述活动规则才能获得%2s提现特权，如有任何疑问，烦请联系平台官方客服。\n", rewardStr);
        tipBean.setActiveRuleContent(sDesc);

        // Keys 0 and 4 show the same reward label here, while keys 5, 3 and 2 keep the same labels
        // as the other paths.
        Map<Integer, String> downBtnTextMap = new HashMap<>();
        downBtnTextMap.put(0, String.format("下单领%1s", rewardStr));
        downBtnTextMap.put(5, "连接中");
        downBtnTextMap.put(3, "继续下载");
        downBtnTextMap.put(2, "立即安装");
        downBtnTextMap.put(4, String.format("下单领%1s", rewardStr));
        tipBean.setDownloadBtnTextMap(downBtnTextMap);
        String tipText = String.format("若您之前未注册过该APP，完成任务3分钟后返回本页面领取%1s提现机会，其他注意事项点此查看", rewardStr);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(tipText);
        // 给末尾的“点此查看”加下划线
        UnderlineSpan spanUnderline = new UnderlineSpan();
        // The span covers the last 4 characters, which is exactly "点此查看" only while tipText ends
        // with those words. SPAN_EXCLUSIVE_INCLUSIVE makes text appended later at the end also
        // underlined.
        spannableString.setSpan(spanUnderline, tipText.length() - 4, tipText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The same builder instance is set on all three tip states, so a change made through one
        // of them is seen by the others.
        tipBean.setDownload_tip(spannableString);
        tipBean.setInstall_tip(spannableString);
        tipBean.setPlay_tip(spannableString);
        return tipBean;
    }


    // 注册
    private TipBean getInciteRegistTipBean() {
        // Builds the registration texts, with registReward formatted into the title, name2 and the
        // download and install tips.
        TipBean tipBean = new TipBean();
        tipBean.setActive_name("提现任务");
        tipBean.setPkgname(appName);
        tipBean.setTitle_tip(String.format("注册领%1s元提现特权", registReward + ""));
        String downloadTip = String.format("若您之前未注册过该APP，\n注册并试玩2分钟，即可解锁%1s元提现特权", registReward + "");
        tipBean.setDownload_tip(downloadTip);
        tipBean.setInstall_tip(downloadTip);
        // Here the Double is passed straight to %1s instead of being concatenated first; both
        // forms print Double.toString, so 2.0 still reads "2.0".
        String playTip = String.format("注册APP并试玩2分钟，\n即可解锁%1s元提现特权", registReward);
        tipBean.setPlay_tip(playTip);

        tipBean.setActive_name2(String.format("注册领%1s元提现特权", registReward + ""));
        Map<Integer, String> downBtnTextMap = new HashMap<>();
        downBtnTextMap.put(0, "注册并试玩2分钟");
        downBtnTextMap.put(5, "连接中");
        downBtnTextMap.put(3, "继续下载");
        downBtnTextMap.put(2, "立即安装");
        downBtnTextMap.put(4, "注册并试玩2分钟");
        tipBean.setDownloadBtnTextMap(downBtnTextMap);
        // Reads active_name and active_name2 back from the bean, so it depends on the setters
        // above having already run.
        String sDesc = String.format("1.每个手机设备每天限量1次%1s；\n", tipBean.getActive_name())
                + "2.用户需要在本页面内完成任务，其他途径无效；\n" +
                "3.下载完成后点击安装，安装时请选择继续安装，否则需要重新安装\n" +
                String.format("4.安装完成后打开对应应用，若您之前未注册过该APP，在该APP内完成手机号填写/昵称填写等注册操作后，试玩两分钟返回%1s才算完成任务；\n", appName)
                + "5.注册任务完成的判定需要一定时间，奖励发放后会在本页面进行提示，记得常回来看看；\n\n" +
                String.format("只有满足上述活动规则才能获得%1s，如有任何疑问，烦请联系平台官方客服\n", tipBean.getActive_name2());
        tipBean.setActiveRuleContent(sDesc);
        return tipBean;
    }

    /**
     * Returns null when the ad or its activity description is missing; the caller treats that the
     * same as an empty title.
     */
    private String getTitleFromAd() {
        if (adsObject != null && adsObject.getActivity_description() != null) {
            return adsObject.getActivity_description().getApp_logo_title();
        }
        return null;
    }
}
