/*
 * Stand-in for AppLovin MAX's banner view: a successful load puts the placeholder inside it.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.StandInAds;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private final Handler results = new Handler(Looper.getMainLooper());

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * A load here succeeds whenever the active network is connected and sends no request; the real
     * MAX banner fetches ads from its servers.
     */
    public void loadAd() {
        StandInAds.load(getContext(), this.results, new StandInAds.Result() {
            @Override
            public void loaded(MaxAd ad) {
                removeAllViews();
                addView(StandInAds.placeholder(getContext()));
                MaxAdView.this.listener.onAdLoaded(ad);
            }

            @Override
            public void failed(MaxError error) {
                MaxAdView.this.listener.onAdLoadFailed(MaxAdView.this.adUnitId, error);
            }
        });
    }

    /**
     * Empties the banner and drops the results of loads still under way.
     */
    public void destroy() {
        removeAllViews();
        this.results.removeCallbacksAndMessages(null);
    }
}
