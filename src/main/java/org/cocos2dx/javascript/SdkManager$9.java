package org.cocos2dx.javascript;

import android.widget.Toast;

class SdkManager$9 implements Runnable {
        SdkManager$9(){
        }

        @Override
        public void run() {
        Toast.makeText(SdkManager.appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
        }
        }
