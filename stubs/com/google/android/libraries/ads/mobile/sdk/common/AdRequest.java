// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdRequest {
    public static class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
