// Stand-in for the minified name g.a.a.e.f_2: MPAndroidChart v2's ValueFormatter (a = getFormattedValue).
package g.a.a.e;

import com.accenture.chartlib.data.Entry;

public interface f_2 {
    String a(float value, Entry entry, int dataSetIndex, g.a.a.k.h_2 viewPortHandler);
}
