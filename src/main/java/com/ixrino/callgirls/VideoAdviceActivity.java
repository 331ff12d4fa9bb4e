/*
 * Menu opened by the home screen's live video calling button: it leads to the four advice screens
 * and has a back arrow that closes it.
 */
package com.ixrino.callgirls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Unlike the free and live menus it opens, this menu holds no interstitial or banner, so each tap
 * only starts its screen.
 */
public class VideoAdviceActivity extends AppCompatActivity {
    ImageView back;
    LinearLayout free;
    LinearLayout live;
    LinearLayout random;
    LinearLayout sexy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because each findViewById below searches it; a missing id gives
        // null, and its setOnClickListener call then throws.
        setContentView(R.layout.activity_video_advice);
        this.live = findViewById(R.id.live);
        this.free = findViewById(R.id.free);
        this.sexy = findViewById(R.id.sexy);
        this.random = findViewById(R.id.random);
        this.back = findViewById(R.id.back);
        // Inside each anonymous listener plain this is the listener, so VideoAdviceActivity.this
        // supplies the Context and the activity to start from.
        this.live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit intent naming the class is resolved inside this app with no intent
                // filter; LiveGirlsActivity is itself a menu leading to the other advice screens.
                VideoAdviceActivity.this.startActivity(new Intent(VideoAdviceActivity.this, LiveGirlsActivity.class));
            }
        });
        this.free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoAdviceActivity.this.startActivity(new Intent(VideoAdviceActivity.this, FreeGirlsAdviceActivity.class));
            }
        });
        this.sexy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoAdviceActivity.this.startActivity(new Intent(VideoAdviceActivity.this, SexyGirlsAdviceActivity.class));
            }
        });
        this.random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoAdviceActivity.this.startActivity(new Intent(VideoAdviceActivity.this, RandomGirlsAdviceActivity.class));
            }
        });
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() closes only this menu; the home screen beneath it shows again.
                VideoAdviceActivity.this.finish();
            }
        });
    }
}
