// Stand-in for the androidx.databinding runtime (not served): sets a TextView's text only when it
// differs, so that an edited field keeps its cursor.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) view.setText(text);
    }
}
