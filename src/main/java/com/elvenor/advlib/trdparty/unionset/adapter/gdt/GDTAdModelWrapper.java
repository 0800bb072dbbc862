/*
 * Adapts an ad object from the com.qq.e SDK (a native unified ad, unified interstitial, reward
 * video or splash ad) to the library's IDspAppInfoWrapper and IDspLandPageWapper contracts. The
 * object is held untyped, and most getters check its runtime type with instanceof. Where the SDK
 * has a public getter they use it; otherwise they walk private fields with Reflect, often trying a
 * second or third field path as a fallback. Failures in those reflective lookups are caught and
 * turned into an empty string, zero or null, so callers get defaults instead of exceptions.
 * bindDownloadListener reports a native ad's current download state once, on the main thread.
 */
package com.elvenor.advlib.trdparty.unionset.adapter.gdt;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.elvenor.advlib.__remote__.core.proto.utils.APKUtils;
import com.elvenor.advlib.__remote__.core.proto.utils.StringUtils;
import com.elvenor.advlib.__remote__.framework.DownloadManUtils.util.HandlerUtil;
import com.elvenor.advlib.__remote__.utils.LogMan;
import com.elvenor.advlib.core.IDspAppInfoWrapper;
import com.elvenor.advlib.core.IDspLandPageWapper;
import com.elvenor.advlib.core.ITouTiaoModelWrapper;
import com.elvenor.advlib.util.Utils;
import com.elvenor.advlib.util.reflect.Reflect;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GDTAdModelWrapper implements IDspAppInfoWrapper,IDspLandPageWapper {
    /**
     * Returned unchanged by getAdLogoUrl, whatever the wrapped ad type.
     */
    public static final String AD_LOGO_URL = "http://cdn.advlib.example/nsdk/res/imgstatic/ad_gdt_logo2.png";
    private static final String TAG = "GDTAdModelWrapper";

    /**
     * The wrapped SDK ad, set only by the constructor; it may be any object or null, and with null
     * every instanceof test fails and the getters fall through to their defaults.
     */
    private Object mAdModel;



    public GDTAdModelWrapper(Object obj) {
        this.mAdModel = obj;
    }


    @Override
    public boolean isNative() {
        return mAdModel instanceof NativeUnifiedADData;
    }


    public boolean isInteraction() {
        return mAdModel instanceof UnifiedInterstitialAD;
    }

    @Override
    public boolean isSplash() {
        return mAdModel instanceof SplashAD;
    }


    @Override
    public boolean isFilterSDK() {
        return false;
    }



    @Override
    public int getPrice() {
        // The SDK's eCPM is reported for native, reward video and interstitial ads; a splash ad or
        // unknown object gets 0, and any exception from the SDK call also yields 0.
        try {
            if (mAdModel instanceof NativeUnifiedADData)
                return ((NativeUnifiedADData) mAdModel).getECPM();
            else if (mAdModel instanceof RewardVideoAD)
                return ((RewardVideoAD) mAdModel).getECPM();
            else if (mAdModel instanceof UnifiedInterstitialAD)
                return ((UnifiedInterstitialAD) mAdModel).getECPM();

        } catch (Throwable e) {
            return 0;
        }
        return 0;
    }

    @Override
    public String getTitle() {
        String title = "";
        if (mAdModel instanceof NativeUnifiedADData)
            title =  ((NativeUnifiedADData) mAdModel).getTitle();
        return title;
    }

    @Override
    public String getDes() {
        String desc = "";
        if (mAdModel instanceof NativeUnifiedADData)
            desc =  ((NativeUnifiedADData) mAdModel).getDesc();
        return desc;
    }

    @Override
    public List<String> getImageList() {
        List<String> list  = new ArrayList<>();
        if (mAdModel instanceof NativeUnifiedADData) {
            NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
            // Pattern types 1, 2 and 4 contribute the single main image (for the video pattern 2
            // as well), type 3 contributes the whole image list, and any other pattern leaves the
            // list empty.
            switch (ad.getAdPatternType()) {
                case 1://图片
                case 4://图片
                    list.add(ad.getImgUrl());
                    break;
                case 2://视频
                    list.add(ad.getImgUrl());
                    break;
                case 3://多图
                    list.addAll(ad.getImgList());
                    break;
            }
        }
        return list;
    }

    @Override
    public int convertMaterialType() {
        // Native patterns 1 and 4 map to 2, pattern 2 to 4, pattern 3 to 3, and any other pattern
        // to 0; reward video gives 12, splash gives 6, and interstitial or anything else gives 0.
        // getVideoUrl relies on code 4 meaning the video pattern.
        int type = 0;
        if (mAdModel instanceof NativeUnifiedADData) {
            NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
            switch (ad.getAdPatternType()) {
                case 1://图片
                case 4://图片
                    type = 2;
                    break;
                case 2://视频
                    type = 4;
                    break;
                case 3://多图
                    type =  3;
                    break;
            }
        }else if (mAdModel instanceof RewardVideoAD) {
            type = 12;
        }else if (mAdModel instanceof SplashAD) {
            type = 6;
        }
        return type;
    }

    @Override
    public String getDspRequestID() {
        return "";
    }


    /**
     * 广点通没有唯一标识ID，
     * 要使用Title + Desc + ImageList来md5
     */
    @Override
    public String generateAdID() {
        // The ID is derived from content, so two wrappers around native ads with the same title,
        // description and images get the same MD5. The image part comes from a fresh wrapper and
        // so follows getImageList's pattern rules. Other ad types fall back to the hashCode
        // string, and a null model gives "".
        String id = "";
        if (mAdModel instanceof NativeUnifiedADData) {
            NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
            StringBuilder sb = new StringBuilder();
            sb.append(ad.getTitle()).append(ad.getDesc()).append(StringUtils.splitList(new GDTAdModelWrapper(ad).getImageList()));
            byte[] val = sb.toString().getBytes();
            id = StringUtils.byteMD5(val,0,val.length);
        } else {
            if (mAdModel != null)
                id = String.valueOf(mAdModel.hashCode());
        }
        return id;
    }

    @Override
    public Pair<Integer, Integer> getPicSize() {
        // Only native ads carry picture dimensions, so callers must handle null for every other
        // type.
        if (mAdModel instanceof NativeUnifiedADData) {
            return new Pair<Integer, Integer>(((NativeUnifiedADData)mAdModel).getPictureWidth(),((NativeUnifiedADData)mAdModel).getPictureHeight());
        } else  {
            return null;
        }

    }

    @Override
    public int getInteractionType() {
        int type = 0;
        if (mAdModel instanceof NativeUnifiedADData) {
            // Gives 2 for app-download ads and 1 otherwise, and 0 for non-native ads;
            // isLandPageActivity tests for 1.
            type =  ((NativeUnifiedADData) mAdModel).isAppAd() ? 2 : 1;
        }
        return type;
    }


    @Override
    public String getAdLogoUrl() {
        return AD_LOGO_URL;
    }

    @Override
    public String getAppIconUrl() {
        // Native ads use the public icon getter, while interstitial ads read a nested private
        // field chain. A missing field or failed cast ends in the catch and an empty string.
        try {
            if (mAdModel instanceof NativeUnifiedADData) {
                NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
                return ad.getIconUrl();
            } else if (mAdModel instanceof UnifiedInterstitialAD) {
                UnifiedInterstitialAD ad = (UnifiedInterstitialAD) mAdModel;
                return (String) Reflect.on(ad).field("a").field("s").field("x").get("g");
            }
        } catch (Throwable e) {
        }
        return "";
    }

    @Override
    public String getAppName() {
        try {
            if (mAdModel instanceof NativeUnifiedADData) {
                NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
                // The inner try reads one field path and, on any failure, a second. A failure of
                // the second path or of the interstitial path is swallowed by the outer catch,
                // giving "".
                try {
                    return (String) Reflect.on(ad).field("a").field("t").field("u").get("h");
                } catch (Throwable e) {
                    return (String) Reflect.on(ad).field("a").field("s").field("x").get("h");
                }
            } else if (mAdModel instanceof UnifiedInterstitialAD) {
                UnifiedInterstitialAD ad = (UnifiedInterstitialAD) mAdModel;
                return (String) Reflect.on(ad).field("a").field("a").field("b").field("n").field("x").get("h");
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    @Override
    public String getAppPackageName() {
        String appPackage = "";
        try {
            if (mAdModel instanceof NativeUnifiedADData) {
                NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
                try {
                    appPackage = (String) Reflect.on(ad).field("a").field("t").field("u").get("a");
                } catch (Throwable e) {
                    appPackage = (String) Reflect.on(ad).field("a").field("s").field("x").get("a");
                }
            }
        } catch (Throwable ignored) {
        }

        // Values that APKUtils does not accept as a package name come back as "". Interstitial and
        // other non-native ads are not looked up at all.
        if (APKUtils.checkIsValidPackageName(appPackage))
            return appPackage;
        else
            return "";
    }

    @Override
    public String getDeepLink() {
        String scheme = null;
        try {
            if (mAdModel instanceof NativeUnifiedADData) {
                NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
                // Three sources are tried in order: two field paths, then the
                // "pkg_download_schema" key of a JSON object. If the last one fails, control drops
                // to the outer catch and scheme stays null.
                try {
                    scheme = (String) Reflect.on(ad).field("a").field("t").get("U");
                } catch (Throwable e) {
                    try {
                        scheme = (String) Reflect.on(ad).field("a").field("s").get("X");
                    } catch (Throwable e2) {
                        JSONObject json = ((JSONObject) Reflect.on(ad).field("a").field("s").get("H"));
                        scheme = json.optString("pkg_download_schema");
                    }
                }

            }
        } catch (Throwable ignored) {
        }
        //验证
        if (Utils.isInvalidDp(scheme))
            scheme = null;
        // Unlike most getters, a missing or rejected deep link yields null rather than an empty
        // string, because a value that Utils.isInvalidDp rejects is reset to null.
        return scheme;
    }

    @Override
    public int getPutType() {
        // Delegates to Utils, passing this wrapper itself.
        return Utils.getPutType(this);
    }


    @Override
    public String getVideoUrl() {
        String videoUrl = "";
        // Only native ads of video pattern 2 map to 4, so every other ad returns "" without
        // attempting reflection.
        int type = convertMaterialType();
        if (type == 4) {
            try {
                videoUrl = (String) Reflect.on(mAdModel).field("a").field("s").get("K");
            } catch (Throwable ignored) {
            }
        }
        return videoUrl;
    }

    @Override
    public String getVideoCoverImage() {
        return null;
    }


    @Override
    public boolean isLandPageActivity(Activity activity) {
        // The short-circuit order means activity is dereferenced only for a native non-app ad.
        // Example: a native ad whose isAppAd is false, shown in an activity whose class name
        // begins with "com.qq.e", gives true.
        return isNative() && getInteractionType() == 1 && activity.getClass().getName().startsWith("com.qq.e");
    }

    /**
     * 下载链接
     */
    @Override
    public String getDownloadUrl() {
        String downloadUrl = "";
        try {
            // No type check comes first: reflection runs on whatever object is wrapped. A missing
            // field, a missing "ext" object or a null json all end in the catch, which logs and
            // returns "".
            JSONObject json = ((JSONObject) Reflect.on(mAdModel).field("a").field("s").get("H")).optJSONObject("ext");
            downloadUrl = json.optString("pkgurl");
        } catch (Throwable e) {
            LogMan.e(GDTAdModelWrapper.class.getName(),"Throwable:" + e.getMessage());
        }
        return downloadUrl;
    }

    /**
     * ext.app_channel_info.author_name
     */
    @Override
    public String getAuthorName() {
        String auth = "";
        try {
            // Reads ext.app_channel_info.author_name; a null from either optJSONObject call raises
            // an exception, which the catch logs before "" is returned.
            JSONObject json = ((JSONObject) Reflect.on(mAdModel).field("a").field("s").get("H")).optJSONObject("ext").optJSONObject("app_channel_info");
            auth = json.optString("author_name");
        } catch (Throwable e) {
            LogMan.e(GDTAdModelWrapper.class.getName(),"Throwable:" + e.getMessage());
        }
        return auth;
    }

    @Override
    public String getMarketLink() {
        return null;
    }


    @Override
    public String getLandPageUrl() {
        String url = "";
        try {
            // As in getDownloadUrl, no instanceof check precedes the reflective read, and failures
            // silently give "".
            url = (String) Reflect.on(mAdModel).field("a").field("s").get("j");
        } catch (Throwable e) {
        }
        return url;
    }


    @Override
    public int getEcpmLevel() {
        try {
            String level = null;
            if (mAdModel instanceof NativeUnifiedADData) {
                level = ((NativeUnifiedADData)mAdModel).getECPMLevel();
            }else if (mAdModel instanceof RewardVideoAD) {
                level = ((RewardVideoAD)mAdModel).getECPMLevel();
            }else if (mAdModel instanceof SplashAD) {
                level = ((SplashAD)mAdModel).getECPMLevel();
            }else if (mAdModel instanceof UnifiedInterstitialAD) {
                level = ((UnifiedInterstitialAD)mAdModel).getECPMLevel();
            }
            LogMan.i(TAG,"getECPMLevel：" + level);
            // Level strings are parsed as integers and only positive values are returned. "3"
            // gives 3, while "0", "-1" or an empty or null level give 0, and a non-numeric string
            // throws NumberFormatException, which is caught and gives 0.
            if (!TextUtils.isEmpty(level)) {
              int v = Integer.parseInt(level);
              if (v > 0)
                  return v;
            }
        }catch (Throwable e) {}
        return 0;
    }

   /**
    * Exposes the raw SDK object for callers that need SDK-specific calls.
    */
   public Object getmAdModel() {
        return mAdModel;
   }

   public void bindDownloadListener(@NonNull final  ITouTiaoModelWrapper.AppDownloadListener downloadListener) {
       try {
           // Only native ads report a status; for any other type the listener receives no
           // callback.
           if ((mAdModel instanceof NativeUnifiedADData)) {
               // The status read and the listener call are posted to the main handler, so they run
               // later on the main thread rather than during this call. The surrounding try guards
               // only the post itself.
               HandlerUtil.getMainHandler().post(new Runnable() {
                   @Override
                   public void run() {
                       NativeUnifiedADData ad = (NativeUnifiedADData) mAdModel;
                       String name = getAppName();
                       // Each status maps to one listener call: 0, 2 and 64 all count as idle, and
                       // progress is passed only for status 4. The package argument is always ""
                       // and the other numeric arguments are 0, and an unlisted status triggers no
                       // call.
                       switch (ad.getAppStatus()) {
                           case 0://未下载
                           case 2:
                           case 64:
                               downloadListener.onIdle();
                               break;
                           case 1://安装完成
                               downloadListener.onInstalled("",name);
                               break;
                           case 4://下载中
                               int percent = ad.getProgress();
                               downloadListener.onDownloadActive(percent,"",name);
                               break;
                           case 8://下载完成
                               downloadListener.onDownloadFinished(0,"",name);
                               break;
                           case 16://下载失败
                               downloadListener.onDownloadFailed(0,0,"",name);
                               break;
                           case 32://暂停
                               downloadListener.onDownloadPaused(0,0,"",name);
                               break;
                        }
                   }
               });


           }
       } catch (Throwable ignored) {
       }
    }


    /**
     * Event callbacks for a reward video ad, covering the reward, click, exposure, close, playback
     * error and video completion.
     */
    public interface RewardVideoADListener{

        /**
         * 广告已经于服务器达成激励
         */
        void onReward();

        /**
         * 广告被点击
         */
        void onADClick();

        /**
         * 广告曝光
         */
        void onADExpose();

        /**
         * 关闭广告
         */
        void onADClose();

        /**
         * 播放广告视频时出错
         */
        void onError(AdError error);

        /**
         * 视频播放完毕
         */
        void onVideoComplete();
    }

}
