// Stand-in for the minified name g.a.a.d.k_2: MPAndroidChart v2's LineDataSet (M0 = clear, O0 = setValues,
// J0 = setColor, U0 = setLineWidth, Y0 = setCircleRadius, W0 = setCircleColor, X0 = setCircleColorHole,
// a1 = setDrawFilled, K0 = setDrawValues, b1 = setDrawCubic, Z0 = setCubicIntensity, L0 = setValueTextSize,
// T0 = setHighLightColor, Q0 = setDrawHorizontalHighlightIndicator).
package g.a.a.d;

import android.graphics.Color;

import com.accenture.chartlib.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class k_2 implements g.a.a.g.b.f_2 {
    private final List<Entry> entries = new ArrayList<>();
    public final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;
    private boolean drawFilled;
    private boolean drawValues = true;
    private boolean drawCubic;
    private float cubicIntensity = 0.2f;
    private float valueTextSize = 9f;
    private int highlightColor = Color.rgb(255, 187, 115);
    public boolean drawHorizontalHighlightIndicator = true;

    public k_2(List<Entry> entries, String label) {
        if (entries != null) {
            this.entries.addAll(entries);
        }
        this.label = label;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    public void M0() {
        entries.clear();
    }

    public void O0(List<Entry> values) {
        entries.clear();
        entries.addAll(values);
    }

    public void J0(int color) {
        this.color = color;
    }

    public void U0(float width) {
        lineWidth = width;
    }

    public void Y0(float radius) {
        circleRadius = radius;
    }

    public void W0(int color) {
        circleColor = color;
    }

    public void X0(int color) {
        circleHoleColor = color;
    }

    public void a1(boolean filled) {
        drawFilled = filled;
    }

    public void K0(boolean draw) {
        drawValues = draw;
    }

    public void b1(boolean cubic) {
        drawCubic = cubic;
    }

    public void Z0(float intensity) {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void L0(float size) {
        valueTextSize = size;
    }

    public void T0(int color) {
        highlightColor = color;
    }

    public void Q0(boolean draw) {
        drawHorizontalHighlightIndicator = draw;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public boolean isDrawFilled() {
        return drawFilled;
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public boolean isDrawCubic() {
        return drawCubic;
    }

    @Override
    public float getCubicIntensity() {
        return cubicIntensity;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public int getHighlightColor() {
        return highlightColor;
    }
}
