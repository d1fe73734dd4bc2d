// Stand-in for the minified name g.a.a.d.j_2: MPAndroidChart v2's LineData.
package g.a.a.d;

import java.util.List;

public class j_2 extends g_2<g.a.a.g.b.f_2> {
    public j_2(List<String> xVals, List<g.a.a.g.b.f_2> dataSets) {
        super(xVals, dataSets);
    }
}
