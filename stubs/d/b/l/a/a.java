// Stand-in for the minified name d.b.l.a.a: androidx.appcompat.content.res.AppCompatResources (b = getDrawable).
package d.b.l.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a {
    private a() {
    }

    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
