// Stand-in for the Adobe AIR runtime, which is not rebuilt here (see README): AppEntry creates
// it and calls its onCreate, and it shows a plain view naming what the runtime would play.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

public class AndroidActivityWrapper {

    /**
     * Both arguments are ignored here; the AIR runtime keeps the activity it is given.
     */
    public static AndroidActivityWrapper CreateAndroidActivityWrapper(Activity activity, Boolean captiveRuntime) {
        return new AndroidActivityWrapper();
    }

    public void onCreate(Activity activity, String[] args) {
        Intent intent = activity.getIntent();
        TextView view = new TextView(activity);
        view.setText("AIR runtime stand-in: would play " + intent.getStringExtra("swf") + " of " + intent.getDataString());
        activity.setContentView(view);
    }
}
