// Stand-in for the minified name g.a.a.c.d_2: MPAndroidChart v2's LimitLine (r = setLineWidth, p = setLabelPosition,
// h = setTextSize, q = setLineColor), with LimitLabelPosition as d_2.a.
package g.a.a.c;

import android.graphics.Color;

public class d_2 {
    public enum a { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    public final float limit;
    public final String label;
    public float lineWidth = 2f;
    public a labelPosition = a.RIGHT_TOP;
    public float textSize = 10f;
    public int lineColor = Color.rgb(237, 91, 91);

    public d_2(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public void r(float width) {
        lineWidth = width;
    }

    public void p(a position) {
        labelPosition = position;
    }

    public void h(float size) {
        textSize = size;
    }

    public void q(int color) {
        lineColor = color;
    }
}
