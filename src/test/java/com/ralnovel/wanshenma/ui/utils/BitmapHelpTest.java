/*
 * Tests BitmapHelp.getDownLoad against the server. A found picture is saved under tvgame/image
 * with the given name plus .jpg, and a missing one ends in an error toast.
 */
package com.ralnovel.wanshenma.ui.utils;

import static com.ralnovel.wanshenma.TestSupport.startServer;
import static com.ralnovel.wanshenma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BitmapHelpTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void downloadsAPictureIntoTheImageFolder() throws Exception {
        BitmapHelp.getDownLoad(RuntimeEnvironment.getApplication(), "http://127.0.0.1:18127/files/ad127.png", "pic");

        waitFor(() -> "download pic success".equals(ShadowToast.getTextOfLatestToast()));
        File picture = new File(Environment.getExternalStorageDirectory(), "tvgame/image/pic.jpg");
        // Equal lengths with the served file show the whole picture was written, even though the
        // .png is stored under a .jpg name.
        assertEquals(new File("stubs/stubserver/data/files/ad127.png").length(), picture.length());
    }

    @Test
    public void failedDownloadShowsTheError() throws Exception {
        BitmapHelp.getDownLoad(RuntimeEnvironment.getApplication(), "http://127.0.0.1:18127/files/none.png", "pic");

        // String.valueOf turns a missing toast text into "null", so polling before any toast has
        // shown does not throw.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载失败..."));
    }
}
