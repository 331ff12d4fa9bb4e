/*
 * The video calling screen: its title and a back arrow that closes it.
 */
package com.ixrino.callgirls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the home screen's video calling button; it holds no ads or state besides the back
 * arrow.
 */
public class Video_calling extends AppCompatActivity {
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_calling);
        // The layout must hold a view with id back, or findViewById gives null and the listener
        // call below throws.
        this.back = findViewById(R.id.back);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Video_calling.this.finish();
            }
        });
    }
}
