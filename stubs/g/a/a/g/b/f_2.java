// Stand-in for the minified name g.a.a.g.b.f_2: MPAndroidChart v2's ILineDataSet: what the line chart draws.
package g.a.a.g.b;

import com.accenture.chartlib.data.Entry;

import java.util.List;

public interface f_2 {
    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    int getCircleColor();

    int getCircleHoleColor();

    float getCircleRadius();

    boolean isDrawFilled();

    boolean isDrawValues();

    boolean isDrawCubic();

    float getCubicIntensity();

    float getValueTextSize();

    int getHighlightColor();
}
