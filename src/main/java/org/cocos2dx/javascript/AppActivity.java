/*
 * Entry activity wiring the SDKs to the lifecycle: onCreate stores itself in
 * SdkManager.appActivity, then calls initDanJiSDK with the application and then initSdk; resume
 * and pause reach SdkManager after the superclass call.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        SdkManager.initDanJiSDK(getApplication());
        SdkManager.initSdk();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }
}
