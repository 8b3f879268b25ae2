package com.ralnovel.wanshenma.ui;

import android.content.Intent;
import android.view.WindowManager;

import com.ralnovel.framework.utils.Utils;
import com.ralnovel.tvgame127.R;
import com.ralnovel.wanshenma.ui.swfplayer.AppEntry;

import java.net.URISyntaxException;

class SplashLauncher implements Runnable {
    final SplashActivity activity;

    SplashLauncher(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // One launch only: none once the player has been started or BACK has closed the splash.
        if (activity.isFinishing())
            return;
        try {
            // The player URI combines the catalogue's rootUrl with a fixed game path. A malformed
            // URI is only logged, and the splash then stays open.
            final Intent flash = Intent.parseUri
                    ("com.ralnovel.swfplayer://" + activity.rootUrl + "flash/127.xml", Intent.URI_INTENT_SCHEME);
            flash.setClass(activity.context, AppEntry.class);
            flash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            flash.putExtra("swf", "flash/127.swf");
            flash.putExtra("title", activity.getResources().getString(R.string.app_name));
            flash.putExtra("gameCount",activity.gameCount);
            // setFlags replaces the NEW_TASK flag added above with the window FLAG_FULLSCREEN
            // value.
            flash.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.context.startActivity(flash);
            // The splash finishes right after handing off to the player.
            activity.finish();

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
