// Stand-in for the Cocos engine's activity: the engine is not rebuilt. A plain Activity with no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // Runs the runnable at once in this stub; Cocos2d-x queues it on its GL thread.
        runnable.run();
    }
}
