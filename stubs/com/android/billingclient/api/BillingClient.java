// Stand-in for the Google Play Billing Library (com.android.billingclient:billing; a store service
// the app can't reach here): only the members the app calls, with the result and listener types
// nested. Every purchase answers BILLING_UNAVAILABLE, so nothing is ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {
    /** Response codes, numbered as the library numbers them. */
    public @interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    /** Told the outcome of each purchase; OK means the purchase completed. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult billingResult);
    }

    public static class BillingResult {
        private final int responseCode;
        private final String debugMessage;

        BillingResult(int responseCode, String debugMessage) {
            this.responseCode = responseCode;
            this.debugMessage = debugMessage;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public String getDebugMessage() {
            return debugMessage;
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Answers the listener that the purchase of productId did not go through. */
    public void launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE,
                "Google Play Billing is not available, so the purchase did not go through."));
    }
}
