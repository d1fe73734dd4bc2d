// Stand-in for the minified name d.b.k.f_2: androidx.appcompat.app.AlertDialog, with a Builder (f_2.a) for the members
// that callers use (setView, create).
package d.b.k;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class f_2 extends AlertDialog {
    protected f_2(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private View view;

        public a(Context context) {
            this.context = context;
        }

        public a setView(View view) {
            this.view = view;
            return this;
        }

        public f_2 create() {
            f_2 dialog = new f_2(context);
            if (view != null) {
                dialog.setView(view);
            }
            return dialog;
        }
    }
}
