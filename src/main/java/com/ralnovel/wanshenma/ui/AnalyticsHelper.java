/*
 * Forwards analytics calls to MobclickAgent. Every call except the page start and end calls is
 * sent only while the static enabled switch is on. The overloads without a Context use appContext
 * instead, so they depend on that shared field.
 */
package com.ralnovel.wanshenma.ui;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsHelper {
    /**
     * Starts null. The Context-less overloads pass whatever it holds at the time of the call.
     */
    static Context appContext=null;
    public static void onEvent(Context ctxt,String eventID) {
        if(enabled)
            MobclickAgent.onEvent( ctxt,  eventID);
    }
    /**
     * Starts true, so events are sent until setEnabled(false) is called.
     */
    static boolean enabled=true;
    public static void setEnabled(boolean enb)
    {
        enabled=enb;
    }

    public static void onEvent(Context context, String eventId, HashMap kvs){
        if(enabled)
            MobclickAgent.onEvent( context,  eventId, kvs);
    }

    public static void onEvent(String eventId){
        if(enabled)
            MobclickAgent.onEvent( appContext,  eventId);

    }

    public static void onEvent(String eventId, HashMap kvs)
    {
        if(enabled)
            MobclickAgent.onEvent( appContext,  eventId, kvs);
    }

    public static void onKVEventBegin(Context context, String eventId, HashMap kvs, String label)
    {
        if(enabled)
            MobclickAgent.onKVEventBegin( context,  eventId, kvs,  label);
    }
    public static void onKVEventEnd(Context context, String eventId,String label)
    {
        if(enabled)
            MobclickAgent.onKVEventEnd( context,  eventId,  label);
    }

    /**
     * The page calls skip the enabled check and are always forwarded.
     */
    public static void onPageEnd(String pageName)
    {
        MobclickAgent.onPageEnd( pageName);
    }
    public static void onPageStart(String pageName)
    {
        MobclickAgent.onPageStart( pageName);
    }
    public static void onPause(Context context){
        if(enabled)
            MobclickAgent.onPause( context);
    }
    public static void onResume(Context context){
        if(enabled)
            MobclickAgent.onResume( context);
    }

    static boolean debug=false;
    public static void setDebug(boolean b){
      debug=b;
    }

}
