// Stand-in for the Google Mobile Ads next-gen SDK (not served; an ad service, not rebuilt): no ad
// is ever filled.
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    /** What every load of this stand-in answers. */
    public static final LoadAdError NO_FILL = new LoadAdError();

    public String getMessage() {
        return "No fill.";
    }
}
