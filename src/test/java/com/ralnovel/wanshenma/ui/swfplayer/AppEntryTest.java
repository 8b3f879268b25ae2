/*
 * Tests the player activity AppEntry with the launch intent the splash would send. It covers what
 * the player shows on start, the start dialog's choice between the guide picture and an ad, and
 * the update check that downloads a newer package. It also covers the update dialog offered when a
 * downloaded package exists. Downloads land under /sdcard/tvgame, so the folder is wiped before
 * and after every test, and a server runs only where a request must succeed.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import static com.ralnovel.wanshenma.TestSupport.TVGAME;
import static com.ralnovel.wanshenma.TestSupport.UPDATE_APK;
import static com.ralnovel.wanshenma.TestSupport.delete;
import static com.ralnovel.wanshenma.TestSupport.startServer;
import static com.ralnovel.wanshenma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.ralnovel.tvgame127.R;
import com.ralnovel.wanshenma.ui.update.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppEntryTest {
    private StubServer server;

    /**
     * An update package left by another test would make the player open the update dialog and
     * change the dialog counts.
     */
    @Before
    public void noDownloadsYet() {
        delete(TVGAME);
    }

    @After
    public void cleanUp() {
        if (server != null) {
            server.stop();
        }
        delete(TVGAME);
    }

    /** Starts the player with the intent SplashLauncher sends. */
    public static AppEntry startPlayer() {
        // The data URI puts the HTTP address of the game's settings file inside the swfplayer
        // scheme, the same form SplashActivityTest expects.
        Intent flash = new Intent(Intent.ACTION_VIEW, Uri.parse("com.ralnovel.swfplayer://http://127.0.0.1:18127/files/flash/127.xml"));
        flash.putExtra("swf", "flash/127.swf");
        flash.putExtra("title", "电视游戏127");
        flash.putExtra("gameCount", 2);
        return Robolectric.buildActivity(AppEntry.class, flash).setup().get();
    }

    private static SharedPreferences prefs() {
        // Robolectric resets preferences between tests, so values written here last for one test
        // only.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The width of the picture the start dialog shows: the guide is 32 wide, the ad 64. */
    private static int shownPictureWidth() {
        ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.operatePic);
        return ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void startsTheRuntimeShowsTheGuideAndTheLoadingToast() {
        AppEntry player = startPlayer();

        ViewGroup content = player.findViewById(android.R.id.content);
        assertEquals("AIR runtime stand-in: would play flash/127.swf of com.ralnovel.swfplayer://http://127.0.0.1:18127/files/flash/127.xml",
                ((TextView) content.getChildAt(0)).getText().toString());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.gameName);
        assertEquals("正在为您加载  电视游戏127", toast.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(32, shownPictureWidth());
        // With no operateInt stored, this start shows the guide and saves 2 for later starts.
        assertEquals(2, prefs().getInt("operateInt", 0));
    }

    @Test
    public void laterStartsShowTheAdSavedOnAnEarlierStart() throws Exception {
        server = startServer();
        // Storing operateInt 4 first makes this start request an ad.
        prefs().edit().putInt("operateInt", 4).commit();
        startPlayer();
        File saved = new File(Environment.getExternalStorageDirectory(), "tvgame/image/ad127.jpg");
        // The first start is done once the ad is saved as ad127.jpg, the update package reaches
        // 40000 bytes, and exactly one dialog has shown.
        waitFor(() -> saved.length() > 0 && UPDATE_APK.length() == 40000 && ShadowDialog.getShownDialogs().size() == 1);

        startPlayer(); // shows the update dialog for the package the first start downloaded, then the ad
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 3);
        // A width of 64 means the second start showed the picture the first start saved.
        assertEquals(64, shownPictureWidth());
    }

    @Test
    public void failedAdRequestShowsTheGuide() throws Exception {
        prefs().edit().putInt("operateInt", 4).commit();
        startPlayer();

        // With no server the ad request fails, and the dialog falls back to the 32-wide guide.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 1);
        assertEquals(32, shownPictureWidth());
    }

    @Test
    public void downloadsANewerVersionAndOffersItOnTheNextStart() throws Exception {
        server = startServer();
        startPlayer();
        // The update check downloads the package and stores the update text in both languages;
        // 40000 bytes is the size the wait expects.
        waitFor(() -> UPDATE_APK.length() == 40000);
        assertEquals("修复了一些问题", prefs().getString("UpdateInfo", null));
        assertEquals("Fixes some problems", prefs().getString("UpdateInfo_eng", null));

        // Language zh makes the next start's update dialog use the Chinese UpdateInfo text.
        prefs().edit().putString("language", "zh").commit();
        AppEntry player = startPlayer();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("电视游戏127", ((TextView) dialog.findViewById(R.id.updateTitle)).getText().toString());
        assertEquals("更新内容：修复了一些问题", ((TextView) dialog.findViewById(R.id.updateContent)).getText().toString());
        dialog.findViewById(R.id.updateNow).performClick();

        // Pressing update-now starts the package installer on the downloaded file and closes the
        // dialog.
        Intent install = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(UPDATE_APK), install.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateDialogInEnglishAndLater() throws Exception {
        // A one-byte package file is enough for the update dialog to appear with no server
        // running.
        TVGAME.mkdirs();
        Files.write(UPDATE_APK.toPath(), new byte[1]);
        prefs().edit().putString("language", "en").putString("UpdateInfo_eng", "Faster").commit();
        // downloadHandler is a private static field of UpdateDialog, reached by reflection so the
        // test can check that the later button cancels it.
        Field download = UpdateDialog.class.getDeclaredField("downloadHandler");
        download.setAccessible(true);
        download.set(null, new HttpHandler()); // a download still running
        startPlayer();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Language en selects UpdateInfo_eng and the English prefix, which ends in a full-width
        // colon.
        assertEquals("Update info：Faster", ((TextView) dialog.findViewById(R.id.updateContent)).getText().toString());
        dialog.findViewById(R.id.updateLatter).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(((HttpHandler) download.get(null)).isCancelled());
    }

    @Test
    public void noUpdateWhenTheVersionIsNotNewerNotANumberOrTheChannelIsMissing() {
        AppEntry player = startPlayer();

        // AppEntry$5 is handed the update-check responses directly, with no server. The three
        // bodies give a version that is not newer, a list without this app's channel, and a dotted
        // version that is not a plain number. None of them may store UpdateInfo.
        new AppEntry$5(player).onSuccess(new ResponseInfo<String>("{\"gamecenter\": [{\"channel\": \"dangbei_app_127\","
                + " \"update_info\": \"old\", \"version\": \"1\", \"download_url\": \"x\"}]}"));
        new AppEntry$5(player).onSuccess(new ResponseInfo<String>("{\"gamecenter\": [{\"channel\": \"other_app_127\","
                + " \"update_info\": \"other\", \"version\": \"9\", \"download_url\": \"x\"}]}"));
        new AppEntry$5(player).onSuccess(new ResponseInfo<String>("{\"gamecenter\": [{\"channel\": \"dangbei_app_127\","
                + " \"update_info\": \"dotted\", \"version\": \"1.0.2\", \"download_url\": \"x\"}]}"));
        // contains, rather than a read with a default, checks that the key was never written.
        assertFalse(prefs().contains("UpdateInfo"));
    }
}
