// Stand-in for MPAndroidChart v2's Highlight under the name chart.highlight.Highlight (MPAndroidChart v2 is not served by
// Maven Central): which entry (x index) of which data set is highlighted.
package chart.highlight;

public class Highlight {
    private final int xIndex;
    private final int dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
