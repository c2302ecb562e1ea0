package org.cocos2dx.javascript;

import com.sfplay.sdk_manager.PlatformManager;

class SdkManager$11 implements Runnable {
        SdkManager$11(){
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
