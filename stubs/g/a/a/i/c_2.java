// Stand-in for the minified name g.a.a.i.c_2: MPAndroidChart v2's OnChartGestureListener (S = start, d = end,
// F = long press, j0 = double tap, p0 = single tap, B = fling, c0 = scale, O = translate).
package g.a.a.i;

import android.view.MotionEvent;

public interface c_2 {
    void S(MotionEvent me, g.a.a.i.b.a lastPerformedGesture);

    void d(MotionEvent me, g.a.a.i.b.a lastPerformedGesture);

    void F(MotionEvent me);

    void j0(MotionEvent me);

    void p0(MotionEvent me);

    void B(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void c0(MotionEvent me, float scaleX, float scaleY);

    void O(MotionEvent me, float dX, float dY);
}
