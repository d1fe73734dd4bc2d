// Stand-in for the minified name d.j.f.h.j_2: androidx.core.content.res.ResourcesCompat (f = getDrawable).
package d.j.f.h;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class j_2 {
    private j_2() {
    }

    public static Drawable f(Resources res, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(res, id, theme);
    }
}
