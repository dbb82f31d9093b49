/*
 * Robolectric test that launches the splash screen, advances the main looper by one second, and
 * checks that the splash starts the main screen and finishes itself. It then builds the main
 * screen from that intent and checks that all four feature tiles are visible and the native ad
 * card is hidden.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norlero.imageresizer.activity.MainActivity;
import com.norlero.imageresizer.base.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensMainScreenWithFourTiles() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling one second of main-looper time runs whatever the splash posted within that time,
        // and that must include starting the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The main screen is built from the very intent the splash sent, so any extras it carries
        // reach the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.compressImage, R.id.resizeImage, R.id.cropImage, R.id.myCreation}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, main.findViewById(R.id.cardNative).getVisibility());
    }

}
