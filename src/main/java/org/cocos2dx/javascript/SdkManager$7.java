package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class SdkManager$7 implements Runnable {
    final String funName;

    SdkManager$7(final String funName){
        this.funName = funName;
    }

    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString(this.funName+"()");
    }
}
