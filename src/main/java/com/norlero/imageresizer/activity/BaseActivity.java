package com.norlero.imageresizer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen binds its layout in setBinding, sets itself up in init and wires its clicks in
 * setOnClick, in that order. The action bar's up arrow goes back, and its other items reach
 * onClick.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /** Starts an activity and hands its result to the callback given with it. */
    public final ActivityLauncher activityLauncher = new ActivityLauncher();

    public abstract void setBinding();

    public abstract void init();

    public abstract void setOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding();
        init();
        setOnClick();
    }

    /** With true, the action bar's up arrow goes back. */
    public void setToolbar(boolean isBack) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        // A menu item shown as an action goes to onClick, like the screen's other controls.
        View view = findViewById(item.getItemId());
        if (view != null) {
            onClick(view);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class ActivityLauncher {
        private ActivityResultCallback<ActivityResult> callback;
        // Registered while the activity is built, before it starts, as the result API requires.
        private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (callback != null) {
                        callback.onActivityResult(result);
                    }
                });

        public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
            this.callback = callback;
            launcher.launch(intent);
        }
    }
}
