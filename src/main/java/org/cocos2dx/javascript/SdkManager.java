/*
 * Static bridge between the Cocos2d-x JavaScript layer and the ad and analytics SDKs. Script calls
 * these static methods, which move onto the Android UI thread through appActivity and call
 * PlatformManager or UmengSDKManager. Results go back to script by evaluating a named JavaScript
 * function on the GL thread. All state is static and shared: appActivity must be assigned before
 * any method that posts to the UI or GL thread, and context before onEventObject. videoMap and
 * insertMap are reused slot maps whose entry "1" is overwritten on each preload, and ads are
 * always addressed by slot key "1".
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.lib_commons.UserUtils;
import com.sfplay.lib_umeng_sdk.UmengSDKManager;
import com.sfplay.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {

    private static boolean isInitSuccess = false;

    /**
     * Holds the outcome of the latest banner load reported to initBanner's listener: true after
     * onBannerLoaded, false after onBannerFailed.
     */
    private static boolean isLoadBannerSuccess = false;
    /**
     * Read by ShowBannerTask to choose between a fresh PlatformManager.loadBanner and re-showing
     * an already loaded banner; starts true.
     */
    static boolean loadFirst = true;
    private static int count = 0;

    /**
     * Every method that posts to the UI or GL thread dereferences this, so while it is null those
     * calls throw NullPointerException.
     */
    public static AppActivity appActivity = null;
    /**
     * Assigned in SfApplication.onCreate; onEventObject passes it to the analytics call.
     */
    public static Context context = null;

    /**
     * Shared by all video preloads: each preload overwrites key "1" and passes this same map
     * instance to PlatformManager.initVideoAd.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();

    /**
     * SfApplication calls this from onCreate, before any activity exists, so only an application
     * context is available here.
     */
    public static void initUMengSdk(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UmengSDKManager.getInstance().init(context, appkey, channel, deviceType, pushSecret);
    }

    public static void initDanJiSDK(Application application) {
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String s) {
                Log.d("---", "----------init DanJiSDK failed----------- " + s);
            }
        });
    }

    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String s) {
                Log.d("---", "------------init SDK failed------------ " + s);
            }
        });
    }

    /**
     * Builds a one-entry attribute map on the UI thread and sends it as a custom analytics event.
     * A null key falls back to "userC" and a null value to "1", so onEventObject("lvl", null,
     * null) sends event lvl with {userC=1}; any non-null key is used as given.
     */
    public static void onEventObject(final String eventId, final String key, final String value) {

        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String key1 = key;
                if (key != null) {
                    if (key.equals("userA")) {
                        key1 = "userA";
                    } else if (key.equals("userB")) {
                        key1 = "userB";
                    } else if (key.equals("userC")) {
                        key1 = "userC";
                    } else if (key.equals("userD")) {
                        key1 = "userD";
                    }

                } else {
                    key1 = "userC";
                }
                Map<String, String> map = new HashMap<>();
                map.put(key1, value == null ? "1" : value);
                System.out.println("---------------" + eventId + map.toString());
                UmengSDKManager.getInstance().onEventObject(context, eventId, map);
            }
        });

    }

    /**
     * Reloads the rewarded video slot; ShowVideoAdTask calls this after each reward, and its
     * "skip" failure path repeats the same put and init.
     */
    public static void preLoadVideoAd() {
        videoMap.put("1", "999117700");
        initVideoAd(videoMap, false);
    }


    /**
     * Writes a different placement id into the same slot "1" as preLoadVideoAd, so whichever
     * preload ran last decides what slot "1" holds.
     */
    public static void preLoadAllAd() {
        videoMap.put("1", "999000001");
        initVideoAd(videoMap, false);
    }

    /**
     * ShowInsertAdTask calls this again after every show, so the next interstitial is requested
     * straight away.
     */
    public static void preloadInsertAd() {
        insertMap.put("1", "999000003");
        initInsertAd(insertMap, 300.0f, 400.0f);
    }

    public static void preloadBanner() {
        initBanner();
    }

    /**
     * The listener keeps isLoadBannerSuccess current; a banner close changes no state.
     */
    public static void initBanner() {
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerClosed() {

            }

            @Override
            public void onBannerFailed(String s) {
                isLoadBannerSuccess = false;
            }
        });
    }

    public static void initInsertAd(Map<String, String> insertMap, float width, float height) {
        PlatformManager.initInsertAd(insertMap, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String s) {

            }
        });
    }

    /**
     * isAllAd is passed straight through; initAllAd below makes the identical call.
     */
    public static void initVideoAd(Map<String, String> videoMap, boolean isAllAd) {
        PlatformManager.initVideoAd(videoMap, isAllAd);
    }

    /**
     * funName names the JavaScript function to call back; the show starts on the UI thread, and
     * the result arrives through ShowVideoAdTask's listener.
     */
    public static void showVideoAd(final String funName, String stub) {
        appActivity.runOnUiThread(new ShowVideoAdTask(funName));
    }

    public static void initAllAd(Map<String, String> videoMap, boolean isAllAd) {
        PlatformManager.initVideoAd(videoMap, isAllAd);
    }

    public static void initIconAd(String stub) {
        PlatformManager.initIconAd(stub);
    }

    public static void showIconAd(String stub, int x, int y) {
        PlatformManager.showIconAd(stub, x, y);
    }

    public static void hideIconAd(String stub) {
        PlatformManager.hideIconAd(stub);
    }

    /**
     * Forwards the pause to both SDKs; the Umeng call receives appActivity, so it must already be
     * assigned.
     */
    public static void onPause() {
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);
    }

    public static void onResume() {
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);
    }

    /**
     * Whether this loads or re-shows is decided on the UI thread by ShowBannerTask from loadFirst.
     */
    public static void showBanner() {
        appActivity.runOnUiThread(new ShowBannerTask());
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void showInsertAd(final String stub) {
        appActivity.runOnUiThread(new ShowInsertAdTask());
    }

    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    /**
     * initAssets runs with the same asset name before showUserPrivate on every call, not just the
     * first.
     */
    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity, "kefu.txt");
                UserUtils.showUserPrivate(appActivity, "kefu.txt", "客服邮箱");
            }
        });
    }

    public static void showUserProxy() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity, "yszc.txt");
                UserUtils.showUserPrivate(appActivity, "yszc.txt", "隐私政策");
            }
        });
    }

    public static void showAllAd() {
        appActivity.runOnUiThread(new ShowAllAdTask());
    }

    /**
     * Calls the named global JavaScript function with no arguments; funName "onAdDone" evaluates
     * "onAdDone()".
     */
    static class JsCallbackTask implements Runnable {
        final String funName;

        JsCallbackTask(final String funName) {
            this.funName = funName;
        }

        @Override
        public void run() {
            Cocos2dxJavascriptJavaBridge.evalString(this.funName+"()");
        }
    }

    /**
     * Shows the rewarded video in slot "1" and reports back to the JavaScript function funName. A
     * reward calls funName(true), while a skip or failure calls funName() with no argument, so
     * script tells a reward apart by its argument being true. Each script call is posted with
     * runOnGLThread, because the Cocos2d-x JavaScript engine runs on the GL thread.
     */
    static class ShowVideoAdTask implements Runnable {
        final String funName;

        ShowVideoAdTask(final String funName) {
            this.funName = funName;
        }

        @Override
        public void run() {
            PlatformManager.showVideoAd("1",new SfRewardVideoListener() {
                @Override
                public void onVideoAdLoaded() {

                }

                @Override
                public void onVideoAdFailed(final String s) {
                    // The failure code chooses the toast text: "onFrequency" gives a too-frequent
                    // message, "noNet" a network error, and anything else a no-ad-available
                    // message. The code "skip" also reloads slot "1" before that toast.
                    String msg;
                    if ("onFrequency".equals(s)) {
                        msg = "请求广告频繁，请稍后再试";
                    } else if ("noNet".equals(s)) {
                        msg = "当前网络异常";
                    } else {
                        if ("skip".equals(s)) {
                            SdkManager.videoMap.put("1", "999117700");
                            SdkManager.initVideoAd(SdkManager.videoMap, false);
                        }
                        msg = "当前暂无广告，请稍后再试";
                    }
                    Toast.makeText(SdkManager.appActivity, msg, Toast.LENGTH_SHORT).show();
                    // After the toast, funName() is called without an argument, the same result
                    // script gets from a skip.
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                        }
                    });
                }

                @Override
                public void onVideoAdShow() {

                }

                @Override
                public void onVideoAdSkip() {
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                        }
                    });
                }

                @Override
                public void onVideoAdReward() {
                    // Reloads first so the next show has an ad ready, then reports the reward as
                    // funName(true).
                    SdkManager.preLoadVideoAd();
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {

                            Cocos2dxJavascriptJavaBridge.evalString(funName + "(true)");
                        }
                    });
                }
            });

        }
    }

    /**
     * Shows the same network-error text that the video failure paths use.
     */
    static class NoNetToastTask implements Runnable {
        NoNetToastTask() {
        }

        @Override
        public void run() {
            Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows slot "1" through showAllAd, with the same failure toasts and "skip" reload as
     * ShowVideoAdTask. No JavaScript callback is made on failure or skip, so script gets no result
     * from those outcomes.
     */
    static class ShowAllAdTask implements Runnable {
        ShowAllAdTask() {
        }

        @Override
        public void run() {
            PlatformManager.showAllAd("1",new SfRewardVideoListener() {
                @Override
                public void onVideoAdLoaded() {

                }

                @Override
                public void onVideoAdFailed(final String s) {
                    String msg;
                    if ("onFrequency".equals(s)) {
                        msg = "请求广告频繁，请稍后再试";
                    } else if ("noNet".equals(s)) {
                        msg = "当前网络异常";
                    } else {
                        if ("skip".equals(s)) {
                            SdkManager.videoMap.put("1", "999117700");
                            SdkManager.initVideoAd(SdkManager.videoMap, false);
                        }
                        msg = "当前暂无广告，请稍后再试";
                    }
                    Toast.makeText(SdkManager.appActivity, msg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onVideoAdShow() {

                }

                @Override
                public void onVideoAdSkip() {

                }

                @Override
                public void onVideoAdReward() {
                    // A reward reloads slot "1" with preLoadVideoAd's placement id, replacing any
                    // id that preLoadAllAd had written.
                    SdkManager.preLoadVideoAd();
                    SdkManager.appActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            });
        }
    }

    /**
     * With loadFirst true the banner is loaded fresh. Otherwise showExistBanner is called, which
     * posts a second runOnUiThread task instead of showing directly.
     */
    static class ShowBannerTask implements Runnable {
        ShowBannerTask() {
        }

        @Override
        public void run() {
            if (SdkManager.loadFirst) {
                PlatformManager.loadBanner();
            } else {
                SdkManager.showExistBanner();
            }
        }
    }

    /**
     * Shows slot "1", then at once requests the next interstitial through preloadInsertAd, which
     * rewrites insertMap entry "1".
     */
    static class ShowInsertAdTask implements Runnable {
        ShowInsertAdTask() {
        }

        @Override
        public void run() {
            PlatformManager.showInsertAd("1");
            SdkManager.preloadInsertAd();
        }
    }
}
