/*
 * Holds one ad offer and its reward state: the ad data, its price, whether it is a DSP ad, its
 * coin amounts and its progress flags. DataNetHelper creates each bean and fills the ad object,
 * cpm, first-ad flag and, for DSP ads only, the coin, resource type and multi-ad object. The other
 * fields keep their defaults until a caller changes them through the public fields or the setters.
 * getModelKey derives a string key from the wrapped ad object.
 */
package com.elvenor.advlib.__remote__.ui.incite.newspecialtask.data;

import com.elvenor.advlib.__remote__.core.MultiAdObject;
import com.elvenor.advlib.__remote__.core.proto.response.AdsObject;
import com.elvenor.advlib.__remote__.core.proto.response.CoinItem;

public class AdBean {

    /**
     * Only DSP ads get this value in DataNetHelper, so it stays null for other ads.
     */
    private MultiAdObject multiAdObject;
    public AdsObject adsObject;
    public CoinItem coinItem;
    /**
     * Read from the bundle key "dspCpm"; if that read throws, the value stays 0.
     */
    public int cpm;
    /**
     * Starts at -1 and keeps that value until setIsFinish is called.
     */
    public int isFinish = -1;
    public double price = 0D;
    public boolean isFirstAd = false;
    public boolean sentCoin = false;
    public int coinAwardState = 0;
    /**
     * For DSP ads this is read from the bundle key "dsp_add_coin"; for other ads it stays 0.
     */
    public int coin;
    public boolean isDspAd = false;
    public boolean sentBaseCoin = false;
    /**
     * Defaults to 100 until setBaseCoinNum replaces it.
     */
    public int baseCoinNum = 100;
    public int baseCoinScene = 0;
    public boolean activation = false; // 激活状态
    public boolean isClick = false;//是否点击


    public int resourceType;//物料的类型


    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public AdsObject getAdsObject() {
        return adsObject;
    }

    public void setAdsObject(AdsObject adsObject) {
        this.adsObject = adsObject;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isFirstAd() {
        return isFirstAd;
    }

    public void setFirstAd(boolean firstAd) {
        isFirstAd = firstAd;
    }

    public int getCpm() {
        return cpm;
    }

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public boolean isSentCoin() {
        return sentCoin;
    }

    public void setSentCoin(boolean sentCoin) {
        this.sentCoin = sentCoin;
    }

    public CoinItem getCoinItem() {
        return coinItem;
    }

    public void setCoinItem(CoinItem coinItem) {
        this.coinItem = coinItem;
    }

    public boolean isSentBaseCoin() {
        return sentBaseCoin;
    }

    public void setSentBaseCoin(boolean sentBaseCoin) {
        this.sentBaseCoin = sentBaseCoin;
    }

    public int getBaseCoinNum() {
        return baseCoinNum;
    }

    public void setBaseCoinNum(int baseCoinNum) {
        this.baseCoinNum = baseCoinNum;
    }

    public int getBaseCoinScene() {
        return baseCoinScene;
    }

    public void setBaseCoinScene(int baseCoinScene) {
        this.baseCoinScene = baseCoinScene;
    }

    public boolean isActivation() {
        return activation;
    }

    public void setActivation(boolean activation) {
        this.activation = activation;
    }

    public boolean isDspAd() {
        return isDspAd;
    }

    public void setDspAd(boolean dspAd) {
        isDspAd = dspAd;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public MultiAdObject getMultiAdObject() {
        return multiAdObject;
    }

    public void setMultiAdObject(MultiAdObject multiAdObject) {
        this.multiAdObject = multiAdObject;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Joins the package name with the hashCode of adsObject, so beans that share one AdsObject
     * give the same key; for example, package "a.b" and hash 42 give "a.b42". adsObject must be
     * set first, or this throws NullPointerException.
     */
    public String getModelKey() {
        return adsObject.getPackageName() + adsObject.hashCode();
    }

}
