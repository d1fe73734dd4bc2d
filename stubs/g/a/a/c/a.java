// Stand-in for the minified name g.a.a.c.a: MPAndroidChart v2's AxisBase/ComponentBase (g = setEnabled,
// y = setDrawGridLines, z = setDrawAxisLine, j = enableGridDashedLine, Y = setLabelCount, i = addLimitLine,
// v = removeAllLimitLines).
package g.a.a.c;

import java.util.ArrayList;
import java.util.List;

public class a {
    public boolean enabled = true;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public float[] gridDash;
    public int labelCount = 6;
    public final List<d_2> limitLines = new ArrayList<>();

    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void y(boolean draw) {
        drawGridLines = draw;
    }

    public void z(boolean draw) {
        drawAxisLine = draw;
    }

    public void j(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength};
    }

    public void Y(int count, boolean force) {
        labelCount = Math.max(2, count);
    }

    public void i(d_2 limitLine) {
        limitLines.add(limitLine);
    }

    public void v() {
        limitLines.clear();
    }
}
