// Stand-in for the Glassbox session-recording SDK's com.soltefen.mobile.position.ScrollPosition (not served): a point of a scroll
// or swipe on the screen.
package com.soltefen.mobile.position;

public final class ScrollPosition {
    private float x;
    private float y;

    public ScrollPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Makes the point relative to an origin at (left, top). */
    public void offset(int left, int top) {
        x -= left;
        y -= top;
    }
}
