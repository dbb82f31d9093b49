// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class BannerAd {
}
