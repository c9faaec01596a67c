/*
 * Static helper passing info-level lines straight to android.util.Log.i.
 */
package com.dalnezo.common.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
