// Stand-in for the minified name g.a.a.f.d_2: MPAndroidChart v2's Highlight (see chart.highlight.Highlight).
package g.a.a.f;

public class d_2 extends chart.highlight.Highlight {
    public d_2(int xIndex, int dataSetIndex) {
        super(xIndex, dataSetIndex);
    }
}
