// Stand-in for uCrop's crop screen (com.yalantis.ucrop, not served): it shows the image of extra
// "com.yalantis.ucrop.InputUri"; Done crops the largest centred square and writes it as JPEG to
// extra "com.yalantis.ucrop.OutputUri", answering RESULT_OK with "isChange" true and "uri" the
// output Uri's string. Back answers RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri"))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> crop());
        layout.addView(done);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        layout.addView(image);
        setContentView(layout);
    }

    private void crop() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        Uri output = getIntent().getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("isChange", true).putExtra("uri", output.toString()));
        finish();
    }
}
