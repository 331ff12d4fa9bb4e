/*
 * Stand-in for AppLovin MAX's MaxInterstitialAd: ready after a successful load; it has no
 * full-screen page, so showing it reports the ad displayed and at once hidden.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandInAds;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private final Handler results = new Handler(Looper.getMainLooper());
    /**
     * The loaded ad that has not been shown yet, or null.
     */
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load(this.activity, this.results, new StandInAds.Result() {
            @Override
            public void loaded(MaxAd ad) {
                MaxInterstitialAd.this.ad = ad;
                MaxInterstitialAd.this.listener.onAdLoaded(ad);
            }

            @Override
            public void failed(MaxError error) {
                MaxInterstitialAd.this.listener.onAdLoadFailed(MaxInterstitialAd.this.adUnitId, error);
            }
        });
    }

    public boolean isReady() {
        return this.ad != null;
    }

    public void showAd() {
        MaxAd shown = this.ad;
        if (shown == null) {
            return;
        }
        this.ad = null;
        this.listener.onAdDisplayed(shown);
        this.listener.onAdHidden(shown);
    }

    /**
     * Drops the ad and the results of loads still under way.
     */
    public void destroy() {
        this.ad = null;
        this.results.removeCallbacksAndMessages(null);
    }
}
