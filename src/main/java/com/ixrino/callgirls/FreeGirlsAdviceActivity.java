/*
 * Shows a menu screen with three choices that each open another screen, a back arrow that closes
 * this one, a banner ad along the bottom and a full-screen interstitial ad. onCreate builds both
 * ads before wiring the menu, so the interstitial is already loading when the user first taps a
 * choice. A tap starts the next screen and then shows the interstitial only if one has finished
 * loading; otherwise navigation goes ahead with no ad. The interstitial listener requests a fresh
 * ad after each show and retries failed loads with growing delays, counted in retryAttempt, which
 * a successful load resets to zero.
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
import com.facebook.ads.AudienceNetworkAds;

import java.util.concurrent.TimeUnit;

public class FreeGirlsAdviceActivity extends AppCompatActivity {
    ImageView back;
    LinearLayout live;
    MaxAdView maxAdView;
    LinearLayout random;
    LinearLayout sexy;
    /**
     * Consecutive failed interstitial loads; sets the retry delay in onAdLoadFailed and returns to
     * 0 in onAdLoaded.
     */
    private int retryAttempt;
    /**
     * Stays null until ApplovinInterstitial runs, which is why every click handler checks for null
     * before asking isReady.
     */
    private MaxInterstitialAd interstitialAd = null;
    /**
     * Runs the interstitial retries on the main thread until onDestroy drops them.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_girls_advice);
        // Runs before either ad object is created below.
        AudienceNetworkAds.initialize(this);
        createBannerAd();
        ApplovinInterstitial();
        this.live = findViewById(R.id.live);
        this.sexy = findViewById(R.id.sexy);
        this.random = findViewById(R.id.random);
        this.back = findViewById(R.id.back);
        // The three menu handlers share one pattern and differ only in the activity they launch.
        this.live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreeGirlsAdviceActivity.this, LiveGirlsActivity.class);
                // The new screen is started first, so the interstitial shown next is not what the
                // user must wait on to navigate.
                FreeGirlsAdviceActivity.this.startActivity(intent);
                // isReady is false while a load is in flight or after a failure, and the ad is
                // then skipped for this tap rather than delaying it.
                if (FreeGirlsAdviceActivity.this.interstitialAd != null && FreeGirlsAdviceActivity.this.interstitialAd.isReady()) {
                    FreeGirlsAdviceActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.sexy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreeGirlsAdviceActivity.this, SexyGirlsAdviceActivity.class);
                FreeGirlsAdviceActivity.this.startActivity(intent);
                if (FreeGirlsAdviceActivity.this.interstitialAd != null && FreeGirlsAdviceActivity.this.interstitialAd.isReady()) {
                    FreeGirlsAdviceActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FreeGirlsAdviceActivity.this, RandomGirlsAdviceActivity.class);
                FreeGirlsAdviceActivity.this.startActivity(intent);
                if (FreeGirlsAdviceActivity.this.interstitialAd != null && FreeGirlsAdviceActivity.this.interstitialAd.isReady()) {
                    FreeGirlsAdviceActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity, so the previous screen in the back stack returns.
                FreeGirlsAdviceActivity.this.finish();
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

    void createBannerAd() {
        // The ad unit id comes from a string resource, so the same code can serve other units.
        this.maxAdView = new MaxAdView(getString(R.string.ApplovinBanner), this);
        // Every banner callback is empty, so a failed banner load is not retried from here.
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
        // Height comes from a dimension resource, so it scales with screen density.
        int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
        // Full width, pinned to the bottom of the content view
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM);
        this.maxAdView.setLayoutParams(layoutParams);
        // Opaque white, so the banner strip is never see-through.
        this.maxAdView.setBackgroundColor(Color.WHITE);
        ((ViewGroup) findViewById(android.R.id.content)).addView(this.maxAdView);
        this.maxAdView.loadAd();
    }

    public void ApplovinInterstitial() {
        this.interstitialAd = new MaxInterstitialAd(getString(R.string.ApplovinInterstitial), this);
        this.interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Requests the next ad as soon as this one is on screen, so a later tap can find
                // one ready.
                FreeGirlsAdviceActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Loads again after the user closes the ad.
                FreeGirlsAdviceActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // The failed ad is spent, so load the next one.
                FreeGirlsAdviceActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                FreeGirlsAdviceActivity.this.retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retry with exponential backoff, capped at 64 seconds
                FreeGirlsAdviceActivity.this.retryAttempt++;
                // Delay is 2 to the power of the capped attempt count, in seconds: attempt 1 waits
                // 2000 ms, attempt 3 waits 8000 ms, and attempt 6 or any later one waits 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, FreeGirlsAdviceActivity.this.retryAttempt)));
                // Posts to the screen's handler, which onDestroy clears.
                FreeGirlsAdviceActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FreeGirlsAdviceActivity.this.interstitialAd.loadAd();
                    }
                }, delayMillis);
            }
        });
        // Starts the first load; the listener above takes over every later one.
        this.interstitialAd.loadAd();
    }
}
