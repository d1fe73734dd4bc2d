// Stand-in for the minified name g.a.a.k.h_2: MPAndroidChart v2's ViewPortHandler: the chart's content area.
package g.a.a.k;

import android.graphics.RectF;

public class h_2 {
    public final RectF content = new RectF();
}
