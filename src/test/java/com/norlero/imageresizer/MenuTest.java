/*
 * Exercises MainActivity's menu sheet and back-press handling under Robolectric. The helpers open
 * the sheet through the menu item, tap an entry, and read the intent it started or the latest
 * AlertDialog's buttons. Back-press tests first set the static SplashActivity.isRated and the
 * AppPref rate flags, then tell which dialog appeared from its button labels. Statics such as
 * isRated and admob_interstitial persist across tests in the same process, so each test sets what
 * it relies on, and the last test puts the interstitial back to null.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.norlero.imageresizer.TestMedia.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.norlero.imageresizer.activity.MainActivity;
import com.norlero.imageresizer.activity.ProVersionPurchaseActivity;
import com.norlero.imageresizer.base.SplashActivity;
import com.norlero.imageresizer.utility.AppPref;
import com.norlero.imageresizer.utility.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's menu sheet and its back-press sequence. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Expected both in the share text and as the data of the rate intent.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.norlero.imageresizer";
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Dialog clickMenu() {
        // The menu item toggles the sheet, so a second call hides the same dialog.
        shadowOf(main).clickMenuItem(R.id.menu);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the sheet, taps the item, and returns the intent it started; the sheet closes. */
    private Intent clickInSheet(int id) {
        Dialog sheet = clickMenu();
        sheet.findViewById(id).performClick();
        idle();
        assertFalse(sheet.isShowing());
        // Returns null when the entry starts nothing itself, as rate us does.
        return shadowOf(main).getNextStartedActivity();
    }

    private AlertDialog clickDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    private void back() {
        // Going through the dispatcher runs the activity's registered back callback instead of the
        // default finish.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private String buttonText(int button) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).getText().toString();
    }

    @Test
    public void menuControlOpensAndClosesTheSheet() {
        assertTrue(clickMenu().isShowing());
        assertFalse(clickMenu().isShowing());
    }

    @Test
    public void sheetItemsStartTheirIntents() {
        Intent terms = clickInSheet(R.id.nav_termsofservice);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Constants.TERMS_OF_SERVICE_URL, terms.getDataString());
        Intent policy = clickInSheet(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Constants.PRIVACY_POLICY_URL, policy.getDataString());
        // Share wraps a SEND intent in a chooser. The text is the app name, a newline, then the
        // store link.
        Intent send = clickInSheet(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.app_name) + "\n" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(ProVersionPurchaseActivity.class.getName(),
                clickInSheet(R.id.nav_pro_version).getComponent().getClassName());
    }

    @Test
    public void rateUsOkOpensStorePageAndRecordsTheAction() {
        // Rate us starts no activity directly; it shows a dialog whose OK button opens the store
        // page.
        assertNull(clickInSheet(R.id.rateUs));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertTrue(AppPref.getIsRateUsAction(main));
    }

    @Test
    public void firstBackShowsRatingDialogAndALaterOneInTheSameStartFinishes() {
        // With isRated set and no rate preference, the first back shows a dialog whose positive
        // button reads OK. Its negative button only closes it, and the next back finishes.
        SplashActivity.isRated = true;
        back();
        assertEquals(main.getString(R.string.ok), buttonText(DialogInterface.BUTTON_POSITIVE));
        assertFalse(clickDialog(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backAtANewStartOffersRateNowUntilAnActionIsRecorded() {
        // With the rate preference set, the positive button offers rate instead of OK.
        AppPref.setIsRateUS(main, true);
        SplashActivity.isRated = true;
        back();
        assertEquals(main.getString(R.string.rateUs), buttonText(DialogInterface.BUTTON_POSITIVE));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(AppPref.getIsRateUsAction(main));
        assertFalse(main.isFinishing());
        // isRated is set again for the second back. With the rate action now recorded, that back
        // finishes instead of showing the dialog.
        SplashActivity.isRated = true;
        back();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateActionExitFinishes() {
        AppPref.setIsRateUS(main, true);
        SplashActivity.isRated = true;
        back();
        // The negative button, labelled exit, finishes the activity.
        assertEquals(main.getString(R.string.exit), buttonText(DialogInterface.BUTTON_NEGATIVE));
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backScreenLoadsAnInterstitialOnlyWhenNoneIsHeld() {
        InterstitialAd held = new InterstitialAd();
        MainActivity.admob_interstitial = held;
        // BackScreen is static and reads the static admob_interstitial field.
        MainActivity.BackScreen();
        idle();
        InterstitialAd after = MainActivity.admob_interstitial;
        // The static field is cleared before the assert, so a failing assert cannot leave an ad
        // held for later tests.
        MainActivity.admob_interstitial = null;
        // The same instance means no new ad replaced the one already held.
        assertEquals(held, after);
    }
}
