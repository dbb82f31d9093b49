/*
 * Shows the summary after a processing job. init totals the file sizes of the "before" and "after"
 * lists from the intent, writes both totals, and scales two bars so the larger total fills its
 * bar. It shows the output folder and lists each image through ResultAdapter. Details passes the
 * same two lists on to ProcessResultActivity. While this runs, a native ad loads on its own; its
 * callbacks come back to the UI thread, and onDestroy releases the ad.
 */
package com.norlero.imageresizer.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.norlero.imageresizer.R;
import com.norlero.imageresizer.adapter.ResultAdapter;
import com.norlero.imageresizer.databinding.ActivityIntermediateProcessResultBinding;
import com.norlero.imageresizer.model.ImageProperties;
import com.norlero.imageresizer.utility.AdConstants;
import com.norlero.imageresizer.utility.AppConstant;
import com.norlero.imageresizer.utility.AppPref;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Summary of a job: total sizes before and after with bars in proportion, the output folder and
 * the results; details opens ProcessResultActivity.
 */
public class IntermediateProcessResultActivity extends BaseActivity {
    ActivityIntermediateProcessResultBinding binding;
    ArrayList<ImageProperties> before;
    ArrayList<ImageProperties> after;
    /**
     * Holds the ad currently shown, so a new load or onDestroy can release it.
     */
    NativeAd nativeAd;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intermediate_process_result);
        // Called only after the binding exists, because both ad callbacks change views on it.
        refreshAd();
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        setTitle(R.string.result);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(IntermediateProcessResultActivity.this, () -> finish());
            }
        });
        before = getIntent().getParcelableArrayListExtra("before");
        after = getIntent().getParcelableArrayListExtra("after");
        // Each total is the sum of getDisplayFileSize over its list, in whatever unit that method
        // returns. It is kept in a long so many large files can't overflow an int.
        long beforeTotal = total(before), afterTotal = total(after);
        // The floor of 1 keeps the divisions below from dividing by zero: if both totals are 0,
        // both bars show 0.
        long largest = Math.max(1, Math.max(beforeTotal, afterTotal));
        binding.beforeSize.setText(getString(R.string.BeforeSize, AppConstant.getDisplaySize(beforeTotal)));
        binding.afterSize.setText(getString(R.string.AfterSize, AppConstant.getDisplaySize(afterTotal)));
        // Each bar is its total as a percent of the larger one. For example, 2,000,000 before and
        // 500,000 after give 100 and 25. Multiplying before dividing keeps the integer result
        // exact down to whole percents.
        binding.beforeProgressBar.setProgress((int) (beforeTotal * 100 / largest));
        binding.afterProgressBar.setProgress((int) (afterTotal * 100 / largest));
        binding.resultPath.setText(getIntent().getStringExtra("path"));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(new ResultAdapter(this, before, after));
    }

    private static long total(ArrayList<ImageProperties> list) {
        long total = 0;
        for (ImageProperties properties : list) {
            total += properties.getDisplayFileSize();
        }
        return total;
    }

    @Override
    public void setOnClick() {
        binding.details.setOnClickListener(this);
        binding.detailsa.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Two separate views open the same details screen.
        if (view.getId() == R.id.details || view.getId() == R.id.detailsa) {
            Intent intent = new Intent(this, ProcessResultActivity.class);
            intent.putParcelableArrayListExtra("before", before);
            intent.putParcelableArrayListExtra("after", after);
            startActivity(intent);
        }
    }

    /**
     * Shows a native ad in the card, or hides the card when the user is ad-free or no ad comes.
     */
    private void refreshAd() {
        // An ad-free user never starts a request, and the whole ad card is hidden.
        if (AppPref.getIsAdfree(this)) {
            binding.cardAdView.setVisibility(View.GONE);
            return;
        }
        NativeAdRequest adRequest = new NativeAdRequest.Builder(AdConstants.AD_Native, Collections.singletonList(NativeAd.NativeAdType.NATIVE)).build();
        NativeAdLoader.load(adRequest, new NativeAdLoaderCallback() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                // The loader may call back off the main thread, so the view work is posted to the
                // UI thread.
                runOnUiThread(() -> {
                    // The screen may close while the ad loads; then the new ad is neither shown
                    // nor stored.
                    if (!isFinishing() && !isDestroyed()) {
                        // Releases any earlier ad before the field is replaced, so only one ad is
                        // held at a time.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = ad;
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(IntermediateProcessResultActivity.this).inflate(R.layout.ad_admob_native_medium, null);
                        AdConstants.populateMedium(nativeAd, adView);
                        binding.shimmerView.setVisibility(View.GONE);
                        // Clears the placeholder so only the newest ad view is shown.
                        binding.flAdplaceholder.removeAllViews();
                        binding.flAdplaceholder.addView(adView);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                runOnUiThread(() -> {
                    // On a failed load the card is hidden, unless the screen is already closing.
                    if (!isFinishing() && !isDestroyed()) {
                        binding.cardAdView.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the shown ad, if any, before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
