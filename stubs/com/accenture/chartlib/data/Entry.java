// Stand-in for MPAndroidChart v2's Entry under com.accenture.chartlib (not served): a value at an x index, with data
// (d = setData).
package com.accenture.chartlib.data;

public class Entry {
    private float value;
    private final int xIndex;
    private Object data;

    public Entry(float value, int xIndex) {
        this.value = value;
        this.xIndex = xIndex;
    }

    public float getY() {
        return value;
    }

    public float getVal() {
        return value;
    }

    public void setVal(float value) {
        this.value = value;
    }

    public int getXIndex() {
        return xIndex;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void d(Object data) {
        setData(data);
    }
}
