// Stand-in for the minified name d.m.i.a: androidx.databinding.adapters.TextViewBindingAdapter (b = setText).
package d.m.i;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class a extends TextViewBindingAdapter {
    public static void b(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
