// Stand-in for the Umeng analytics service, which is not rebuilt here (see README): each call
// and its values are written to the Android log under the tag MobclickAgent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void openActivityDurationTrack(boolean enabled) {
        Log.i(TAG, "openActivityDurationTrack " + enabled);
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "updateOnlineConfig");
    }

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        Log.i(TAG, "onEvent " + eventId + " " + values);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> values, int value) {
        Log.i(TAG, "onEventValue " + eventId + " " + values + " " + value);
    }

    public static void onKVEventBegin(Context context, String eventId, Map<String, String> values, String label) {
        Log.i(TAG, "onKVEventBegin " + eventId + " " + values + " " + label);
    }

    public static void onKVEventEnd(Context context, String eventId, String label) {
        Log.i(TAG, "onKVEventEnd " + eventId + " " + label);
    }

    public static void onPageStart(String pageName) {
        Log.i(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.i(TAG, "onPageEnd " + pageName);
    }

    /**
     * Only the activity's class name is logged; Umeng would end the session timing here, as
     * onResume would start it.
     */
    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }
}
