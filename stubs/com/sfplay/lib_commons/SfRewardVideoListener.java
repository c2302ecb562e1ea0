// Stand-in for the ad SDK's video ad callback: the ad SDK is not rebuilt.
package com.sfplay.lib_commons;

public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdFailed(String s);

    void onVideoAdShow();

    void onVideoAdSkip();

    void onVideoAdReward();
}
