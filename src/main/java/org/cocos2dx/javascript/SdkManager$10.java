package org.cocos2dx.javascript;

import android.widget.Toast;

import com.sfplay.lib_commons.SfRewardVideoListener;
import com.sfplay.sdk_manager.PlatformManager;

class SdkManager$10 implements Runnable {
        SdkManager$10(){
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
