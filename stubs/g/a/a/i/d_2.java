// Stand-in for the minified name g.a.a.i.d_2: MPAndroidChart v2's OnChartValueSelectedListener (T = onValueSelected,
// M = onNothingSelected).
package g.a.a.i;

import com.accenture.chartlib.data.Entry;

public interface d_2 {
    void T(Entry e, int dataSetIndex, g.a.a.f.d_2 h);

    void M();
}
