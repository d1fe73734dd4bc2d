/*
 * Turns touch events on a view into swipe callbacks by feeding them to a GestureDetector whose
 * listener sorts each fling into one of four directions. A fling counts only along its larger
 * axis, and only when that axis's distance exceeds TOLERANCE and its velocity exceeds
 * TOLERANCE_VELOCITY. Subclasses override the onSwipe methods to react; the base left, right and
 * down methods throw NullPointerException, which onFling catches and reports.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.ui.helpers.CrashReporter;

/**
 * Swipe helper
 */
public class SwipeTouchListener implements View.OnTouchListener {
    // Minimum fling distance and velocity for a swipe
    private static final float TOLERANCE = 100.0F;
    private static final float TOLERANCE_VELOCITY = 10.0F;

    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context ctx) {
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener());
    }

    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    public void onSwipeUp() {}

    public void onSwipeDown() {
        throw null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns whether the detector handled the event, which tells the view whether the touch
        // was consumed.
        return gestureDetector.onTouchEvent(event);
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown keeps the detector tracking the gesture, so it can
            // deliver onFling later.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Example: diffX 150, diffY 40, velocityX 800 is horizontal, passes both
                // thresholds and calls onSwipeRight. Equal distances on both axes take the
                // vertical branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > TOLERANCE && Math.abs(velocityX) > TOLERANCE_VELOCITY) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > TOLERANCE && Math.abs(velocityY) > TOLERANCE_VELOCITY) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    result = true;
                }
            } catch (Exception e) {
                // If a swipe callback throws, result is still false, so the fling is reported as
                // not handled.
                CrashReporter.recordException(e);
            }
            return result;
        }
    }
}
