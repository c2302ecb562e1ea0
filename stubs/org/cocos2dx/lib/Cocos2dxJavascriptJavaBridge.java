// Stand-in for the Cocos engine's JS bridge: logs the script that the game's JS engine would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        // Only logs here; Cocos2d-x evaluates the script in its JS engine.
        Log.d("Cocos2dxJavascriptJavaBridge", script);
    }
}
