/*
 * Home screen that offers four image buttons to other screens plus share, rate and privacy-policy
 * buttons, shows a native ad in a container and keeps an interstitial ready for navigation.
 * onCreate starts the native and interstitial loads, then covers the screen with a custom progress
 * dialog that a Handler dismisses after three seconds, whether or not an ad has arrived. Each of
 * the four navigation taps starts its activity and then shows the interstitial if it is ready. The
 * interstitial reloads after every show and retries failures with a doubling delay capped at 64
 * seconds, tracked in retryAttempt. The native loader keeps the current ad in nativeAd and
 * destroys the old one whenever a new one replaces it.
 */
package com.ixrino.callgirls;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.concurrent.TimeUnit;

public class MainActivity extends Activity {
    Handler handler;
    ImageView iv_privacy;
    ImageView iv_rate;
    ImageView iv_share;
    ImageView lv_calling;
    /**
     * The native ad now on screen; kept so it can be destroyed when a newer one loads.
     */
    private MaxAd nativeAd;
    /**
     * Holds at most one native ad view, because each load clears it before adding.
     */
    public FrameLayout nativeAdContainer;
    private MaxNativeAdLoader nativeAdLoader;
    /**
     * Created and shown by setProgressDialog, dismissed by the delayed runnable in onCreate or, if
     * the screen goes first, by onDestroy.
     */
    ProgressDialog progressDialog;
    /**
     * Failed interstitial loads in a row; zeroed by onAdLoaded.
     */
    private int retryAttempt;
    ImageView v_calling;
    ImageView g_videos = null;
    ImageView g_picture = null;
    private final String TAG = VideoAdviceActivity.class.getSimpleName();
    /**
     * Null until ApplovinInterstitial runs; every navigation handler checks for null before using
     * it.
     */
    private MaxInterstitialAd interstitialAd = null;

    /**
     * Builds a plain-text send intent and lets the system pick the target app; the text carries a
     * store link built from this app's package name, so it follows the installed application id.
     */
    public static void shareApp(Context context) {
        String appPackageName = context.getPackageName();
        Intent sendAppIntent = new Intent();
        sendAppIntent.setAction(Intent.ACTION_SEND);
        sendAppIntent.putExtra(Intent.EXTRA_TEXT, "Check out the Amzaing App at: https://play.google.com/store/apps/details?id=" + appPackageName);
        sendAppIntent.setType("text/plain");
        context.startActivity(sendAppIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.v_calling = findViewById(R.id.video_calling);
        this.lv_calling = findViewById(R.id.live_video_calling);
        this.g_picture = findViewById(R.id.girls_picture);
        this.g_videos = findViewById(R.id.girls_videos);
        this.iv_share = findViewById(R.id.iv_share);
        this.iv_rate = findViewById(R.id.iv_reta);
        this.iv_privacy = findViewById(R.id.iv_privecy);
        this.nativeAdContainer = findViewById(R.id.nativeAdContainer);
        // Both ad loads start before the dialog appears, so they progress while the dialog covers
        // the screen.
        applovinNative();
        ApplovinInterstitial();
        setProgressDialog();
        this.handler = new Handler();
        // The dialog always closes after 3000 ms; nothing here ties its dismissal to an ad
        // finishing loading.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.progressDialog.dismiss();
            }
        }, 3000);
        this.v_calling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Video_calling.class);
                // The target screen is launched first and the interstitial, if ready, shows over
                // it.
                MainActivity.this.startActivity(intent);
                // When no interstitial has loaded yet, the tap just navigates with no ad.
                if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.isReady()) {
                    MainActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.g_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, girlspicture.class);
                MainActivity.this.startActivity(intent);
                if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.isReady()) {
                    MainActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.g_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, girlsVideos.class);
                MainActivity.this.startActivity(intent);
                if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.isReady()) {
                    MainActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.lv_calling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, VideoAdviceActivity.class);
                MainActivity.this.startActivity(intent);
                if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.isReady()) {
                    MainActivity.this.interstitialAd.showAd();
                }
            }
        });
        this.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity as the Context, so the chooser starts from this screen.
                MainActivity.shareApp(MainActivity.this);
            }
        });
        this.iv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market scheme URI with this package name asks the store app to open this app's
                // listing; with no store app, the same listing opens on the web.
                try {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MainActivity.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
                }
            }
        });
        this.iv_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The policy address is read from a string resource, so it can change without
                // touching code.
                Uri uri = Uri.parse(MainActivity.this.getString(R.string.privacy_policy));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                MainActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending dismissal and interstitial retries and releases the ads, so nothing
        // left behind holds this screen.
        this.handler.removeCallbacksAndMessages(null);
        this.progressDialog.dismiss();
        if (this.nativeAd != null) {
            this.nativeAdLoader.destroy(this.nativeAd);
        }
        this.nativeAdLoader.destroy();
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Shows a ProgressDialog whose default look is replaced with a custom layout.
     */
    public void setProgressDialog() {
        this.progressDialog = new ProgressDialog(this);
        // show() runs before setContentView, so the dialog has built its own layout first and the
        // custom view set next replaces it rather than being replaced.
        this.progressDialog.show();
        this.progressDialog.setContentView(R.layout.progress_dialoag);
        // A transparent window background leaves only the custom layout visible, with no default
        // dialog frame.
        this.progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Creates the interstitial, sets its listener, and starts its first load.
     */
    public void ApplovinInterstitial() {
        this.interstitialAd = new MaxInterstitialAd(getString(R.string.ApplovinInterstitial), this);
        this.interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Requests a new ad while this one displays, so the next tap may find one ready.
                MainActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reloads after the user dismisses the ad.
                MainActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // The failed ad is spent, so load the next one.
                MainActivity.this.interstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Clearing the count restarts backoff at 2 seconds for the next failure.
                MainActivity.this.retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Retry with exponential backoff, capped at 64 seconds
                MainActivity.this.retryAttempt++;
                // Delay = 2^min(6, retryAttempt) seconds: the first failure waits 2000 ms, the
                // fourth 16000 ms, the sixth and beyond 64000 ms.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, MainActivity.this.retryAttempt)));
                // Posts to the screen's handler, which onDestroy clears; the retry calls loadAd
                // there.
                MainActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.this.interstitialAd.loadAd();
                    }
                }, delayMillis);
            }
        });
        this.interstitialAd.loadAd();
    }

    /**
     * Loads one native ad and puts its rendered view into nativeAdContainer.
     */
    void applovinNative() {
        this.nativeAdLoader = new MaxNativeAdLoader(getString(R.string.ApplovinNative), this);
        this.nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Release the previously shown native ad before replacing it
                if (MainActivity.this.nativeAd != null) {
                    MainActivity.this.nativeAdLoader.destroy(MainActivity.this.nativeAd);
                }
                MainActivity.this.nativeAd = ad;
                // Clearing first keeps only the newest ad view in the container.
                MainActivity.this.nativeAdContainer.removeAllViews();
                MainActivity.this.nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }
        });
        // A single request; further native ads arrive only if the loader is asked again.
        this.nativeAdLoader.loadAd();
    }
}
