// Stand-in for the ad SDK's entry point; the ad SDK is not rebuilt. No ad network is reachable
// here, so the Mi splash has nothing to show and ends at once.
package com.dalnezo.sdk.api;

import android.app.Application;

public final class YmSdkApi {

    private YmSdkApi() {
    }

    public static void initApplication(Application application) {
        if (application instanceof MiSplashEndListener) {
            ((MiSplashEndListener) application).onMiSplashEnd();
        }
    }
}
