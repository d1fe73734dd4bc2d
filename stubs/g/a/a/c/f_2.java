// Stand-in for the minified name g.a.a.c.f_2: MPAndroidChart v2's YAxis (w = setAxisMaxValue, x = setAxisMinValue,
// B = resetAxisMaxValue, X = setDrawZeroLine), with AxisDependency as f_2.a.
package g.a.a.c;

public class f_2 extends a {
    public enum a { LEFT, RIGHT }

    public Float axisMax;
    public Float axisMin;
    public boolean drawZeroLine;

    public void w(float max) {
        axisMax = max;
    }

    public void x(float min) {
        axisMin = min;
    }

    public void B() {
        axisMax = null;
    }

    public void X(boolean draw) {
        drawZeroLine = draw;
    }
}
