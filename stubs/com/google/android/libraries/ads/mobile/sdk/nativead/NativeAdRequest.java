// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import java.util.List;

public class NativeAdRequest {
    public static class Builder {
        public Builder(String adUnitId, List<NativeAd.NativeAdType> nativeAdTypes) {
        }

        public NativeAdRequest build() {
            return new NativeAdRequest();
        }
    }
}
