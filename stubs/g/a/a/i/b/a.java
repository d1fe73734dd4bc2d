// Stand-in for the minified name g.a.a.i.b.a: MPAndroidChart v2's ChartTouchListener.ChartGesture.
package g.a.a.i.b;

public enum a {
    NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
}
