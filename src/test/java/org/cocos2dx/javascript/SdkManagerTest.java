/*
 * Tests SdkManager's static ad, dialog and analytics calls against the stubs: each test calls
 * SdkManager on a fresh AppActivity and compares what the stubs log per tag, the latest toast or
 * the latest AlertDialog.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    /**
     * Static state outlives a test, so earlier preloads and the start-up log messages are dropped
     * here.
     */
    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        SdkManager.videoMap.clear();
        ShadowLog.clear();
    }

    @Test
    public void rewardedVideoRewardsAndPreloadsTheNext() {
        // Trace: preload gives the stub {1=999117700}; show removes and logs that entry, the stub
        // reports show and reward, the callback gets cb(true), then SdkManager preloads again.
        SdkManager.preLoadVideoAd();
        SdkManager.showVideoAd("cb", "");

        assertEquals(List.of("cb(true)"), logs("Cocos2dxJavascriptJavaBridge"));
        assertEquals(List.of("initVideoAd {1=999117700}", "showVideoAd 999117700", "initVideoAd {1=999117700}"), logs("PlatformManager"));
    }

    @Test
    public void rewardedVideoWithoutAdOrNetworkToastsAndGivesNoReward() {
        // start() emptied videoMap, so the stub answers noAd.
        SdkManager.showVideoAd("cb", "");
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());

        SdkManager.preLoadVideoAd();
        ConnectivityManager connectivity = (ConnectivityManager) SdkManager.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the stub fails with noNet before checking for the ad, so the
        // network toast replaces the no-ad one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("cb", "");
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        // Both failures call back with no argument, unlike the cb(true) of a reward.
        assertEquals(List.of("cb()", "cb()"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void fullScreenAdPlaysAndPreloadsTheVideoAd() {
        SdkManager.preLoadAllAd();
        SdkManager.showAllAd();
        assertEquals(List.of("initVideoAd {1=999000001}", "showAllAd 999000001", "initVideoAd {1=999117700}"), logs("PlatformManager"));

        // The stub keeps the map it is given, not a copy, so clearing videoMap leaves showAllAd
        // nothing to play.
        SdkManager.videoMap.clear();
        SdkManager.showAllAd();
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsAndPreloadsTheNext() {
        SdkManager.preloadInsertAd();
        SdkManager.showInsertAd("");

        assertEquals(List.of("initInsertAd {1=999000003}", "showInsertAd 999000003", "initInsertAd {1=999000003}"), logs("PlatformManager"));
    }

    @Test
    public void bannerLoadsShowsAndHides() {
        // The stub's loadBanner logs showExistBanner itself, so a single one here allows no second
        // from showBanner.
        SdkManager.preloadBanner();
        SdkManager.showBanner();
        SdkManager.hideBanner();

        assertEquals(List.of("loadBanner", "showExistBanner", "hideBanner"), logs("PlatformManager"));
    }

    @Test
    public void iconAdInitsShowsAtItsPlaceAndHides() {
        SdkManager.initIconAd("");
        SdkManager.showIconAd("", 10, 20);
        SdkManager.hideIconAd("");

        assertEquals(List.of("initIconAd", "showIconAd at 10, 20", "hideIconAd"), logs("PlatformManager"));
    }

    @Test
    public void customerServiceShowsKefuTxt() throws Exception {
        // Passes only if kefu.txt went through UserUtils.initAssets earlier, since the stub's
        // dialog shows the stored text.
        SdkManager.showKeFu();
        assertDialog("客服邮箱", "kefu.txt");
    }

    @Test
    public void privacyPolicyShowsYszcTxt() throws Exception {
        SdkManager.showUserProxy();
        assertDialog("隐私政策", "yszc.txt");
    }

    /**
     * Path.of resolves against the working directory; readString decodes UTF-8 as UserUtils does.
     */
    private static void assertDialog(String title, String asset) throws Exception {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(title, dialog.getTitle().toString());
        assertEquals(Files.readString(Path.of("src/main/assets", asset)), dialog.getMessage().toString());
    }

    @Test
    public void analyticsEventReachesUmengWithDefaults() {
        // With id and value null the expected map is {userC=1}.
        SdkManager.onEventObject("level", "userA", "3");
        SdkManager.onEventObject("level", null, null);

        assertEquals(List.of("onEventObject level {userA=3}", "onEventObject level {userC=1}"), logs("UmengSDKManager"));
    }
}
