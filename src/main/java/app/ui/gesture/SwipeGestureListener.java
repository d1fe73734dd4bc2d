/*
 * Turns touches on a view into swipe callbacks. onTouch passes every event to a GestureDetector,
 * whose SwipeDetector sorts each fling by its dominant axis and calls the matching onSwipe method,
 * which a subclass can override.
 */
package app.ui.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeGestureListener implements View.OnTouchListener {
	public final GestureDetector gestureDetector;

	public SwipeGestureListener(Context context) {
		gestureDetector = new GestureDetector(context, new SwipeDetector());
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public final class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true for the down event lets GestureDetector go on to report the fling for
			// this gesture.
			return true;
		}

		@Override
		public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
				final float velocityY) {
			boolean res = false;
			try {
				final float diffY = e2.getY() - e1.getY();
				final float diffX = e2.getX() - e1.getX();
				final float absDiffX = Math.abs(diffX);
				final float absDiffY = Math.abs(diffY);

				// The larger displacement picks the axis, and that axis needs more than 100 px of
				// travel and more than 10 px/s of speed. For example, dx 150 and dy 40 is
				// horizontal and positive, so onSwipeRight runs.
				if (absDiffX > absDiffY) {
					if (absDiffX > 100.0F && Math.abs(velocityX) > 10.0F) {
						if (diffX > 0) {
							onSwipeRight();
						} else {
							onSwipeLeft();
						}
						res = true;

					}
				} else {
					if (absDiffY > 100.0F && Math.abs(velocityY) > 10.0F) {
						if (diffY > 0) {
							onSwipeDown();
						} else {
							onSwipeUp();
						}
						res = true;
					}
				}
			} catch (final Exception e) {
                e.printStackTrace();
			}
			return res;
		}
	}

	public void onSwipeUp() {
	}

	public void onSwipeDown() {
		throw null;
	}

	public void onSwipeRight() {
		throw null;
	}

	public void onSwipeLeft() {
		throw null;
	}
}
