// Stand-in for the minified name g.l.a.a.a.d: the text watcher of an edit-text mask library (not identified;
// a = the watcher that keeps an EditText's text laid into a mask g.l.a.a.a.b).
package g.l.a.a.a;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class d implements TextWatcher {
    private final EditText editText;
    private final b mask;
    private boolean editing;

    private d(EditText editText, b mask) {
        this.editText = editText;
        this.mask = mask;
    }

    public static d a(EditText editText, b mask) {
        return new d(editText, mask);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String masked = mask.apply(s);
        if (!masked.contentEquals(s)) {
            editing = true;
            s.replace(0, s.length(), masked);
            editing = false;
            editText.setSelection(s.length());
        }
    }
}
