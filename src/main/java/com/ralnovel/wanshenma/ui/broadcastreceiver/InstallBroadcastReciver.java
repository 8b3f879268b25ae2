/*
 * When a broadcast arrives, looks for two APK files under /sdcard/tvgame whose names come from
 * Utils.getApplicationName. For each file, it checks whether the matching package is now
 * installed. If it is, the file is deleted. The first file also triggers an InstallTask report.
 * The second also clears the downloadApk preference.
 */
package com.ralnovel.wanshenma.ui.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralnovel.framework.utils.Utils;

import java.io.File;

public class InstallBroadcastReciver extends BroadcastReceiver {
    private final String replacedAction = "android.intent.action.PACKAGE_REPLACED";
    private final String addedAction = "android.intent.action.PACKAGE_ADDED";

    public InstallBroadcastReciver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read here but used only at the end, to reset the downloadApk flag after the game APK is
        // removed.
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        if ("android.intent.action.PACKAGE_REPLACED"
                .equals("android.intent.action.PACKAGE_REPLACED")
                || "android.intent.action.PACKAGE_ADDED"
                .equals("android.intent.action.PACKAGE_ADDED")) {
            // 游戏中心安装完成后上报并删除安装包
            String localFilePath = "/sdcard/tvgame/"
                    + Utils.getApplicationName(context) + ".apk";
            // For an application name of, say, X, this is /sdcard/tvgame/X.apk, which has no
            // "game" prefix.
            File file = new File(localFilePath);
            if (file.exists()) {
                // The file is kept while com.ralnovel.tvgame is not installed, so a later
                // broadcast can still find it.
                if (Utils.checkPackage(context, "com.ralnovel.tvgame")) {
                    // The String[] is passed as the whole varargs array, which
                    // InstallTask.doInBackground casts back to String[]. The report runs
                    // asynchronously, and the delete below does not wait for it.
                    new InstallTask().execute(new String[]{Utils.META_DATA, "install_wanyihui"});
                    file.delete();
                }
            }

            // 游戏安装完成后删除安装包
            String gameFilePath = "/sdcard/tvgame/game"
                    + Utils.getApplicationName(context) + ".apk";
            // For application name X, this is /sdcard/tvgame/gameX.apk, the same path that
            // UpdateDialog.getDownLoadApk saves to and InstallClickListener installs from.
            File gameFile = new File(gameFilePath);

            if (gameFile.exists()) {
                if ((Utils.checkPackage(context,
                        "com.ralnovel." + Utils.getApplicationName(context)))) {
                    gameFile.delete();
                    // apply() writes the preference asynchronously, so the flag is cleared only
                    // after the installed game's package "com.ralnovel." + X has been found.
                    sharedPreferences.edit()
                            .putBoolean("downloadApk", false)
                            .apply();
                }
            }
        }

    }
}
