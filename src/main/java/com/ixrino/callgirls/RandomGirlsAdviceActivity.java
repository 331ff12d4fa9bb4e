/*
 * The random girls advice screen: its title and a back arrow that closes it.
 */
package com.ixrino.callgirls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reached from the video advice menu and from the free and live menus; it keeps no state besides
 * the back arrow.
 */
public class RandomGirlsAdviceActivity extends AppCompatActivity {
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_girls_advice);
        this.back = findViewById(R.id.back);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends only this screen, so the menu that started it shows again.
                RandomGirlsAdviceActivity.this.finish();
            }
        });
    }
}
