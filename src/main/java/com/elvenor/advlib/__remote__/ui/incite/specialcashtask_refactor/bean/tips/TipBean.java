/*
 * Keeps the page's texts in plain fields so that JSONPaser can fill them by field name from the
 * host's JSON and DefaultTips can fill them through the setters. Readers get them only through
 * TipsInterface.
 */
package com.elvenor.advlib.__remote__.ui.incite.specialcashtask_refactor.bean.tips;

import java.util.Map;

/**
 * The page's texts as the host gives them (JSON) or as DefaultTips makes them.
 */
public class TipBean implements TipsInterface {
    /**
     * Has a setter but no getter, and TipsInterface does not expose it.
     */
    private String pkgname;
    private String active_name;
    private String active_name2;
    private String title_tip;
    /**
     * CharSequence lets SpannableTips carry spans; from JSON these three tips arrive as plain
     * Strings, because JSONPaser sets a String directly into a CharSequence field.
     */
    private CharSequence download_tip;
    private CharSequence install_tip;
    private CharSequence play_tip;
    private String activeRuleContent;
    /**
     * From JSON, JSONPaser turns each key into an Integer, e.g. {"0":"a","4":"b"} gives keys 0 and
     * 4; a key that is not a number makes the whole parse return null.
     */
    private Map<Integer, String> downloadBtnTextMap;

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    @Override
    public String getActive_name() {
        return active_name;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    @Override
    public String getActive_name2() {
        return active_name2;
    }

    public void setActive_name2(String active_name2) {
        this.active_name2 = active_name2;
    }

    @Override
    public String getTitle_tip() {
        return title_tip;
    }

    public void setTitle_tip(String title_tip) {
        this.title_tip = title_tip;
    }

    @Override
    public CharSequence getDownload_tip() {
        return download_tip;
    }

    public void setDownload_tip(CharSequence download_tip) {
        this.download_tip = download_tip;
    }

    @Override
    public CharSequence getInstall_tip() {
        return install_tip;
    }

    public void setInstall_tip(CharSequence install_tip) {
        this.install_tip = install_tip;
    }

    @Override
    public CharSequence getPlay_tip() {
        return play_tip;
    }

    public void setPlay_tip(CharSequence play_tip) {
        this.play_tip = play_tip;
    }

    @Override
    public String getActiveRuleContent() {
        return activeRuleContent;
    }

    public void setActiveRuleContent(String activeRuleContent) {
        this.activeRuleContent = activeRuleContent;
    }

    @Override
    public Map<Integer, String> getDownloadBtnTextMap() {
        return downloadBtnTextMap;
    }

    public void setDownloadBtnTextMap(Map<Integer, String> downloadBtnTextMap) {
        this.downloadBtnTextMap = downloadBtnTextMap;
    }
}
