package com.norlero.imageresizer.utility;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.norlero.imageresizer.R;

/**
 * Ad unit ids (the ad network's public test units), the interstitial counters, and the banner and
 * native ad helpers.
 */
public class AdConstants {
    public static final String AD_Banner = "ca-app-pub-3940256099942544/9214589741";
    public static final String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static final String AD_Native = "ca-app-pub-3940256099942544/2247696110";
    public static final String AD_AppOpen = "ca-app-pub-3940256099942544/9257395921";
    /** Interstitials shown, and how many may be shown before no more are loaded. */
    public static int adCount = 0;
    public static int adLimit = 5;
    /** Times an interstitial could have been shown; only even counts show one. */
    public static int adShown = 0;

    /**
     * Loads a banner into bannerView, hiding the shimmer once it is there. An ad-free user gets
     * no request; then, as when no ad comes, the whole banner frame hides.
     */
    public static void loadBanner(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        if (AppPref.getIsAdfree(activity)) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.loadAd(new BannerAdRequest.Builder(AD_Banner, AdSize.BANNER).build(), new AdLoadCallback<BannerAd>() {
            @Override
            public void onAdLoaded(@NonNull BannerAd ad) {
                activity.runOnUiThread(() -> {
                    frmShimmer.setVisibility(View.GONE);
                    bannerView.removeAllViews();
                    bannerView.addView(adView);
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                activity.runOnUiThread(() -> frmMainBannerView.setVisibility(View.GONE));
            }
        });
    }

    /**
     * Fills the medium native layout with the ad's texts and hands the ad to its view.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.registerNativeAd(nativeAd, null);
    }
}
