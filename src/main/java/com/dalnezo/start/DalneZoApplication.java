/*
 * Application class that stores itself in a static field on creation, initializes YmSdkApi with
 * itself, and installs MultiDex once the base context is attached; its splash-end callback sets a
 * public static flag for other code to read.
 */
package com.dalnezo.start;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.sdk.MyApp;
import com.dalnezo.common.utils.LogUtil;
import com.dalnezo.sdk.api.MiSplashEndListener;
import com.dalnezo.sdk.api.YmSdkApi;

public class DalneZoApplication extends MyApp implements MiSplashEndListener {
    private static final String TAG = DalneZoApplication.class.getSimpleName();
    private static DalneZoApplication mApp;
    public static boolean miSplashEnd = false;

    public static DalneZoApplication getInstance() {
        return mApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs in onCreate.
        mApp = this;
        YmSdkApi.initApplication(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onMiSplashEnd() {
        LogUtil.i(TAG, "onMiSplashEnd callback");
        miSplashEnd = true;
    }
}
