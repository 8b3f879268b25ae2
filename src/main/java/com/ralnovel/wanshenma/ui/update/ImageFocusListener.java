package com.ralnovel.wanshenma.ui.update;

import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageView;

import com.ralnovel.framework.utils.Utils;

import java.util.HashMap;

/**
 * Focus listener for the update-now button. On gaining focus, it plays a sound and slides the
 * highlight image back to offset 0. It updates UpdateDialog's shared offsets so
 * LatterFocusListener starts its next slide from here.
 */
final class ImageFocusListener implements View.OnFocusChangeListener {
    final Context context;
    final SoundPool soundPool;
    final HashMap map;
    final ImageView topSelectImage;

    ImageFocusListener(Context context, SoundPool soundPool, HashMap map, ImageView topSelectImage) {
        this.context = context;
        this.soundPool = soundPool;
        this.map = map;
        this.topSelectImage = topSelectImage;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // It checks v.hasFocus() instead of the hasFocus argument, so nothing happens when focus
        // is lost.
        if(v.hasFocus()) {
            Utils.playSound(this.context, this.soundPool, this.map, 2, 0);
            UpdateDialog.currentOffset = 0;
            // The slide starts from the last recorded offset, for example 200 to 0 when coming
            // from the later button.
            UpdateDialog.slideView(this.topSelectImage, UpdateDialog.previousOffset, UpdateDialog.currentOffset);
            // Without this update, the next slide would start from a stale position and the image
            // would jump.
            UpdateDialog.previousOffset = UpdateDialog.currentOffset;
        }

    }
}
