// Stand-in for the UMeng analytics SDK: analytics are not rebuilt. It logs what it gets.
package com.sfplay.lib_umeng_sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UmengSDKManager {

    private static final String TAG = "UmengSDKManager";
    private static final UmengSDKManager instance = new UmengSDKManager();

    public static UmengSDKManager getInstance() {
        return instance;
    }

    /**
     * Logs only and starts no UMeng analytics; onEventObject likewise sends no event.
     */
    public void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + appkey + " " + channel);
    }

    public void onEventObject(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "onEventObject " + eventId + " " + map);
    }

    public void onPause(Context context) {
        Log.d(TAG, "onPause");
    }

    public void onResume(Context context) {
        Log.d(TAG, "onResume");
    }
}
