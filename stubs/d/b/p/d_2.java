// Stand-in for the minified name d.b.p.d_2: androidx.appcompat.view.ContextThemeWrapper.
package d.b.p;

import android.content.Context;

public class d_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public d_2(Context base, int themeResId) {
        super(base, themeResId);
    }
}
