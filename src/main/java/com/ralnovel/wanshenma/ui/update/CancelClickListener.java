/*
 * Click handler for the update dialog's "later" button. It plays a sound, cancels any download
 * still running through UpdateDialog.downloadHandler, and closes the dialog.
 */
package com.ralnovel.wanshenma.ui.update;

import android.app.AlertDialog;
import android.content.Context;
import android.media.SoundPool;
import android.view.View;

import com.ralnovel.framework.utils.Utils;

import java.util.HashMap;

final class CancelClickListener implements View.OnClickListener {
    final Context context;
    final SoundPool soundPool;
    final HashMap map;
    final AlertDialog dialog;

    CancelClickListener(Context context, SoundPool soundPool, HashMap map, AlertDialog dialog) {
        this.context = context;
        this.soundPool = soundPool;
        this.map = map;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(this.context, this.soundPool, this.map, 1, 0);
        // downloadHandler stays null until UpdateDialog.getDownLoadApk has run, and an already
        // cancelled handler is left alone.
        if(UpdateDialog.downloadHandler != null && !UpdateDialog.downloadHandler.isCancelled()) {
            UpdateDialog.downloadHandler.cancel();
        }

        // The dialog is cancelled whether or not a download was active.
        this.dialog.cancel();
    }
}
