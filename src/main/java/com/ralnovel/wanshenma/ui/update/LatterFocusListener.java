package com.ralnovel.wanshenma.ui.update;

import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ralnovel.framework.utils.Utils;

import java.util.HashMap;

/**
 * Focus listener for the later button. On gaining focus, it plays a sound and slides the highlight
 * image right by the button's width. It records the new position in UpdateDialog's shared offsets.
 */
final class LatterFocusListener implements View.OnFocusChangeListener {
    final Context context;
    final SoundPool soundPool;
    final HashMap map;
    final Button updateLatter;
    final ImageView topSelectImage;

    LatterFocusListener(Context context, SoundPool soundPool, HashMap map, Button updateLatter, ImageView topSelectImage) {
        this.context = context;
        this.soundPool = soundPool;
        this.map = map;
        this.updateLatter = updateLatter;
        this.topSelectImage = topSelectImage;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(v.hasFocus()) {
            Utils.playSound(this.context, this.soundPool, this.map, 2, 0);
            // The target offset is the button's current pixel width. For a width of 200, the image
            // moves from 0 to 200; a width of 0 before layout would leave it at 0.
            UpdateDialog.currentOffset = this.updateLatter.getWidth();
            // The slide starts where the previous focus change left the image.
            UpdateDialog.slideView(this.topSelectImage, UpdateDialog.previousOffset, UpdateDialog.currentOffset);
            // Storing the end point lets ImageFocusListener slide back from exactly here.
            UpdateDialog.previousOffset = UpdateDialog.currentOffset;
        }

    }
}
