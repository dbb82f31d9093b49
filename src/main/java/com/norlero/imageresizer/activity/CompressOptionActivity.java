package com.norlero.imageresizer.activity;

import androidx.appcompat.app.AppCompatActivity;

public class CompressOptionActivity extends AppCompatActivity {
}
