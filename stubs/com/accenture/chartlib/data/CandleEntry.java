// Stand-in for MPAndroidChart v2's CandleEntry under com.accenture.chartlib (not served).
package com.accenture.chartlib.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(int xIndex, float high, float low, float open, float close) {
        super((high + low) / 2f, xIndex);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
