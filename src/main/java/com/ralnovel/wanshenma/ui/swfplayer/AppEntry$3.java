/*
 * Dialog button listener with an empty onClick, so pressing its button starts no work; the stored
 * AppEntry is never read.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import android.content.DialogInterface;

class AppEntry$3 implements DialogInterface.OnClickListener {
    final AppEntry appEntry;

    AppEntry$3(AppEntry appEntry) {
        this.appEntry = appEntry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
