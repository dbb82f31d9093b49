package com.norlero.imageresizer.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.databinding.ActivityCropResultBinding;
import com.norlero.imageresizer.model.ImagePathService;
import com.norlero.imageresizer.utility.AppConstant;

import java.io.File;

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
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(CropResultActivity.this, () -> finish());
            }
        });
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
                share();
                break;
            case R.id.delete:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.deleteMessage)
                        .setPositiveButton(R.string.ok, (dialog, which) -> delete())
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    /** Sends the image with ACTION_SEND; a file path goes through the app's FileProvider. */
    private void share() {
        Uri uri = path.startsWith("/")
                ? FileProvider.getUriForFile(this, "com.norlero.imageresizer.provider", new File(path))
                : Uri.parse(path);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    /** Removes the image from the media store, or its file before Q, and closes the screen. */
    private void delete() {
        if (path.startsWith("/")) {
            ImagePathService.deleteImageFile(path);
        } else {
            getContentResolver().delete(Uri.parse(path), null, null);
        }
        finish();
    }
}
