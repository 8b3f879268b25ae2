/*
 * Cancel listener whose onCancel is empty, so cancelling the dialog starts no work; the stored
 * AppEntry is never read.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import android.content.DialogInterface;

class AppEntry$4 implements DialogInterface.OnCancelListener {
    final AppEntry appEntry;

    AppEntry$4(AppEntry appEntry) {
        this.appEntry = appEntry;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
