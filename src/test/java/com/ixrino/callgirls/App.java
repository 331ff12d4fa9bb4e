/*
 * Test helpers: start the app as the launcher does, tap its views and open what they start.
 */
package com.ixrino.callgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

final class App {
    private App() {
    }

    static MainActivity home() {
        return (MainActivity) open(launcher());
    }

    static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        // With no launcher activity in the manifest this gives null, and launch then throws on
        // getComponent.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static Activity open(Intent intent) {
        return launch(intent).get();
    }

    /** Starts the activity that the intent names, as the system does. */
    static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            // The class comes from the intent's explicit component, so an implicit intent fails
            // here; setup runs the lifecycle through resume.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and returns the intent that the tap started. */
    static Intent tap(Activity activity, int id) {
        // performClick runs the listener at once; Robolectric only records startActivity, and
        // getNextStartedActivity takes one recorded intent off, or gives null if none.
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static Activity go(Activity from, int id) {
        return open(tap(from, id));
    }

    static MaxInterstitialAd interstitial(Activity screen) {
        // Reads the private interstitialAd field by reflection; renaming that field breaks the
        // tests that use this.
        return ReflectionHelpers.getField(screen, "interstitialAd");
    }

    /** A tap with an interstitial ready starts the screen and shows the ad; a new one then loads. */
    static void assertOpensShowingAd(Activity from, int id, Class<? extends Activity> screen) {
        MaxInterstitialAd ad = interstitial(from);
        assertTrue(ad.isReady());
        assertEquals(screen.getName(), tap(from, id).getComponent().getClassName());
        // showAd cleared the ad, and the reload's result is posted to the main looper, so
        // readiness returns only after idle.
        assertFalse(ad.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isReady());
    }

    static void network(boolean connected) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void idleUntil(long uptimeMillis) {
        // At 1000 ms with a target of 3000 ms this idles 2000 ms, running each task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }
}
