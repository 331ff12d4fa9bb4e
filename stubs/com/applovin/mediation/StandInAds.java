/*
 * Part of the AppLovin MAX stand-in, shared by its ad classes: a load succeeds when the device has
 * a connected active network and fails otherwise, its result posted through the ad's own
 * main-looper handler, which the ad's destroy empties; a loaded ad shows a plain placeholder, one
 * solid shape with the word "Ad".
 */
package com.applovin.mediation;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class StandInAds {
    public interface Result {
        void loaded(MaxAd ad);

        void failed(MaxError error);
    }

    private StandInAds() {
    }

    public static void load(Context context, Handler results, final Result result) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        results.post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    result.loaded(new MaxAd());
                } else {
                    result.failed(new MaxError());
                }
            }
        });
    }

    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFC107);
        view.setTextColor(Color.BLACK);
        view.setText("Ad");
        return view;
    }
}
