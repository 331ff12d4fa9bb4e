/*
 * Stand-in for AppLovin MAX's rendered native ad: a view holding the placeholder.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.StandInAds;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) {
        super(context);
        addView(StandInAds.placeholder(context));
    }
}
