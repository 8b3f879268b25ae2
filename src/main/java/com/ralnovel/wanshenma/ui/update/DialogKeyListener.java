package com.ralnovel.wanshenma.ui.update;

import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.view.KeyEvent;

import com.ralnovel.framework.utils.Utils;

import java.util.HashMap;

/**
 * Key listener attached to the update dialog that plays a sound when the Back key is released on
 * its first, non-repeated press.
 */
final class DialogKeyListener implements DialogInterface.OnKeyListener {
    final Context context;
    final SoundPool soundPool;
    final HashMap map;

    DialogKeyListener(Context context, SoundPool soundPool, HashMap map) {
        this.context = context;
        this.soundPool = soundPool;
        this.map = map;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 松开返回键时播放音效
        if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Sound index 3, while the click listeners use 1 and the focus listeners use 2.
            Utils.playSound(this.context, this.soundPool, this.map, 3, 0);
        }

        // Returning false leaves the key unconsumed, so the dialog's normal Back handling still
        // runs after the sound.
        return false;
    }
}
