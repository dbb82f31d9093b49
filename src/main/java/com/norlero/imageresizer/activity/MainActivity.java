/*
 * Serves as the app's home screen. Each feature button stores a type code and passes a
 * storage-permission check, then opens the image picker or the creations list. The picker's result
 * is routed to the compress, resize or crop flow. A crop result is decoded, saved again as JPEG to
 * shared storage, and shown on a result screen. A bottom sheet holds the menu links. The static
 * members manage one interstitial ad shared across screens: LoadAd fills admob_interstitial,
 * BackPressedAd shows it on alternate calls, and BackScreen runs the caller's listener and
 * reloads. A native ad is loaded into the layout unless the user is ad-free.
 */
package com.norlero.imageresizer.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.imageresizer.R;
import com.norlero.imageresizer.base.SplashActivity;
import com.norlero.imageresizer.databinding.ActivityMainBinding;
import com.norlero.imageresizer.databinding.BottomSheetBinding;
import com.norlero.imageresizer.model.ImagePathService;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.utility.AdConstants;
import com.norlero.imageresizer.utility.AppConstant;
import com.norlero.imageresizer.utility.AppPref;
import com.norlero.imageresizer.utility.Constants;
import com.norlero.imageresizer.utility.MediaRefresher;
import com.norlero.imageresizer.utility.MyApp;
import com.norlero.imageresizer.utility.adBackScreenListener;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = BaseActivity.class.getName();
    ActivityMainBinding binding;
    BottomSheetDialog mBottomSheetDialog;
    Context context;
    /**
     * Set in setBinding and cleared in onDestroy, so it is non-null only while this activity is
     * alive.
     */
    public static Context mainContext;
    /**
     * Set by BackPressedAd on every call and invoked by BackScreen, so only the most recent
     * caller's listener is notified.
     */
    public static adBackScreenListener mAdBackScreenListener;
    /**
     * Where the last cropped image was saved: a content URI string on Android 10 and later, an
     * absolute file path before that, and null after a failed save.
     */
    String mainPaths;
    /**
     * Shared by every caller of BackPressedAd; non-null only between a successful load and the
     * moment the ad is shown or fails to load, and only written on the main thread.
     */
    public static  InterstitialAd admob_interstitial;
    /**
     * The native ad currently on screen; it is destroyed when a newer ad replaces it and in
     * onDestroy.
     */
    NativeAd nativeAd;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // A static reference to this activity is kept for code outside it until it is destroyed.
        mainContext = this;
        context = this;
        // The binding must be assigned before refreshAd, because its callbacks write to binding
        // views. LoadAd is static and returns at once for ad-free users.
        LoadAd();
        refreshAd();

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.action_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void init() {
        setBottomSheet();
        // First back press ever: the rate flag is stored and the rating dialog is shown instead of
        // closing. Later presses show the rate-action dialog once, if SplashActivity.isRated is
        // set and no rate action was recorded. Otherwise the activity finishes, so reaching finish
        // can take two or three presses.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!AppPref.IsRateUS(MainActivity.this)) {
                    AppPref.setIsRateUS(MainActivity.this, true);
                    SplashActivity.isRated = false;
                    AppConstant.showRattingDialog(MainActivity.this);
                } else {
                    if (!AppPref.getIsRateUsAction(MainActivity.this) && SplashActivity.isRated) {
                        SplashActivity.isRated = false;
                        AppConstant.showDialogRateAction(MainActivity.this);
                    } else {
                        finish();
                    }
                }
            }
        });
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        window.setStatusBarColor(getColor(R.color.colorAccent));
    }

    /**
     * Built once per activity and reused by the menu toggle; every item routes its click back to
     * this activity's onClick.
     */
    private void setBottomSheet() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        BottomSheetBinding bottomSheetBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet, null, false);
        bottomSheetBinding.navTermsofservice.setOnClickListener(this);
        bottomSheetBinding.share.setOnClickListener(this);
        bottomSheetBinding.rateUs.setOnClickListener(this);
        bottomSheetBinding.privacyPolicy.setOnClickListener(this);
        bottomSheetBinding.navProVersion.setOnClickListener(this);
        mBottomSheetDialog.setContentView(bottomSheetBinding.getRoot());
    }

    @Override
    public void setOnClick() {
        binding.myCreation.setOnClickListener(this);
        binding.cropImage.setOnClickListener(this);
        binding.resizeImage.setOnClickListener(this);
        binding.compressImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Feature buttons only record a type code here. permissionGranted reads it later, possibly
        // after the asynchronous permission dialog returns, so the code must be set before
        // readExternalStorage.
        switch (view.getId()) {
            case R.id.menu:
                if (mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
                else mBottomSheetDialog.show();
                break;
            case R.id.myCreation:
                // Type codes: 3 opens creations, 2 starts cropping, 1 resizing, 0 compressing.
                type = 3;
                readExternalStorage();
                break;
            case R.id.cropImage:
                type = 2;
                readExternalStorage();
                break;
            case R.id.resizeImage:
                type = 1;
                readExternalStorage();
                break;
            case R.id.compressImage:
                type = 0;
                readExternalStorage();
                break;
            case R.id.nav_pro_version:
                mBottomSheetDialog.dismiss();
                startActivity(new Intent(MainActivity.this, ProVersionPurchaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                break;
            case R.id.nav_termsofservice:
                mBottomSheetDialog.dismiss();
                AppConstant.uriparse(this, Constants.TERMS_OF_SERVICE_URL);
                break;
            case R.id.share:
                mBottomSheetDialog.dismiss();
                AppConstant.shareApp(this);
                break;
            case R.id.rateUs:
                mBottomSheetDialog.dismiss();
                AppConstant.showRattingDialog(this);
                break;
            case R.id.privacy_policy:
                mBottomSheetDialog.dismiss();
                AppConstant.uriparse(this, Constants.PRIVACY_POLICY_URL);
                break;
        }
    }

    /**
     * The picker echoes back the clickType that permissionGranted put in its intent. A value of 1
     * goes to compress and 2 goes to resize, each with the list of picked images. Any other value
     * goes to crop.
     */
    private void getDataFromPicker(Intent intent) {
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                ArrayList<ImageUris> mList = data.getParcelableArrayListExtra("ResultPickImage");
                // A missing extra defaults to 1, so such a result is treated as compress.
                int clickType = data.getIntExtra("clickType", 1);
                Intent optionIntent;
                if (clickType == 1) {
                    optionIntent = new Intent(MainActivity.this, CompressOptionActivity.class);
                } else if (clickType == 2) {
                    optionIntent = new Intent(MainActivity.this, ResizeOptionActivity.class);
                } else {
                    // In the crop case the same "ResultPickImage" key is read as a single
                    // ImageUris rather than a list.
                    startCrop(data.getParcelableExtra("ResultPickImage"));
                    return;
                }
                optionIntent.putParcelableArrayListExtra("ResultPickImage", mList);
                startActivity(optionIntent);
            }
        });
    }

    /**
     * The crop output goes to the cache directory under a millisecond timestamp name, so each run
     * writes a new file. The input and output URIs are passed through uCrop's own extra keys.
     */
    private void startCrop(ImageUris imageUris) {
        String name = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(this, UCropActivity.class);
        intent.putExtra("com.yalantis.ucrop.InputUri", Uri.parse(imageUris.getOriginalPath()));
        intent.putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(this.getCacheDir(), name)));
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                // When the crop screen reports no change, nothing is saved and no result screen
                // opens.
                boolean changes = data.getBooleanExtra("isChange", false);
                if (changes) {
                    // saveImage must finish before CropResultActivity is built, because it sets
                    // mainPaths. If saving throws, the exception is caught, mainPaths stays null
                    // and no result screen opens.
                    saveImage(uriToBitmap(Uri.parse(data.getStringExtra("uri"))));
                    if (mainPaths != null) {
                        Intent resultIntent = new Intent(this, CropResultActivity.class);
                        resultIntent.putExtra("paths", mainPaths);
                        startActivity(resultIntent);
                    }
                }
            }

        });
    }

    /**
     * Re-encodes the bitmap as JPEG at quality 100. On Android 10 and later it inserts a
     * MediaStore entry under Downloads/ImageResizer/CroppedImages/ and writes through the
     * resolver. On older versions it writes a file into the crop folder from ImagePathService.
     * Both paths trigger a media scan, so the image shows up in galleries.
     */
    private void saveImage(Bitmap finalBitmap) {
        String fileName = System.currentTimeMillis() + ".jpg";
        // Clearing first ensures a failed save leaves null rather than the previous crop's
        // location, which startCrop relies on.
        mainPaths = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = this.getContentResolver();
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/ImageResizer/CroppedImages/");
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                // MediaStore dates are in seconds, so milliseconds are divided by 1000; for
                // example, 1234567890123 ms is stored as 1234567890.
                values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "/CroppedImages");

                Uri insertUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                try (OutputStream out = resolver.openOutputStream(insertUri)) {
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                MediaRefresher.scanUri(this, insertUri);
                // Assigned only after writing and scanning finish, so any exception above leaves
                // mainPaths null.
                mainPaths = insertUri.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File file = new File(ImagePathService.createCropFolder(), fileName);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                MediaRefresher.scanFile(this, file);
                // Set last for the same reason as the Android 10 path: an exception during
                // compress or scan skips it.
                mainPaths = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a read-only descriptor, decodes the full-size image and closes the descriptor. It
     * returns null on an IOException, and BitmapFactory also returns null when the data cannot be
     * decoded.
     */
    private Bitmap uriToBitmap(Uri selectedFileUri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * On Android 13 and later only READ_MEDIA_IMAGES is needed; earlier versions need both read
     * and write storage. When already granted, the flow continues at once. Otherwise it resumes in
     * onPermissionsGranted under request code 1053.
     */
    private void readExternalStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isHasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                requestPermissions(this, getString(R.string.vw_rationale_storage),
                        1053, Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                permissionGranted();

            }
        } else {
            if (!isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(this, getString(R.string.vw_rationale_storage),
                        1053, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                permissionGranted();

            }
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    /**
     * The context is cast to Activity, so callers must pass an activity; here it is always this.
     */
    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(
                (Activity) context,
                rationale,
                requestCode,
                perms);

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());

        // Only the storage request code continues the flow; it runs with whatever type was stored
        // when the button was pressed.
        if (requestCode == 1053) {
            permissionGranted();
        }
    }

    /**
     * Defaults to 0, so compress is assumed until a button sets another code.
     */
    int type = 0;

    /**
     * Types 0 and 1 open the same picker with the camera and folder list, differing only in the
     * clickType sent back (1 or 2). Type 2 hides the camera and limits browsing to the app's
     * compress, resize and crop output folders. Type 3 skips the picker. Any other value does
     * nothing.
     */
    private void permissionGranted() {
        if (type == 0) {
            Intent intent = new Intent(MainActivity.this, ImagePickActivity.class);
            intent.putExtra("IsNeedCamera", true);
            // -1 is passed as the picker's maximum count; its meaning is decided by
            // ImagePickActivity.
            intent.putExtra("MaxNumber", -1);
            intent.putExtra("isNeedFolderList", true);
            intent.putExtra("IsNeedImagePager", false);
            intent.putExtra("clickType", 1);
            getDataFromPicker(intent);
        } else if (type == 1) {
            Intent intent = new Intent(MainActivity.this, ImagePickActivity.class);
            intent.putExtra("IsNeedCamera", true);
            intent.putExtra("MaxNumber", -1);
            intent.putExtra("isNeedFolderList", true);
            intent.putExtra("IsNeedImagePager", false);
            intent.putExtra("clickType", 2);
            getDataFromPicker(intent);
        } else if (type == 2) {
            Intent intent = new Intent(MainActivity.this, ImagePickActivity.class);
            intent.putExtra("IsNeedCamera", false);
            intent.putExtra("MaxNumber", -1);
            intent.putExtra("isNeedFolderList", true);
            ArrayList<String> list = new ArrayList();
            list.add(ImagePathService.createCompressFolder().getName());
            list.add(ImagePathService.createResizeFolder().getName());
            list.add(ImagePathService.createCropFolder().getName());
            intent.putExtra("IsSpecificFolderSelected", list);
            intent.putExtra("isForImageSelection", false);
            intent.putExtra("clickType", 3);
            getDataFromPicker(intent);
        } else if (type == 3) {
            startActivity(new Intent(MainActivity.this, CreationActivity.class));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Log.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    /**
     * Returns early for ad-free users. The load callbacks are posted to the main looper, so
     * admob_interstitial is only written on the main thread. Each loaded ad gets an event callback
     * that clears the field once the ad is shown and calls BackScreen when it is dismissed.
     * Exceptions from the request are printed and swallowed.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext())) {
                return;
            }
            AdLoadCallback<InterstitialAd> interstitialAdLoadCallback = new AdLoadCallback<InterstitialAd>() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        admob_interstitial = ad;
                        InterstitialAdEventCallback interstitialAdEventCallback = new InterstitialAdEventCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Dismissal is when the waiting screen resumes. BackScreen
                                        // runs before the field is cleared, but its own work is
                                        // posted, so it sees the field already null and may
                                        // reload.
                                        BackScreen();
                                        admob_interstitial = null;
                                    }
                                });

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing at show time means BackPressedAd cannot show
                                        // the same ad twice.
                                        admob_interstitial = null;
                                    }
                                });
                            }
                        };
                        admob_interstitial.setAdEventCallback(interstitialAdEventCallback);
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // No retry here; the next load attempt comes from a later BackScreen call.
                    new Handler(Looper.getMainLooper()).post(() -> admob_interstitial = null);
                }
            };
            InterstitialAd.load(new AdRequest.Builder(AdConstants.AD_Full).build(),interstitialAdLoadCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Everything runs in a posted main-thread task, so the listener and reload run after the
     * current callback returns.
     */
    public static void BackScreen() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdBackScreenListener != null)
                mAdBackScreenListener.BackScreen();
            // Reloads only while adCount is below adLimit and no interstitial is held.
            if (AdConstants.adCount < AdConstants.adLimit && admob_interstitial == null)
                LoadAd();
        });
    }

    /**
     * Shows the interstitial only when one is loaded and adShown is even. Example: adShown 0 with
     * an ad loaded shows it and becomes 1; the next call sees 1, skips the ad, calls BackScreen at
     * once and becomes 2. When the ad shows, the listener runs on dismissal. If show throws,
     * BackScreen runs right away. adCount still counts the attempt, which counts toward adLimit.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;
        if (admob_interstitial != null && AdConstants.adShown % 2 == 0) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
            AdConstants.adShown++;
        } else {
            // adShown advances even when no ad was loaded on an even turn, so the following call
            // skips the ad regardless.
            AdConstants.adShown++;
            BackScreen();
        }
    }

    /**
     * Ad-free users get the native card hidden. Otherwise a native ad is requested; on success it
     * replaces and destroys any earlier ad, is inflated into the medium layout, and the shimmer
     * placeholder is hidden. On failure the card is hidden. Both callbacks run on the UI thread
     * and do nothing once the activity is finishing or destroyed.
     */
    private void refreshAd() {
        try {
            if (AppPref.getIsAdfree(this)) {

                runOnUiThread(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        binding.cardNative.setVisibility(View.GONE);
                    }
                });
                return;
            }
            NativeAdRequest adRequest = new NativeAdRequest.Builder(AdConstants.AD_Native, Collections.singletonList(NativeAd.NativeAdType.NATIVE)).build();
            NativeAdLoaderCallback callback = new NativeAdLoaderCallback() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd ad) {
                    runOnUiThread(() -> {
                        if (!isFinishing() && !isDestroyed()) {
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            nativeAd = ad;
                            NativeAdView adView = (NativeAdView) LayoutInflater.from(MainActivity.this).inflate(R.layout.ad_admob_native_medium, null);
                            AdConstants.populateMedium(nativeAd, adView);
                            binding.shimmerLayout.setVisibility(View.GONE);
                            binding.flPlaceHolder.removeAllViews();
                            binding.flPlaceHolder.addView(adView);
                        }
                    });

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    runOnUiThread(() -> {
                        if (!isFinishing() && !isDestroyed()) {
                            binding.cardNative.setVisibility(View.GONE);
                        }
                    });
                }
            };
            NativeAdLoader.load(adRequest, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad and drops the static context, so code outside this activity
        // cannot reach a destroyed activity through mainContext.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        mainContext = null;
        super.onDestroy();
    }
}
