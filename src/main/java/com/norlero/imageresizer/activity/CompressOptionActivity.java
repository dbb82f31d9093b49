package com.norlero.imageresizer.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.databinding.ActivityCompressOptionBinding;
import com.norlero.imageresizer.model.DimentionModel;
import com.norlero.imageresizer.model.ResizeProperty;
import com.norlero.imageresizer.utility.AdConstants;

import java.util.function.Consumer;

/**
 * Options for compressing the picked images: a JPEG quality, or a target size from
 * R.array.photoSize, plus the file options. The resize screen shares the static helpers here.
 */
public class CompressOptionActivity extends BaseActivity {
    /** The target sizes of R.array.photoSize, in KB. */
    static final int[] PHOTO_SIZES_KB = {30, 50, 100, 500, 1000};
    ActivityCompressOptionBinding binding;
    ResizeProperty model;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_option);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        setTitle(R.string.compressionOption);
        model = new ResizeProperty(getIntent().getParcelableArrayListExtra("ResultPickImage"), false);
        binding.setModel(model);
        bindPercentage(binding.dimentionPercentageEt, binding.seekBar, model.getDimentionModel());
        setUpSpinners(this, binding.photoFormatSpinner, binding.selectingPhotoSize);
        binding.resizeModeRG.setOnCheckedChangeListener((group, checkedId) -> {
            binding.dimentionPercentage.setVisibility(checkedId == R.id.quality ? View.VISIBLE : View.GONE);
            binding.dimentionSize.setVisibility(checkedId == R.id.size ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void setOnClick() {
        binding.startCompressing.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.startCompressing) {
            int targetSizeKb = 0;
            if (binding.size.isChecked()) {
                targetSizeKb = PHOTO_SIZES_KB[binding.selectingPhotoSize.getSelectedItemPosition()];
            } else if (!setPercentage(this, binding.dimentionPercentageEt, model.getDimentionModel())) {
                return;
            }
            startProcess(this, model, targetSizeKb, binding.photoFormatSpinner, binding.deleteOriginal, binding.restoreExifData);
        }
    }

    /** The field's whole number, or -1 when it holds none. */
    static int number(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A watcher that hands each new text of a field to onText. */
    static TextWatcher onText(Consumer<String> onText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onText.accept(s.toString());
            }
        };
    }

    /**
     * Keeps the percentage field (bound to dimention's percentage) and seekBar in step: a value
     * from 1 to 100 typed in the field moves the bar, and moving the bar sets the percentage.
     */
    static void bindPercentage(EditText field, SeekBar seekBar, DimentionModel dimention) {
        seekBar.setProgress(dimention.getPercentage());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    dimention.setPercentage(Math.max(progress, 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        field.addTextChangedListener(onText(text -> {
            int value = number(field);
            if (value >= 1 && value <= 100) {
                dimention.setPercentage(value);
                seekBar.setProgress(value);
            }
        }));
    }

    /**
     * Takes the field's percentage into dimention; when it is empty or not from 1 to 100, shows
     * dimension_percentage_error and returns false.
     */
    static boolean setPercentage(Activity activity, EditText field, DimentionModel dimention) {
        int value = number(field);
        if (value < 1 || value > 100) {
            Toast.makeText(activity, R.string.dimension_percentage_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        dimention.setPercentage(value);
        return true;
    }

    /** Fills the format spinner from R.array.photoFormat and the size one from R.array.photoSize. */
    static void setUpSpinners(Activity activity, Spinner photoFormat, Spinner photoSize) {
        photoFormat.setAdapter(ArrayAdapter.createFromResource(activity, R.array.photoFormat, android.R.layout.simple_spinner_dropdown_item));
        photoSize.setAdapter(ArrayAdapter.createFromResource(activity, R.array.photoSize, android.R.layout.simple_spinner_dropdown_item));
    }

    /**
     * Puts the target size and the file options into model, hands it to the process screen and
     * closes the options.
     */
    static void startProcess(Activity activity, ResizeProperty model, int targetSizeKb, Spinner photoFormat,
                             CompoundButton deleteOriginal, CompoundButton restoreExifData) {
        model.setTargetSizeKb(targetSizeKb);
        model.setFormat(photoFormat.getSelectedItem().toString());
        model.setDeleteOriginal(deleteOriginal.isChecked());
        model.setRestoreExifData(restoreExifData.isChecked());
        activity.startActivity(new Intent(activity, ResizeProcessActivity.class).putExtra("resizeProperty", model));
        activity.finish();
    }
}
