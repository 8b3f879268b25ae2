/*
 * Dialog button listener that calls AppEntry.launchMarketPlaceForAIR on every click, whichever
 * button index it receives.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import android.content.DialogInterface;

class AppEntry$2 implements DialogInterface.OnClickListener {
    final AppEntry appEntry;

    AppEntry$2(AppEntry appEntry) {
        this.appEntry = appEntry;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.appEntry.launchMarketPlaceForAIR();
    }
}
