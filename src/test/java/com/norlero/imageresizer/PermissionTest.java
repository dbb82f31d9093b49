/*
 * Covers how MainActivity's tiles ask for READ_MEDIA_IMAGES with request code 1053.
 * TestMedia.setUp is not called here, so nothing is granted up front and a tile tap triggers a
 * request. The answer helper checks the request, then plays the system screen by sending a result
 * intent with the names and results extras to the activity. The rationale flag on the package
 * manager shadow decides whether a denial counts as soft or final.
 */
package com.norlero.imageresizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.norlero.imageresizer.TestMedia.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norlero.imageresizer.activity.CreationActivity;
import com.norlero.imageresizer.activity.ImagePickActivity;
import com.norlero.imageresizer.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Storage permission as the tiles ask for it (Android 13 and later: READ_MEDIA_IMAGES). */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private static final String[] PERMS = {Manifest.permission.READ_MEDIA_IMAGES};
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Checks the app asked for storage, then answers as the system's request screen does. */
    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1053, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        // Robolectric records the request as a started ACTION_REQUEST_PERMISSIONS intent.
        // Consuming it here lets later reads see the tile's own intent.
        Intent screen = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, screen.getAction());
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting on the application first makes later permission checks agree with the
            // result being delivered.
            shadowOf(TestMedia.app()).grantPermissions(PERMS);
        }
        // These extras are what the framework turns into the activity's permission result
        // callback.
        shadowOf(main).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, PERMS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
        idle();
    }

    private void tap(int tile) {
        main.findViewById(tile).performClick();
        idle();
    }

    @Test
    public void grantedGoesOnWithTheTilesJob() {
        tap(R.id.resizeImage);
        answer(PackageManager.PERMISSION_GRANTED);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickActivity.class.getName(), pick.getComponent().getClassName());
        // The resize tile tells the picker its job with clickType 2.
        assertEquals(2, pick.getIntExtra("clickType", 0));
        // Access is now granted, so this tile opens its screen with no new request.
        tap(R.id.myCreation);
        assertEquals(CreationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedAsksAgainWithRationaleAndDeniedForGoodOpensSettingsDialog() {
        tap(R.id.compressImage);
        // The rationale flag is set before the denial, so the activity sees a denial that can
        // still be asked again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[0], true);
        answer(PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(R.id.compressImage);
        // The second tap shows the rationale dialog first, and its positive button sends the
        // request again.
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.vw_rationale_storage),
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A denial with the rationale flag off counts as final, so easypermissions opens its
        // app-settings dialog through a holder activity.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[0], false);
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals("pub.devrel.easypermissions.AppSettingsDialogHolderActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
