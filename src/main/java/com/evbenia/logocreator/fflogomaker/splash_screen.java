/*
 * Shows a splash layout with a white-tinted spinner and a zooming logo, then opens MainActivity
 * after a delay. The splash finishes itself so Back does not return to it. The delayed step is
 * posted on a handler field, and onDestroy clears that handler so the main screen is not opened
 * after the splash is gone.
 */
package com.evbenia.logocreator.fflogomaker;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class splash_screen extends AppCompatActivity {
    /**
     * Delay in milliseconds, so 5000 gives five seconds before the main screen opens.
     */
    private static int SPLASH_TIME_OUT = 5000;
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_splash);
        ProgressBar bar = findViewById(R.id.mybar);

        // MULTIPLY with white leaves each channel unchanged (x times 1), so the spinner keeps the
        // drawable's own colours.
        bar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(splash_screen.this,android.R.color.white), PorterDuff.Mode.MULTIPLY);

        ImageView logo = findViewById(R.id.image);


        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        logo.startAnimation(myanim);






        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                // Finishing removes the splash from the back stack once the main screen has
                // started.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    /** Leaving before the delay is over cancels the move to the main screen. */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
