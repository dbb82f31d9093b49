/*
 * Taps the buy card on the pro purchase screen. Robolectric has no Play Billing service, so the
 * purchase fails. The test then checks the toast text, that the ad-free preference stays false,
 * and that the screen stays open.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norlero.imageresizer.activity.ProVersionPurchaseActivity;
import com.norlero.imageresizer.utility.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Test
    public void unpaidPurchaseTellsTheUserAndKeepsTheAds() {
        ProVersionPurchaseActivity pro = Robolectric.buildActivity(ProVersionPurchaseActivity.class).setup().get();
        pro.findViewById(R.id.cardBuyPlan).performClick();
        // Runs the billing callbacks that were posted to the main thread before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Google Play Billing is not available, so the purchase did not go through.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(pro));
        assertFalse(pro.isFinishing());
    }
}
