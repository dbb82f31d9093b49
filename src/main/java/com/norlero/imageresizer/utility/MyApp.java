/*
 * Application subclass that stores itself as a static instance and hooks each activity's lifecycle
 * to apply window insets. It also starts the Google Mobile Ads SDK on a background thread and
 * creates an AppOpenManager unless the ad-free preference is set. onCreate runs before any
 * activity in the process, so the callbacks registered here see each activity created afterward.
 */
package com.norlero.imageresizer.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.norlero.imageresizer.R;

public class MyApp extends Application {
    /**
     * Assigned in onCreate; getInstance returns null until then.
     */
    private static MyApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // Ad activities get their inset handling at pre-create, start and resume.
        // onActivityPreCreated is delivered only on API 29 and above, so on older devices the
        // start and resume calls are the ones that apply it.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                // Called early, before the activity's onCreate
                if (WindowInsetsHelper.isAdMobActivity(activity)) {
                    WindowInsetsHelper.applyAdActivityWindowInsets(activity);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Applied to every activity, ad or not, when it is created.
                WindowInsetsHelper.apply(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (WindowInsetsHelper.isAdMobActivity(activity)) {
                    WindowInsetsHelper.applyAdActivityWindowInsets(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (WindowInsetsHelper.isAdMobActivity(activity)) {
                    WindowInsetsHelper.applyAdActivityWindowInsets(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // MobileAds.initialize runs off the main thread, and its completion callback ignores the
        // status.
        new Thread(() -> {
                // Initialize the Google Mobile Ads SDK on a background thread.
                MobileAds.initialize(
                        this,
                        new InitializationConfig.Builder(getString(R.string.strAdsAppId)).build(),
                        initializationStatus -> {});
        })
                .start();

        // AppOpenManager is constructed only when the ad-free flag is false, and the instance is
        // not kept here.
        if (!AppPref.getIsAdfree(this)) {
            // Init app open ad
            new AppOpenManager(this);
        }
    }

    public static synchronized MyApp getInstance() {
        return mInstance;
    }
}
