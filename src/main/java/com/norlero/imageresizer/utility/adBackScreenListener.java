package com.norlero.imageresizer.utility;

/**
 * Called once the interstitial shown on leaving a screen is dismissed, or at once when none is shown.
 */
public interface adBackScreenListener {
    void BackScreen();
}
