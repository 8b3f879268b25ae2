/*
 * Robolectric tests of the exit dialog that the player shows on Back, run against a local stub
 * server that records each report it receives. Before each test the TVGAME folder is wiped, a
 * waiting update file is written, the channel is set to dangbei_app_127 and the player is started;
 * afterwards the server stops and the folder is wiped again. pressBack stores the newest
 * AlertDialog in dialog, and button() searches that dialog, so each test presses Back before it
 * clicks anything. The tests then check finishing, the game centre download and its reports,
 * opening or installing the game centre, and the plain cancel shown on other channels.
 */
package com.ralnovel.wanshenma.ui.view;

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

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralnovel.framework.utils.Utils;
import com.ralnovel.tvgame127.R;
import com.ralnovel.wanshenma.ui.swfplayer.AppEntry;
import com.ralnovel.wanshenma.ui.swfplayer.AppEntryTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    /**
     * The expected body of each report, with the status filled in, e.g. String.format(REPORT,
     * "start_download") gives {"meta_data":"dangbei_app_127","status":"start_download"}; the
     * meta_data part only matches because setup sets Utils.META_DATA to the same value.
     */
    private static final String REPORT = "{\"meta_data\":\"dangbei_app_127\",\"status\":\"%s\"}";
    private StubServer server;
    private AppEntry player;
    private AlertDialog dialog;

    @Before
    public void openExitDialog() throws Exception {
        server = startServer();
        // Removes files left by an earlier test, such as CENTRE_APK, which
        // moreGamesOpensTheInstalledGameCentre expects to be absent.
        delete(TVGAME);
        // A downloaded update is waiting, so the player checks for none while it starts.
        TVGAME.mkdirs();
        Files.write(UPDATE_APK.toPath(), new byte[1]);
        Utils.META_DATA = "dangbei_app_127";
        player = AppEntryTest.startPlayer();
    }

    @After
    public void cleanUp() {
        // A new server is started for each test, so reports starts empty every time.
        server.stop();
        delete(TVGAME);
    }

    private void pressBack() {
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // The dialog field is refreshed on each press, because button() and the assertions read
        // whichever dialog was shown last.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    private Button button(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void backOpensTheExitDialogAndConfirmFinishesThePlayer() {
        pressBack();
        assertTrue(dialog.isShowing());
        // On this channel the cancel button carries the more-games label; otherChannelsKeepCancel
        // checks the contrasting case.
        assertEquals("更多游戏", button(R.id.cancle_btn).getText().toString());

        button(R.id.confirm_btn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void moreGamesDownloadsTheGameCentreWithProgress() throws Exception {
        pressBack();
        button(R.id.cancle_btn).performClick();
        TextView tv = dialog.findViewById(R.id.tv);
        ProgressBar progress = dialog.findViewById(R.id.downloadProgress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        // The download and its reports complete after the click rather than inside it, so the test
        // waits until both reports have reached the server.
        waitFor(() -> server.reports.size() == 2);
        assertEquals(String.format(REPORT, "start_download"), server.reports.get(0));
        assertEquals(String.format(REPORT, "complete_download"), server.reports.get(1));
        assertEquals(60000, CENTRE_APK.length());
        assertEquals("下载完成", tv.getText().toString());
        assertEquals(100, progress.getProgress());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(player);
        // The default is true, so this passes only if the flag was actually written as false, not
        // merely left missing.
        assertFalse(prefs.getBoolean("isDowning", true));
        // The bar is hidden only after the main looper's clock has moved 1.5 s on, so the hide
        // runs as delayed work on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void confirmStopsARunningDownload() throws Exception {
        // The field is static and may still hold a handler from an earlier test, so it is cleared
        // to make the wait below see this test's download.
        CustomDialog.download = null;
        pressBack();
        button(R.id.cancle_btn).performClick();
        waitFor(() -> CustomDialog.download != null);

        button(R.id.confirm_btn).performClick();
        // Confirm must cancel the running transfer as well as finish the player.
        assertTrue(CustomDialog.download.isCancelled());
        assertTrue(player.isFinishing());
    }

    @Test
    public void moreGamesOpensTheInstalledGameCentre() throws Exception {
        installGameCentre();
        pressBack();
        button(R.id.cancle_btn).performClick();

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ralnovel.tvgame.ui.SplashActivity", open.getComponent().getClassName());
        waitFor(() -> server.reports.size() == 1);
        assertEquals(String.format(REPORT, "open_wanyihui"), server.reports.get(0));
        // With the game centre installed, nothing is downloaded; the only report is the open one.
        assertFalse(CENTRE_APK.exists());
    }

    @Test
    public void moreGamesInstallsTheDownloadedGameCentre() throws Exception {
        Files.write(CENTRE_APK.toPath(), new byte[1]);
        // A present APK with isDowning false counts as a finished download, so the click installs
        // it instead of fetching it again.
        PreferenceManager.getDefaultSharedPreferences(player).edit().putBoolean("isDowning", false).commit();
        pressBack();
        button(R.id.cancle_btn).performClick();

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.fromFile(CENTRE_APK), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void otherChannelsKeepCancel() {
        // The channel is changed after the player has started, and the dialog opened afterwards
        // shows the plain cancel label.
        shadowOf(player.getPackageManager()).getInternalMutablePackageInfo(player.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "other_app_127");
        pressBack();
        assertEquals("取消", button(R.id.cancle_btn).getText().toString());

        button(R.id.cancle_btn).performClick();
        assertFalse(dialog.isShowing());
        // On this channel cancel only dismisses the dialog and leaves the player running.
        assertFalse(player.isFinishing());
    }
}
