/*
 * Shows a menu screen that links to three sibling screens, with a back arrow, a banner ad at the
 * bottom and an interstitial ad shown on navigation. Views are looked up first and both ads are
 * built next, before the click handlers are attached. Each menu tap launches its activity and then
 * shows the interstitial only if one has loaded by then. The interstitial loads again after every
 * display or dismissal, and a failed load is retried after a delay that doubles with each
 * consecutive failure up to 64 seconds, the count living in retryAttempt.
 */
package com.ixrino.callgirls;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.concurrent.TimeUnit;

public class LiveGirlsActivity extends AppCompatActivity {
    AdView adView;
    ImageView back;
    LinearLayout free;
    MaxAdView maxAdView;
    LinearLayout random;
    LinearLayout sexy;
    /**
     * Counts failed interstitial loads in a row; reset to 0 once any load succeeds.
     */
    private int retryAttempt;
    /**
     * Null until ApplovinInterstitial assigns it, hence the null checks in the click handlers.
     */
    private MaxInterstitialAd interstitialAd = null;
    /**
     * Runs the interstitial retries on the main thread until onDestroy drops them.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_girls);
        // Called before any ad object below is built.
        AudienceNetworkAds.initialize(this);
        this.sexy = findViewById(R.id.sexy);
        this.random = findViewById(R.id.random);
        this.free = findViewById(R.id.free);
        this.back = findViewById(R.id.back);
        // Ads are set up after the view lookups but before handlers exist, so no tap can run
        // before interstitialAd is assigned.
        createBannerAd();
        ApplovinInterstitial();
        this.sexy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveGirlsActivity.this, SexyGirlsAdviceActivity.class);
                // Navigation starts before the ad, so the user always moves on even when no ad is
                // shown.
                LiveGirlsActivity.this.startActivity(intent);
                // Skips the ad when none has loaded yet instead of waiting for one.
                if (LiveGirlsActivity.this.interstitialAd != null && LiveGirlsActivity.this.interstitialAd.isReady()) {
                    LiveGirlsActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveGirlsActivity.this, RandomGirlsAdviceActivity.class);
                LiveGirlsActivity.this.startActivity(intent);
                if (LiveGirlsActivity.this.interstitialAd != null && LiveGirlsActivity.this.interstitialAd.isReady()) {
                    LiveGirlsActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LiveGirlsActivity.this, FreeGirlsAdviceActivity.class);
                LiveGirlsActivity.this.startActivity(intent);
                if (LiveGirlsActivity.this.interstitialAd != null && LiveGirlsActivity.this.interstitialAd.isReady()) {
                    LiveGirlsActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever started it.
                LiveGirlsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops a pending retry and releases both ads, so nothing left behind holds this screen.
        this.handler.removeCallbacksAndMessages(null);
        this.maxAdView.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds the banner in code and attaches it to the activity's root content view rather than to
     * the inflated layout.
     */
    void createBannerAd() {
        this.maxAdView = new MaxAdView(getString(R.string.ApplovinBanner), this);
        // All callbacks are no-ops; load failures of the banner get no retry here.
        this.maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }
        });
        // Pixel height read from a dimension resource, so it follows the device density.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
        // Full width, pinned to the bottom of the content view
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM);
        this.maxAdView.setLayoutParams(layoutParams);
        // Opaque white behind the banner.
        this.maxAdView.setBackgroundColor(Color.WHITE);
        ((ViewGroup) findViewById(android.R.id.content)).addView(this.maxAdView);
        this.maxAdView.loadAd();
    }

    public void ApplovinInterstitial() {
        this.interstitialAd = new MaxInterstitialAd(getString(R.string.ApplovinInterstitial), this);
        this.interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Begins loading the next interstitial while the current one is showing.
                LiveGirlsActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Also reloads once the ad is closed.
                LiveGirlsActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // The failed ad is spent, so load the next one.
                LiveGirlsActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // A success clears the failure count, so the next failure waits 2 seconds again.
                LiveGirlsActivity.this.retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retry with exponential backoff, capped at 64 seconds
                LiveGirlsActivity.this.retryAttempt++;
                // Worked values: attempt 2 gives 2^2 = 4 s = 4000 ms; attempt 7 is capped to 6,
                // giving 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, LiveGirlsActivity.this.retryAttempt)));
                // Posts to the screen's handler, which onDestroy clears.
                LiveGirlsActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LiveGirlsActivity.this.interstitialAd.loadAd();
                    }
                }, delayMillis);
            }
        });
        // Kicks off the first interstitial load.
        this.interstitialAd.loadAd();
    }
}
