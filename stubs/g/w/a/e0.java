// Stand-in for the minified name g.w.a.e0: Picasso's com.squareup.picasso.Transformation (a = key, b = transform);
// t_2.Request.n hands it on to Picasso as a Transformation.
package g.w.a;

import android.graphics.Bitmap;

public interface e0 {
    String a();

    Bitmap b(Bitmap source);
}
