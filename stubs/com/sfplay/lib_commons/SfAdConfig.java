// Stand-in for the ad SDK's settings: the ad SDK is not rebuilt.
package com.sfplay.lib_commons;

public class SfAdConfig {
    public Platform currentPlatform;
    public String appKey;
    public boolean isDebug;
    public String appName;
}
