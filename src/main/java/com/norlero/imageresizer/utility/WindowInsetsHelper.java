package com.norlero.imageresizer.utility;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.norlero.imageresizer.R;

/**
 * Keeps each screen's content clear of the system bars, once per content view.
 */
public class WindowInsetsHelper {

    public static void apply(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null || content.getTag(R.id.tag_window_insets_applied) != null) {
            return;
        }
        content.setTag(R.id.tag_window_insets_applied, true);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
    }

    /**
     * The ad SDK's own full-screen activities, which the app does not lay out itself.
     */
    public static boolean isAdMobActivity(Activity activity) {
        return activity.getClass().getName().startsWith("com.google.android.libraries.ads.mobile.sdk");
    }

    public static void applyAdActivityWindowInsets(Activity activity) {
        apply(activity);
    }
}
