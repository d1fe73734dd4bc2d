// Stand-in for the minified name g.a.a.d.g_2: MPAndroidChart v2's ChartData: x labels and data sets
// (e = clearValues, f = getDataSetByIndex, g = getDataSetCount, m = getXValCount, o = getXVals, y = setXVals,
// x = setValueFormatter).
package g.a.a.d;

import java.util.ArrayList;
import java.util.List;

public class g_2<T> {
    protected final List<String> xVals = new ArrayList<>();
    protected final List<T> dataSets = new ArrayList<>();
    public g.a.a.e.f_2 valueFormatter;

    public g_2(List<String> xVals, List<T> dataSets) {
        if (xVals != null) {
            this.xVals.addAll(xVals);
        }
        if (dataSets != null) {
            this.dataSets.addAll(dataSets);
        }
    }

    public void e() {
        dataSets.clear();
    }

    public T f(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int g() {
        return dataSets.size();
    }

    public int m() {
        return xVals.size();
    }

    public List<String> o() {
        return xVals;
    }

    public void y(List<String> values) {
        xVals.clear();
        xVals.addAll(values);
    }

    public void x(g.a.a.e.f_2 formatter) {
        valueFormatter = formatter;
    }

    public List<T> getDataSets() {
        return dataSets;
    }
}
