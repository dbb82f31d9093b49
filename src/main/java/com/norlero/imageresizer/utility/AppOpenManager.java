/*
 * Registers itself for the lifecycle of every activity when constructed and starts the first load
 * at once. The loaded ad waits in a single field until onActivityStarted takes it. Only
 * onActivityStarted does any work; the other callbacks are empty.
 */
package com.norlero.imageresizer.utility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.norlero.imageresizer.base.SplashActivity;

/**
 * Loads an app-open ad and shows it when a screen other than the splash comes to the front. An ad
 * is shown once, then the next one is loaded; none once the user is ad-free.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds, and null again from the moment an ad is taken for showing; only
     * the load callback sets it.
     */
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Only a successful load is handled, by storing the ad for the next start that qualifies.
        AppOpenAd.load(new AdRequest.Builder(AdConstants.AD_AppOpen).build(), new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // A start that comes while the field is null shows nothing; for example, one that comes
        // before the first load has finished.
        if (appOpenAd != null && !(activity instanceof SplashActivity) && !AppPref.getIsAdfree(activity)) {
            AppOpenAd ad = appOpenAd;
            // The field is cleared before show, so this ad can't be taken by a second start, and
            // fetchAd then loads its replacement.
            appOpenAd = null;
            ad.show(activity);
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
