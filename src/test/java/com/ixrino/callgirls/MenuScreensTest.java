/*
 * Checks the screens below the home screen: the video advice menu, the free and live menus with
 * their interstitial and bottom banner, and the titled screens with their back arrows. Each helper
 * call builds a fresh home from the launcher, and taps are only recorded unless App.go opens the
 * started screen.
 */
package com.ixrino.callgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * Each call starts a new home and menu, so the last two checks in the titled-screens test use
     * separate menus.
     */
    private static Activity videoAdvice() {
        return App.go(App.home(), R.id.live_video_calling);
    }

    private static void assertBackCloses(Activity screen) {
        screen.findViewById(R.id.back).performClick();
        // finish() marks the activity finishing; Robolectric runs no further lifecycle on its own,
        // so it is not yet destroyed.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videoAdviceOpensTheFourAdviceScreens() {
        Activity menu = videoAdvice();
        // This menu shows no ad, so plain taps suffice; the four taps on one menu each read their
        // own recorded intent.
        assertEquals(LiveGirlsActivity.class.getName(), App.tap(menu, R.id.live).getComponent().getClassName());
        assertEquals(FreeGirlsAdviceActivity.class.getName(), App.tap(menu, R.id.free).getComponent().getClassName());
        assertEquals(SexyGirlsAdviceActivity.class.getName(), App.tap(menu, R.id.sexy).getComponent().getClassName());
        assertEquals(RandomGirlsAdviceActivity.class.getName(), App.tap(menu, R.id.random).getComponent().getClassName());
        assertBackCloses(menu);
    }

    @Test
    public void freeGirlsAdviceOpensItsScreensShowingTheInterstitial() {
        Activity menu = App.go(videoAdvice(), R.id.free);
        // Each assertion needs the interstitial that the previous call's reload made ready again.
        App.assertOpensShowingAd(menu, R.id.live, LiveGirlsActivity.class);
        App.assertOpensShowingAd(menu, R.id.sexy, SexyGirlsAdviceActivity.class);
        App.assertOpensShowingAd(menu, R.id.random, RandomGirlsAdviceActivity.class);
        assertBackCloses(menu);
    }

    @Test
    public void liveGirlsOpensItsScreensShowingTheInterstitial() {
        Activity menu = App.go(videoAdvice(), R.id.live);
        App.assertOpensShowingAd(menu, R.id.sexy, SexyGirlsAdviceActivity.class);
        App.assertOpensShowingAd(menu, R.id.random, RandomGirlsAdviceActivity.class);
        App.assertOpensShowingAd(menu, R.id.free, FreeGirlsAdviceActivity.class);
        assertBackCloses(menu);
    }

    @Test
    public void bothMenusShowABannerAlongTheBottom() {
        Activity video = videoAdvice();
        for (int id : new int[] {R.id.free, R.id.live}) {
            Activity menu = App.go(video, id);
            ViewGroup content = menu.findViewById(android.R.id.content);
            // The banner must be the last child of the content frame, so it is added after the
            // layout and drawn over it.
            MaxAdView banner = (MaxAdView) content.getChildAt(content.getChildCount() - 1);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
            // Compared in pixels from the banner_height dimension, so the check holds at any
            // density.
            assertEquals(menu.getResources().getDimensionPixelSize(R.dimen.banner_height), params.height);
            assertEquals(Gravity.BOTTOM, params.gravity);
            assertEquals(Color.WHITE, ((ColorDrawable) banner.getBackground()).getColor());
            assertEquals(1, banner.getChildCount());
        }
    }

    @Test
    public void theTitledScreensOpenAndCloseWithTheirBackArrow() {
        MainActivity home = App.home();
        assertBackCloses(App.go(home, R.id.video_calling));
        assertBackCloses(App.go(home, R.id.girls_picture));
        assertBackCloses(App.go(home, R.id.girls_videos));
        assertBackCloses(App.go(videoAdvice(), R.id.sexy));
        assertBackCloses(App.go(videoAdvice(), R.id.random));
    }
}
