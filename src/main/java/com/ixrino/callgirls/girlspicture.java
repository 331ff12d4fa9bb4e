/*
 * The girls picture screen: its title and a back arrow that closes it.
 */
package com.ixrino.callgirls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by the home screen's girls picture button; it has no ads and keeps no state besides the
 * back arrow.
 */
public class girlspicture extends AppCompatActivity {
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before findViewById, which otherwise finds no view and leaves
        // back null.
        setContentView(R.layout.activity_girlspicture);
        this.back = findViewById(R.id.back);
        this.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girlspicture.this.finish();
            }
        });
    }
}
