package com.ralnovel.wanshenma;

import android.os.Looper;
import com.ralnovel.wanshenma.ui.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLog;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() throws Exception {
        ShadowLog.stream = System.out;
        stubserver.StubServer s = stubserver.StubServer.start(18127, new java.io.File("stubs/stubserver/data"));
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20);}
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("next: " + shadowOf(a).getNextStartedActivity());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        s.stop();
    }
}
