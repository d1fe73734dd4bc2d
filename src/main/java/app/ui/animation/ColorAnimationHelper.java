/*
 * Flashes a view's background from one color to another and then fades it back. The flash runs 700
 * ms, and when it ends a 200 ms fade reverses it. Both use ARGB interpolation and a
 * fast-out-slow-in curve.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ColorAnimationHelper {

    public static void flashBackgroundColor(final View view, final int startColor, final int endColor) {
        // The colors must be packed ARGB ints, not resource ids, because ArgbEvaluator blends each
        // channel of the int value.
        ValueAnimator flashColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        flashColorAnimation.setDuration(700);
        flashColorAnimation.setInterpolator(new FastOutSlowInInterpolator());
        // The cast works because ArgbEvaluator produces Integer values; every frame sets the
        // view's background.
        flashColorAnimation.addUpdateListener(animator -> view.setBackgroundColor((Integer) animator.getAnimatedValue()));
        flashColorAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Swapping the arguments returns the view to startColor. A cancel also reaches
                // here, since ValueAnimator reports end after cancel.
                fadeBackgroundColor(view, endColor, startColor);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        flashColorAnimation.start();
    }

    /**
     * Also usable alone; it starts at once with no end listener, so nothing follows it.
     */
    public static void fadeBackgroundColor(final View view, final int startColor, final int endColor) {
        ValueAnimator fadeColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        fadeColorAnimation.setDuration(200);
        fadeColorAnimation.setInterpolator(new FastOutSlowInInterpolator());
        fadeColorAnimation.addUpdateListener(animator -> view.setBackgroundColor((Integer) animator.getAnimatedValue()));
        fadeColorAnimation.start();
    }
}
