// Stands for data binding's TextViewBindingAdapter under a shrunk name: e = setText.
package w0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class d_2 {
    public static void e(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
