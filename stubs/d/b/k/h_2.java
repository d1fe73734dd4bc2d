// Stand-in for the minified name d.b.k.h_2: androidx.appcompat.app.AppCompatDelegate
// (H = setCompatVectorFromResourcesEnabled).
package d.b.k;

import androidx.appcompat.app.AppCompatDelegate;

public final class h_2 {
    private h_2() {
    }

    public static void H(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
