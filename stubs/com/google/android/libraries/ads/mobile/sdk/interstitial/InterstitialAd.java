// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public class InterstitialAd {
    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        callback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }

    public void setAdEventCallback(InterstitialAdEventCallback callback) {
    }

    public void show(Activity activity) {
    }
}
