// Stand-in for the minified name d.y.a: androidx.multidex.MultiDex (k = install).
package d.y;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class a {
    private a() {
    }

    public static void k(Context context) {
        MultiDex.install(context);
    }
}
