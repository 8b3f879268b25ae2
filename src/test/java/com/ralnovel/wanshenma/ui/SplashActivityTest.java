/*
 * Runs SplashActivity under Robolectric to check catalogue loading, the stored preferences, the
 * played-game record and a single start of the player. It also covers the back key, no network, a
 * failed request and an empty catalogue. Tests with a server wait until endTime is positive, then
 * move the main looper three seconds on before checking what was started.
 */
package com.ralnovel.wanshenma.ui;

import static com.ralnovel.wanshenma.TestSupport.startServer;
import static com.ralnovel.wanshenma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.ralnovel.framework.utils.Utils;
import com.ralnovel.wanshenma.ui.dbview.PlayedGame;
import com.ralnovel.wanshenma.ui.utils.DbHelp;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Gives a test its own data folder for the server, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @After
    public void stopServer() {
        // Two tests run without a server, so server can be null here.
        if (server != null) {
            server.stop();
        }
    }

    private static void threeSecondsPass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void loadsTheCatalogueAndStartsThePlayerOnce() throws Exception {
        server = startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.endTime > 0);
        threeSecondsPass();

        Intent flash = shadowOf(splash).getNextStartedActivity();
        String root = "http://127.0.0.1:18127/files/";
        // The player URI is the swfplayer scheme followed by the served rootURL and flash/127.xml.
        assertEquals("com.ralnovel.swfplayer://" + root + "flash/127.xml", flash.getDataString());
        assertEquals("flash/127.swf", flash.getStringExtra("swf"));
        assertEquals("电视游戏127", flash.getStringExtra("title"));
        assertEquals(2, flash.getIntExtra("gameCount", 0));
        // A second started activity would mean a repeated launch, so null here proves there was
        // one launch, and the splash finishes itself.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertEquals("dangbei_app_127", Utils.META_DATA);
        assertEquals(root, splash.prefs.getString("rootURL", null));
        assertEquals(2, splash.prefs.getInt("gameCount", 0));
        assertEquals("en", splash.prefs.getString("language", null));
        List<PlayedGame> played = DbHelp.getPlayedGameList(splash.db);
        assertEquals(1, played.size());
        assertEquals(splash.game.id, played.get(0).getGameId());
    }

    @Test
    public void backCancelsTheLaunch() throws Exception {
        server = startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed before loading ends, and even after the load and three seconds no
        // activity may be started.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> splash.endTime > 0);
        threeSecondsPass();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsNoNetworkAndLaunchesWithoutCatalogue() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With a null active network, setup shows the no-network toast at once, so it is checked
        // without waiting.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
        threeSecondsPass();
        // With no catalogue, rootUrl stays null, and string concatenation writes it as "null",
        // which gives the nullflash/127.xml URI.
        assertNull(splash.rootUrl);
        assertEquals("com.ralnovel.swfplayer://nullflash/127.xml",
                shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedCatalogueRequestShowsNoNetwork() throws Exception {
        // No server runs here, so the catalogue request fails and the same no-network toast
        // appears only after the failure, hence the wait.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        waitFor(() -> "网络未连接，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(splash.rootUrl);
    }

    @Test
    public void emptyGameListSavesNoPlayedGame() throws Exception {
        File data = folder.newFolder();
        // rootURL is set but gameList is empty, so the launch URI still uses the root while no
        // game is saved.
        Files.writeString(new File(data, "data.json").toPath(), "{\"rootURL\": \"http://games/\", \"gameList\": []}");
        server = startServer(data);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.endTime > 0);
        threeSecondsPass();

        assertEquals(0, splash.gameCount);
        // DbHelp gives null, not an empty list, when no played game is stored.
        assertNull(DbHelp.getPlayedGameList(splash.db));
        assertEquals("com.ralnovel.swfplayer://http://games/flash/127.xml",
                shadowOf(splash).getNextStartedActivity().getDataString());
    }
}
