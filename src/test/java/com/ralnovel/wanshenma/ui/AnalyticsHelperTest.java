/*
 * Checks that AnalyticsHelper passes calls on, seen as log lines under the tag MobclickAgent,
 * while enabled, and shows which calls setEnabled(false) suppresses.
 */
package com.ralnovel.wanshenma.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The enabled flag is static, so it is turned back on after each test to keep later tests from
     * running with analytics off.
     */
    @After
    public void enable() {
        AnalyticsHelper.setEnabled(true);
    }

    private static List<String> events() {
        List<String> events = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void sendsEventsWhileEnabledAndDropsThemWhenDisabled() {
        HashMap<String, String> kvs = new HashMap<String, String>();
        kvs.put("game", "127");
        AnalyticsHelper.onEvent(context, "start");
        AnalyticsHelper.onEvent(context, "play", kvs);
        AnalyticsHelper.onKVEventBegin(context, "level", kvs, "one");
        AnalyticsHelper.onKVEventEnd(context, "level", "one");
        AnalyticsHelper.onPause(context);
        AnalyticsHelper.onResume(context);
        AnalyticsHelper.setEnabled(false);
        AnalyticsHelper.onEvent(context, "dropped");
        AnalyticsHelper.onEvent("dropped", kvs);
        AnalyticsHelper.onPause(context);
        AnalyticsHelper.onPageStart("splash");
        AnalyticsHelper.onPageEnd("splash");

        // In the expected list, the three calls after setEnabled(false) are missing: both onEvent
        // forms and onPause. onPageStart and onPageEnd still log, and the calls that take a
        // context record it as Application.
        assertEquals(List.of("onEvent start", "onEvent play {game=127}", "onKVEventBegin level {game=127} one",
                "onKVEventEnd level one", "onPause Application", "onResume Application",
                "onPageStart splash", "onPageEnd splash"), events());
    }
}
