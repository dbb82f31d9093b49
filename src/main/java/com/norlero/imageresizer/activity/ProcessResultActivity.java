/*
 * Lists the per-image details of a finished job. It passes the "before" and "after" lists from the
 * intent to ResultAdapter in a vertical list, shows a banner ad, and sends back presses to
 * MainActivity's back-pressed ad, which finishes the screen.
 */
package com.norlero.imageresizer.activity;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.adapter.ResultAdapter;
import com.norlero.imageresizer.databinding.ActivityProcessResultBinding;
import com.norlero.imageresizer.utility.AdConstants;

/**
 * Details of a job: each image's name, sizes and dimensions before and after, from the extras
 * "before" and "after".
 */
public class ProcessResultActivity extends BaseActivity {
    ActivityProcessResultBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_process_result);
        // Runs right after the layout is set, since the banner views come from the binding.
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        setTitle(R.string.details);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(ProcessResultActivity.this, () -> finish());
            }
        });
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        // The lists go to ResultAdapter unchanged and in their before/after order.
        binding.resultList.setAdapter(new ResultAdapter(this, getIntent().getParcelableArrayListExtra("before"),
                getIntent().getParcelableArrayListExtra("after")));
    }

    /**
     * No view on this screen is wired to onClick, so this and onClick stay empty. BaseActivity
     * still handles the up arrow.
     */
    @Override
    public void setOnClick() {
    }

    @Override
    public void onClick(View view) {
    }
}
