// Stand-in for the ad SDK's listener that is told when the Mi splash has ended.
package com.dalnezo.sdk.api;

public interface MiSplashEndListener {

    void onMiSplashEnd();
}
