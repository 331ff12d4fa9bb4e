package com.ixrino.callgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Shared by the web and market links; the share and rate tests append it to different
     * prefixes.
     */
    private static final String LISTING = "details?id=com.ixrino.callgirls";

    @Test
    public void theProgressDialogCoversTheStartForThreeSeconds() {
        App.home();
        // The dialog's 3 s run from onCreate; setup() itself moves the clock on by a few ms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        // Timed idling runs the tasks due within the span, so 2900 then 100 ms brackets the
        // dismissal within the last 100 ms before 3 s.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leavingWithinTheThreeSecondsClosesTheDialog() {
        ActivityController<? extends Activity> home = App.launch(App.launcher());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The looper never reaches 3 s here, so only the activity's teardown can have dismissed
        // the dialog.
        home.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachNavigationTapOpensItsScreenAndShowsAReadyInterstitial() {
        MainActivity home = App.home();
        // All four taps share one home and one interstitial, so each call relies on the previous
        // call's reload having made the ad ready.
        App.assertOpensShowingAd(home, R.id.video_calling, Video_calling.class);
        App.assertOpensShowingAd(home, R.id.live_video_calling, VideoAdviceActivity.class);
        App.assertOpensShowingAd(home, R.id.girls_picture, girlspicture.class);
        App.assertOpensShowingAd(home, R.id.girls_videos, girlsVideos.class);
    }

    @Test
    public void withNoInterstitialReadyATapOnlyNavigates() {
        // Set before the start, so the first interstitial load already fails during setup.
        App.network(false);
        MainActivity home = App.home();
        assertEquals(girlsVideos.class.getName(), App.tap(home, R.id.girls_videos).getComponent().getClassName());
        assertFalse(App.interstitial(home).isReady());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent send = App.tap(App.home(), R.id.iv_share);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + LISTING));
    }

    @Test
    public void rateOpensTheStoreListing() {
        Intent view = App.tap(App.home(), R.id.iv_reta);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("market://" + LISTING), view.getData());
    }

    @Test
    public void withNoStoreAppRateOpensTheListingOnTheWeb() {
        MainActivity home = App.home();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + LISTING));
        // checkActivities makes a start with no resolving activity throw; only the web address
        // resolves, so the tap passes only if the app falls back from the market link.
        shadowOf(home.getApplication()).checkActivities(true);
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(web.getData(), App.tap(home, R.id.iv_reta).getData());
    }

    @Test
    public void privacyOpensThePolicy() {
        MainActivity home = App.home();
        Intent view = App.tap(home, R.id.iv_privecy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected address comes from the privacy_policy string, so changing the policy link
        // needs only that resource.
        assertEquals(Uri.parse(home.getString(R.string.privacy_policy)), view.getData());
    }

    @Test
    public void aNewerNativeAdReplacesTheOlderOne() {
        MainActivity home = App.home();
        FrameLayout container = home.findViewById(R.id.nativeAdContainer);
        View first = container.getChildAt(0);
        assertTrue(first instanceof MaxNativeAdView);
        MaxAd firstAd = ReflectionHelpers.getField(home, "nativeAd");
        MaxNativeAdLoader loader = ReflectionHelpers.getField(home, "nativeAdLoader");
        // Runs the activity's own listener again; the test needs the older view removed and the
        // older ad released, leaving one child and one held ad.
        loader.loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        Set<MaxAd> held = ReflectionHelpers.getField(loader, "ads");
        assertFalse(held.contains(firstAd));
        assertEquals(1, held.size());
    }
}
