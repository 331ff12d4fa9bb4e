package com.ixrino.callgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    @Test
    public void failedLoadsAreRetriedAfterDoublingDelaysUntilOneSucceeds() {
        App.network(false);
        MainActivity home = App.home();
        assertBacksOff(home, R.id.video_calling);
        Activity video = App.go(home, R.id.live_video_calling);
        for (int menu : new int[] {R.id.free, R.id.live}) {
            // Turned off again for each menu, since assertBacksOff leaves the network on.
            App.network(false);
            assertBacksOff(App.go(video, menu), R.id.sexy);
        }
    }

    @Test
    public void closedScreensLeaveNoRetryBehind() {
        App.network(false);
        ActivityController<? extends Activity> home = App.launch(App.launcher());
        Activity video = App.go(home.get(), R.id.live_video_calling);
        App.launch(App.tap(video, R.id.free)).pause().stop().destroy();
        App.launch(App.tap(video, R.id.live)).pause().stop().destroy();
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // ZERO means the main looper holds no pending task, so no retry timer outlived its
        // screen's destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /**
     * The screen has just started with no network, so its first load failed during setup, a few ms
     * before it returned.
     */
    private static void assertBacksOff(Activity screen, int navigation) {
        MaxInterstitialAd ad = App.interstitial(screen);
        long started = SystemClock.uptimeMillis();
        // Retries after 2, 4, 8, 16, 32 and 64 s fail; the seventh failure waits 64 s as well.
        App.idleUntil(started + 126_001);
        App.network(true);
        App.idleUntil(started + 189_900);
        assertFalse(ad.isReady());
        // With the 64 s cap the next load comes 190 s after a failure a few ms before started, so
        // it lands between the two checks.
        App.idleUntil(started + 190_000);
        assertTrue(ad.isReady());
        // Showing the ad loads again twice; with the count reset, the first retry waits 2 s.
        App.network(false);
        long shown = SystemClock.uptimeMillis();
        App.tap(screen, navigation);
        ShadowLooper.idleMainLooper();
        App.network(true);
        App.idleUntil(shown + 1999);
        assertFalse(ad.isReady());
        App.idleUntil(shown + 2000);
        assertTrue(ad.isReady());
    }
}
