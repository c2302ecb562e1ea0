// Stand-in for the ad SDK's init callback: the ad SDK is not rebuilt.
package com.sfplay.lib_commons;

public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String s);
}
