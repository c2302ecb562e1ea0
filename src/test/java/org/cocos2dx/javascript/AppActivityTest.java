/*
 * Robolectric test that launches AppActivity as the manifest declares it and checks, through the
 * messages logged per tag, that start-up configures and initialises both SDKs and that pause and
 * resume reach them in order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sfplay.lib_commons.Platform;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Messages logged under one tag, in logging order; SdkManagerTest imports it too.
     */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startsFromTheManifestAndPassesPauseAndResumeOn() {
        // setup() drives create, start and resume, so onResume already shows up in the Umeng log
        // below.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();

        assertTrue(SdkManager.context instanceof SfApplication);
        assertEquals(Platform._233, PlatformManager.sfAdConfig.currentPlatform);
        assertSame(controller.get(), SdkManager.appActivity);
        assertTrue(logs("MultiDex").contains("install done"));
        // Only init and onResume are expected, and the channel printed is android_233, matching
        // the _233 platform checked above.
        assertEquals(List.of("init YOUR_UMENG_APP_KEY android_233", "onResume"), logs("UmengSDKManager"));
        assertEquals(List.of("---------init DanJiSDK success----- ", "------------init SDK success------------ "), logs("---"));

        ShadowLog.clear();
        controller.pause().resume();
        assertEquals(List.of("onPause", "onResume"), logs("PlatformManager"));
        assertEquals(List.of("onPause", "onResume"), logs("UmengSDKManager"));
    }
}
