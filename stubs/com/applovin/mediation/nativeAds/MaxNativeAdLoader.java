/*
 * Stand-in for AppLovin MAX's native ad loader: each successful load hands on a new view and a new
 * ad, which the loader holds until destroy releases it.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandInAds;

import java.util.HashSet;
import java.util.Set;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Set<MaxAd> ads = new HashSet<>();
    private MaxNativeAdListener listener;
    private final Handler results = new Handler(Looper.getMainLooper());

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.load(this.context, this.results, new StandInAds.Result() {
            @Override
            public void loaded(MaxAd ad) {
                MaxNativeAdLoader.this.ads.add(ad);
                MaxNativeAdLoader.this.listener.onNativeAdLoaded(new MaxNativeAdView(MaxNativeAdLoader.this.context), ad);
            }

            @Override
            public void failed(MaxError error) {
                MaxNativeAdLoader.this.listener.onNativeAdLoadFailed(MaxNativeAdLoader.this.adUnitId, error);
            }
        });
    }

    public void destroy(MaxAd ad) {
        this.ads.remove(ad);
    }

    /**
     * Releases every ad still held and drops the results of loads still under way.
     */
    public void destroy() {
        this.ads.clear();
        this.results.removeCallbacksAndMessages(null);
    }
}
