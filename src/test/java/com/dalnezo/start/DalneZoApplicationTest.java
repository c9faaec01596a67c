/*
 * Checks the application Robolectric creates from the manifest. It must register itself as
 * DalneZoApplication's instance and trigger the MultiDex notice. YmSdkApi.initApplication must set
 * miSplashEnd and log the splash-end callback. The package must declare TT_PANGOLIN with signature
 * protection.
 */
package com.dalnezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.PermissionInfo;

import com.dalnezo.sdk.api.YmSdkApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DalneZoApplicationTest {

    /**
     * Returns true if any entry captured under the tag has exactly this message.
     */
    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void hostStartsTheAppFromTheManifest() {
        DalneZoApplication app = (DalneZoApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DalneZoApplication.getInstance());
        assertTrue(logged("MultiDex", "VM has multidex support, MultiDex support library is disabled."));
    }

    @Test
    public void splashEndIsLoggedAndKept() {
        DalneZoApplication app = (DalneZoApplication) RuntimeEnvironment.getApplication();
        // Clears the static flag and captured logs first, so startup cannot already have satisfied
        // the asserts below.
        DalneZoApplication.miSplashEnd = false;
        ShadowLog.clear();
        // initApplication calls onMiSplashEnd when the application implements MiSplashEndListener.
        YmSdkApi.initApplication(app);
        assertTrue(DalneZoApplication.miSplashEnd);
        assertTrue(logged("DalneZoApplication", "onMiSplashEnd callback"));
    }

    @Test
    public void packageDeclaresThePermission() throws Exception {
        DalneZoApplication app = (DalneZoApplication) RuntimeEnvironment.getApplication();
        // Looks the permission up by name through the package manager, which throws if the package
        // does not declare it.
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0);
        assertEquals(Manifest.permission.TT_PANGOLIN, info.name);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }
}
