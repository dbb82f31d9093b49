package com.norlero.imageresizer.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.activity.MainActivity;

/**
 * The launcher screen: shows the logo for a second, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    /** Set at every start; the main screen's back handler reads and clears it. */
    public static boolean isRated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        isRated = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 1000);
    }
}
