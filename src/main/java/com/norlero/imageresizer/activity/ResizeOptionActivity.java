/*
 * Gathers the resize settings into a ResizeProperty built from the picked images. The width and
 * height start at the first image's size, with the percentage at 100. Typing a width or height
 * updates the shared DimentionModel; with the ratio box checked, the other side follows the first
 * image's proportions. Picking a preset replaces both. On start, the checked mode decides which
 * inputs are checked, and CompressOptionActivity's helpers send the model on to the process
 * screen.
 */
package com.norlero.imageresizer.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.norlero.imageresizer.R;
import com.norlero.imageresizer.databinding.ActivityResizeOptionBinding;
import com.norlero.imageresizer.model.DimentionModel;
import com.norlero.imageresizer.model.ImageUris;
import com.norlero.imageresizer.model.ResizeProperty;
import com.norlero.imageresizer.utility.AdConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Options for resizing the picked images: a width and height in pixels (from a preset, or kept to
 * the first image's ratio), or a percentage of each image's own size, plus the file options and a
 * target size.
 */
public class ResizeOptionActivity extends BaseActivity {
    /** The preset sizes that sizePresetSpinner offers after its custom entry. */
    static final DimentionModel[] PRESETS = {
            new DimentionModel(640, 480, 100), new DimentionModel(800, 600, 100),
            new DimentionModel(1024, 768, 100), new DimentionModel(1280, 720, 100),
            new DimentionModel(1600, 1200, 100), new DimentionModel(1920, 1080, 100),
            new DimentionModel(2048, 1536, 100)};
    ActivityResizeOptionBinding binding;
    ResizeProperty model;
    /**
     * The first picked image. Its width and height set the starting size and the ratio that the
     * ratio box keeps.
     */
    ImageUris first;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resize_option);
        AdConstants.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        setToolbar(true);
        setTitle(R.string.resizeOption);
        ArrayList<ImageUris> list = getIntent().getParcelableArrayListExtra("ResultPickImage");
        // Requires at least one picked image; with an empty or missing list this line throws.
        first = list.get(0);
        model = new ResizeProperty(list, true);
        model.setDimentionModel(new DimentionModel(first.getWidth(), first.getHeight(), 100));
        binding.setModel(model);
        DimentionModel dimention = model.getDimentionModel();
        // Uses the same percentage field and seek bar wiring as the compress screen, on this
        // model's DimentionModel.
        CompressOptionActivity.bindPercentage(binding.dimentionPercentageEt, binding.seekBar, dimention);
        CompressOptionActivity.setUpSpinners(this, binding.photoFormatSpinner, binding.selectingPhotoSize);
        // The binding writes the model's values back into the fields; a field that already holds
        // the model's value is left alone, so those writes end here.
        binding.width.addTextChangedListener(CompressOptionActivity.onText(text -> {
            // An empty or non-numeric field reads as -1 and is ignored, so clearing the field
            // leaves the model's width as it was.
            int width = CompressOptionActivity.number(binding.width);
            if (width < 0 || width == dimention.getWidth()) return;
            dimention.setWidth(width);
            if (binding.mainRatio.isChecked()) {
                // Example: with a 4000x3000 first image, typing 800 gives round(800 * 3000 / 4000)
                // = 600. The binding then writes 600 into the height field, and the height watcher
                // stops because that matches the model.
                dimention.setHeight(Math.round(width * (float) first.getHeight() / first.getWidth()));
            }
        }));
        binding.height.addTextChangedListener(CompressOptionActivity.onText(text -> {
            // Mirrors the width watcher: ignores bad input and values the model already holds, and
            // with the ratio box checked sets the width from the first image's proportions.
            int height = CompressOptionActivity.number(binding.height);
            if (height < 0 || height == dimention.getHeight()) return;
            dimention.setHeight(height);
            if (binding.mainRatio.isChecked()) {
                dimention.setWidth(Math.round(height * (float) first.getWidth() / first.getHeight()));
            }
        }));
        // Position 0 is the custom-size entry, and the presets follow it in PRESETS order.
        List<String> presets = new ArrayList<>();
        presets.add(getString(R.string.dimensionList_CustomSize));
        for (DimentionModel preset : PRESETS) {
            presets.add(preset.getStringHeightWidth());
        }
        binding.sizePresetSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, presets));
        binding.sizePresetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The custom entry leaves the size alone. Otherwise the offset of one maps the
                // position to the array: position 3 picks PRESETS[2], 1024x768, and both sides are
                // overwritten.
                if (position > 0) {
                    dimention.setWidth(PRESETS[position - 1].getWidth());
                    dimention.setHeight(PRESETS[position - 1].getHeight());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Only the inputs for the checked mode are shown.
        binding.resizeModeRG.setOnCheckedChangeListener((group, checkedId) -> {
            binding.dimentionSize.setVisibility(checkedId == R.id.pixel ? View.VISIBLE : View.GONE);
            binding.dimentionPercentage.setVisibility(checkedId == R.id.percentage ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void setOnClick() {
        binding.startCompressing.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.startCompressing) {
            DimentionModel dimention = model.getDimentionModel();
            // The checked mode is read at start time. Only that mode's inputs are checked, and the
            // other mode's values stay in the model as they are.
            model.setPercentageMode(binding.percentage.isChecked());
            if (model.isPercentageMode()) {
                if (!CompressOptionActivity.setPercentage(this, binding.dimentionPercentageEt, dimention)) return;
            } else {
                // The fields are read again here instead of trusting the model, because the
                // watchers skip input that isn't a number.
                int width = CompressOptionActivity.number(binding.width);
                int height = CompressOptionActivity.number(binding.height);
                // Zero, an empty field or a non-number stops the start with a message.
                if (width <= 0 || height <= 0) {
                    Toast.makeText(this, R.string.alert_widthOrHeightCannotBeZero_title, Toast.LENGTH_SHORT).show();
                    return;
                }
                dimention.setWidth(width);
                dimention.setHeight(height);
                model.setKeepRatio(binding.mainRatio.isChecked());
            }
            // Unlike the compress screen, a target size from the size spinner is always passed
            // here, whichever resize mode is checked.
            int targetSizeKb = CompressOptionActivity.PHOTO_SIZES_KB[binding.selectingPhotoSize.getSelectedItemPosition()];
            CompressOptionActivity.startProcess(this, model, targetSizeKb, binding.photoFormatSpinner, binding.deleteOriginal, binding.restoreExifData);
        }
    }
}
