// Stand-in for the minified name d.j.f.a: androidx.core.content.ContextCompat; hands on to it
// (d = getColor, f = getDrawable; the real names stay reachable through the superclass).
package d.j.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a extends ContextCompat {
    protected a() {
    }

    public static int d(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable f(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
