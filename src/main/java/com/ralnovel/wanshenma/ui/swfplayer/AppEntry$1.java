/*
 * Runs the next launch step once a bound service connects: it unbinds at once, loads the shared
 * runtime code and builds the activity wrapper.
 */
package com.ralnovel.wanshenma.ui.swfplayer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class AppEntry$1 implements ServiceConnection {
    final AppEntry appEntry;

    AppEntry$1(AppEntry appEntry) {
        this.appEntry = appEntry;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.appEntry.unbindService(this);
        this.appEntry.loadSharedRuntimeDex();
        this.appEntry.createActivityWrapper(false);
        // The flag is read only after loadSharedRuntimeDex and createActivityWrapper have run. If
        // it is set, the wrapper's onCreate runs; otherwise KillSelf is called.
        if (AppEntry.sRuntimeClassesLoaded) {
            this.appEntry.InvokeWrapperOnCreate();
        } else {
            AppEntry.KillSelf();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
