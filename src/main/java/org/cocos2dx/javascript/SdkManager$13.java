package org.cocos2dx.javascript;

import com.sfplay.sdk_manager.PlatformManager;

class SdkManager$13 implements Runnable {
        SdkManager$13(){
        }

        @Override
        public void run() {
        PlatformManager.showInsertAd("1");
        SdkManager.preloadInsertAd();
        }
        }
