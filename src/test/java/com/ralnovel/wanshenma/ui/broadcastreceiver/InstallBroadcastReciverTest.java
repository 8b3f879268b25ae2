/*
 * Sends a package-added broadcast to the app's install receiver and checks what happens to the two
 * downloaded packages in /sdcard/tvgame. When com.ralnovel.tvgame is installed, the centre package
 * is deleted and an install report is posted. Without it, the centre package stays, the update
 * package is deleted and the downloadApk flag is cleared.
 */
package com.ralnovel.wanshenma.ui.broadcastreceiver;

import static com.ralnovel.wanshenma.TestSupport.CENTRE_APK;
import static com.ralnovel.wanshenma.TestSupport.TVGAME;
import static com.ralnovel.wanshenma.TestSupport.UPDATE_APK;
import static com.ralnovel.wanshenma.TestSupport.delete;
import static com.ralnovel.wanshenma.TestSupport.installGameCentre;
import static com.ralnovel.wanshenma.TestSupport.startServer;
import static com.ralnovel.wanshenma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.ralnovel.framework.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InstallBroadcastReciverTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    private StubServer server;

    @Before
    public void downloadedPackages() throws Exception {
        // Each test starts with a running server, one-byte copies of both packages, the
        // downloadApk flag set, and the channel value in Utils.META_DATA that the report carries.
        server = startServer();
        TVGAME.mkdirs();
        Files.write(CENTRE_APK.toPath(), new byte[1]);
        Files.write(UPDATE_APK.toPath(), new byte[1]);
        prefs.edit().putBoolean("downloadApk", true).commit();
        Utils.META_DATA = "dangbei_app_127";
    }

    @After
    public void cleanUp() {
        server.stop();
        // Deleting the folder keeps these packages away from other tests that look in
        // /sdcard/tvgame.
        delete(TVGAME);
    }

    private void packageAdded() {
        // Robolectric registers the manifest's receiver without its data scheme, so the
        // broadcast goes without the package: URI that Android adds.
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletesTheCentrePackageAndReportsOnceTheCentreIsInstalled() throws Exception {
        installGameCentre();
        packageAdded();

        assertFalse(CENTRE_APK.exists());
        // The report arrives asynchronously, so the looper is pumped until the server has exactly
        // one.
        waitFor(() -> server.reports.size() == 1);
        assertEquals("{\"meta_data\":\"dangbei_app_127\",\"status\":\"install_wanyihui\"}", server.reports.get(0));
    }

    @Test
    public void keepsTheCentrePackageWhileTheCentreIsMissingAndDeletesTheInstalledUpdate() {
        packageAdded();

        assertTrue(CENTRE_APK.exists());
        assertFalse(UPDATE_APK.exists());
        // The default is true, so reading false proves the flag was written as false, not just
        // removed.
        assertFalse(prefs.getBoolean("downloadApk", true));
        assertTrue(server.reports.isEmpty());
    }
}
