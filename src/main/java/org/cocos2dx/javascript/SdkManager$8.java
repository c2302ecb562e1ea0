package org.cocos2dx.javascript;

import android.widget.Toast;

import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class SdkManager$8 implements Runnable {
        final String funName;
        SdkManager$8(final String funName){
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
