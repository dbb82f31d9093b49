// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, InitializationConfig config, OnAdapterInitializationCompleteListener listener) {
        listener.onAdapterInitializationComplete(null);
    }
}
