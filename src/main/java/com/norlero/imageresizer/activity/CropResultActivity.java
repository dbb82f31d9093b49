/*
 * Displays one saved crop and acts on it. init reads the path extra once and decodes a preview
 * from it, and onClick passes that same path to the share or delete helpers in AppConstant. A back
 * press goes to MainActivity's back-pressed ad, which gets finish as its callback.
 */
package com.norlero.imageresizer.activity;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.databinding.ActivityCropResultBinding;
import com.norlero.imageresizer.utility.AppConstant;

/**
 * Shows a saved crop, whose extra "paths" is a content Uri string from Q on and a file path
 * before, and lets the user share or delete it.
 */
public class CropResultActivity extends BaseActivity {
    ActivityCropResultBinding binding;
    String path;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_result);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        // Registered with this activity as owner. The screen finishes in the callback given to the
        // ad helper, not through the default back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(CropResultActivity.this, () -> finish());
            }
        });
        // Stays null if the extra is missing, and both the preview and the buttons then get that
        // null.
        path = getIntent().getStringExtra("paths");
        binding.cropImage.setImageBitmap(AppConstant.getBitmap(this, path, 1024));
    }

    @Override
    public void setOnClick() {
        binding.share.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                AppConstant.shareImage(this, path);
                break;
            case R.id.delete:
                // Deleting asks first. Cancel only closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.deleteMessage)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            // The screen closes after the delete because the image it shows is
                            // gone.
                            AppConstant.deleteImage(this, path);
                            finish();
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }
}
