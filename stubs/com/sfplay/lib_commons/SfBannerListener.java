// Stand-in for the ad SDK's banner callback: the ad SDK is not rebuilt.
package com.sfplay.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerClosed();

    void onBannerFailed(String s);
}
