package com.norlero.imageresizer.activity;

import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.norlero.imageresizer.R;
import com.norlero.imageresizer.utility.AppPref;

/**
 * Sells the ad-free version. Only a completed purchase makes the user ad-free; any other answer
 * is shown to the user and the ads stay.
 */
public class ProVersionPurchaseActivity extends BaseActivity implements BillingClient.PurchasesUpdatedListener {
    private static final String PRODUCT_AD_FREE = "ad_free";
    private BillingClient billingClient;

    @Override
    public void setBinding() {
        setContentView(R.layout.activity_pro_version_purchase);
    }

    @Override
    public void init() {
        setToolbar(true);
        billingClient = BillingClient.newBuilder(this).setListener(this).build();
    }

    @Override
    public void setOnClick() {
        findViewById(R.id.cardBuyPlan).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardBuyPlan) {
            billingClient.launchBillingFlow(this, PRODUCT_AD_FREE);
        }
    }

    /**
     * A completed purchase sets the ad-free flag and closes the screen; otherwise the store's
     * message is shown.
     */
    @Override
    public void onPurchasesUpdated(BillingClient.BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            AppPref.setIsAdfree(this, true);
            finish();
        } else {
            Toast.makeText(this, billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
