/*
 * Test helpers shared by the Robolectric tests. They start the StubServer on the app's configured
 * port, pump the main looper until background work reports done, and recursively remove the tvgame
 * folder the app downloads into.
 */
package com.ralnovel.wanshenma;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import com.ralnovel.framework.http.SvrInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The stand-in server on SvrInfo's address, waiting for the app's threads, and cleaning /sdcard/tvgame. */
public final class TestSupport {
    public static final File TVGAME = new File("/sdcard/tvgame");
    public static final File UPDATE_APK = new File(TVGAME, "gametvgame127.apk");
    public static final File CENTRE_APK = new File(TVGAME, "tvgame127.apk");

    public static StubServer startServer(File data) throws IOException {
        // Only the port is taken from SvrInfo.SVR_URL, so the app's own requests reach this
        // server.
        return StubServer.start(URI.create(SvrInfo.SVR_URL).getPort(), data);
    }

    public static StubServer startServer() throws IOException {
        // A relative path, so the tests must run from the project directory.
        return startServer(new File("stubs/stubserver/data"));
    }

    /** Installs the game centre, com.ralnovel.tvgame, on the host. */
    public static void installGameCentre() {
        PackageInfo centre = new PackageInfo();
        centre.packageName = "com.ralnovel.tvgame";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(centre);
    }

    /** Runs the main looper until done holds, while the app's background threads work. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Allows ten seconds of wall time. Each pass runs the queued main-looper tasks and then
        // checks done, sleeping 10 ms between passes so worker threads can post results.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    public static void delete(File file) {
        // listFiles gives null for a plain file or a missing path, which ends the recursion.
        // Children go first because File.delete fails on a non-empty directory.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
