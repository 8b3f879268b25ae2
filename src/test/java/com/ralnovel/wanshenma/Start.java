/*
 * Drives a full launch and prints the result instead of asserting. The server answers on SvrInfo's
 * port, and the splash runs until it starts another activity. That intent then builds the player,
 * and after the player's background work the view trees, toasts, dialogs, the update package's
 * size and the server's reports go to standard output. A failure shows only as an exception.
 */
package com.ralnovel.wanshenma;

import static com.ralnovel.wanshenma.TestSupport.TVGAME;
import static com.ralnovel.wanshenma.TestSupport.UPDATE_APK;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ralnovel.wanshenma.ui.SplashActivity;
import com.ralnovel.wanshenma.ui.swfplayer.AppEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The app's start, with Robolectric as its Android host: `mvn -q test -Dtest=Start`. Starts the
 * stand-in server on SvrInfo's address, launches SplashActivity, lets its timer and tasks run,
 * starts the player with the intent the splash sent, and prints what the user would see.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Sends Android log calls to standard output so the app's own logging appears among the
        // printed views.
        ShadowLog.stream = System.out;
        StubServer server = TestSupport.startServer();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show("splash", splash.getWindow().getDecorView());
            Intent flash = null;
            // Each pass sleeps 20 ms of real time for the app's network threads, then moves the
            // main looper's clock 100 ms on. Up to 100 passes give the splash timer ten seconds of
            // looper time; if nothing starts, flash stays null and the next statement throws.
            for (int i = 0; i < 100 && flash == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                flash = shadowOf(splash).getNextStartedActivity();
            }
            System.out.println("== the splash starts " + flash.getComponent().getClassName() + " with "
                    + flash.getDataString() + " " + flash.getExtras());

            AppEntry player = Robolectric.buildActivity(AppEntry.class, flash).setup().get();
            for (int i = 0; i < 50; i++) { // the player's tasks: the update check and its download
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            show("player", player.getWindow().getDecorView());
            // Custom-view toasts, such as the one ToastDialog builds, have no plain text, so their
            // text is gathered from their views.
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (toast.getView() != null) {
                    System.out.println("== toast: " + text(toast.getView()));
                }
            }
            if (ShadowToast.getTextOfLatestToast() != null) { // Robolectric keeps only the latest text toast's text
                System.out.println("== text toast: " + ShadowToast.getTextOfLatestToast());
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                show("dialog", dialog.getWindow().getDecorView());
            }
            System.out.println("== update package downloaded: " + UPDATE_APK.length() + " bytes; reports: " + server.reports);
        } finally {
            // Stopping frees the server's port, and deleting the folder removes the downloaded
            // package so later runs start without it.
            server.stop();
            TestSupport.delete(TVGAME);
        }
    }

    private static void show(String what, View root) {
        System.out.println("== " + what + ":");
        describe(root, "  ");
    }

    /**
     * Joins the text of every TextView under view, depth first. A TextView ends the recursion, and
     * a View with no children gives the empty string.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static void describe(View view, String indent) {
        // An id is named only if it is positive and its top byte is 0x7f, the app's own resource
        // package. Framework ids and ids from View.generateViewId are left unnamed.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
