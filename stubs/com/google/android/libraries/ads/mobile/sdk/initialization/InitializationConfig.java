// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public class InitializationConfig {
    public static class Builder {
        public Builder(String applicationId) {
        }

        public InitializationConfig build() {
            return new InitializationConfig();
        }
    }
}
