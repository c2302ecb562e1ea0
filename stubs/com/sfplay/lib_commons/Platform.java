// Stand-in for the ad SDK's platform list: the ad SDK is not rebuilt.
package com.sfplay.lib_commons;

public enum Platform {
    _233
}
