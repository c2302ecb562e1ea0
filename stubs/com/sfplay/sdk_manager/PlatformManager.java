// Stand-in for the ad SDK: it is not rebuilt. It keeps what was preloaded, answers each listener
// from that state and logs what it shows or hides.
package com.sfplay.sdk_manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.ViewGroup;

import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

public class PlatformManager {

    private static final String TAG = "PlatformManager";

    public static SfAdConfig sfAdConfig;

    private static Context context;
    private static Map<String, String> videoAds = new HashMap<>();
    private static Map<String, String> insertAds = new HashMap<>();
    private static SfBannerListener bannerListener;

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        context = application;
        initSDK(listener);
    }

    public static void initSDK(SfAdInitListener listener) {
        if (sfAdConfig == null || sfAdConfig.appKey == null) {
            listener.onFailed("no appKey in sfAdConfig");
        } else {
            listener.onSucceed();
        }
    }

    public static void initVideoAd(Map<String, String> videoMap, boolean isAllAd) {
        videoAds = videoMap;
        Log.d(TAG, "initVideoAd " + videoMap);
    }

    public static void showVideoAd(String key, SfRewardVideoListener listener) {
        play("showVideoAd", key, listener);
    }

    public static void showAllAd(String key, SfRewardVideoListener listener) {
        play("showAllAd", key, listener);
    }

    /**
     * Plays no video: a preloaded key is removed and onVideoAdShow and onVideoAdReward fire at
     * once, while the ad SDK shows an ad first.
     */
    private static void play(String call, String key, SfRewardVideoListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Log.d(TAG, call + " failed: noNet");
            listener.onVideoAdFailed("noNet");
        } else if (!videoAds.containsKey(key)) {
            Log.d(TAG, call + " failed: noAd");
            listener.onVideoAdFailed("noAd");
        } else {
            Log.d(TAG, call + " " + videoAds.remove(key));
            listener.onVideoAdShow();
            listener.onVideoAdReward();
        }
    }

    public static void initInsertAd(Map<String, String> insertMap, SfAdInitListener listener) {
        insertAds = insertMap;
        Log.d(TAG, "initInsertAd " + insertMap);
        listener.onSucceed();
    }

    public static void showInsertAd(String key) {
        Log.d(TAG, "showInsertAd " + insertAds.remove(key));
    }

    /**
     * Ignores position, close button, container and style, so no banner view is ever added, unlike
     * the ad SDK.
     */
    public static void initBanner(boolean top, boolean close, ViewGroup container, int style, SfBannerListener listener) {
        bannerListener = listener;
    }

    public static void loadBanner() {
        Log.d(TAG, "loadBanner");
        bannerListener.onBannerLoaded();
        showExistBanner();
    }

    public static void showExistBanner() {
        Log.d(TAG, "showExistBanner");
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner");
    }

    public static void initIconAd(String stub) {
        Log.d(TAG, "initIconAd");
    }

    public static void showIconAd(String stub, int x, int y) {
        Log.d(TAG, "showIconAd at " + x + ", " + y);
    }

    public static void hideIconAd(String stub) {
        Log.d(TAG, "hideIconAd");
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }
}
