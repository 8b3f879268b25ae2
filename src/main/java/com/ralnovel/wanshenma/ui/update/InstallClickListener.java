package com.ralnovel.wanshenma.ui.update;

import android.app.AlertDialog;
import android.content.Context;
import android.media.SoundPool;
import android.view.View;

import com.ralnovel.framework.utils.Utils;

import java.util.HashMap;

/**
 * Click handler for the update-now button. It plays a sound, hands the downloaded APK to
 * Utils.installAPK, and closes the dialog.
 */
final class InstallClickListener implements View.OnClickListener {
    final Context context;
    final SoundPool soundPool;
    final HashMap map;
    final AlertDialog dialog;

    InstallClickListener(Context context, SoundPool soundPool, HashMap map, AlertDialog dialog) {
        this.context = context;
        this.soundPool = soundPool;
        this.map = map;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(this.context, this.soundPool, this.map, 1, 0);
        // It must equal the saveUrl in UpdateDialog.getDownLoadApk for the same application name.
        // InstallBroadcastReciver deletes this file once the game package is installed.
        String url = "/sdcard/tvgame/game" + Utils.getApplicationName(this.context) + ".apk";
        Utils.installAPK(this.context, url);
        // The dialog closes right after the installer is started, whatever its result.
        this.dialog.cancel();
    }
}
