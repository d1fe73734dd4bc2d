/*
 * Helpers that animate views: 200 ms colour fades for text and card backgrounds, height collapse
 * and expand animations, and push-in entrances loaded from animation resources. Each colour fade
 * builds its own ValueAnimator, which writes the interpolated colour to the view on each frame.
 * The collapse and expand durations come from the view's height in dp, so they move at about 1 dp
 * per millisecond. Each push-in method shares one Animation instance across several layouts, so
 * they all move in step.
 */
package app.changeplan.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.timbrasil.valrobex.R;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public abstract class ViewAnimations {

    /**
     * from and to are colour resource ids, not colour values; both are resolved to ARGB ints
     * through the context's resources before the animation starts.
     */
    public static void animateTextColor(Context context, final TextView view, int from, int to) {
        int colorFrom = context.getResources().getColor(from);
        int colorTo = context.getResources().getColor(to);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(200);
        colorAnimation.setInterpolator(new FastOutSlowInInterpolator());
        // On each frame ArgbEvaluator blends the alpha, red, green and blue channels separately
        // and returns an Integer, which is unboxed and applied.
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setTextColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();
    }

    /**
     * Works the same way as animateTextColor, but applies each frame's colour to the card
     * background.
     */
    public static void animateCardBackgroundColor(Context context, final CardView view, int from, int to) {
        int colorFrom = context.getResources().getColor(from);
        int colorTo = context.getResources().getColor(to);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(200);
        colorAnimation.setInterpolator(new FastOutSlowInInterpolator());
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setCardBackgroundColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();
    }


    public static void collapse(final View v) {
        // Uses the height from the last measure pass, so the view should already be laid out; a
        // height of 0 gives a zero-length animation.
        final int initialHeight = v.getMeasuredHeight();
        Animation aniFormBottom = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // On the last frame the view is hidden with GONE instead of setting the height to
                // 0, and the height from the previous frame stays in its layout params.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // For example, with initialHeight 300 and interpolatedTime 0.25, the height
                    // becomes 300 - 75 = 225.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }

            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Converts the pixel height to dp and uses that number as milliseconds, so 300 px at
        // density 2.0 gives 150 ms.
        int durationMillis = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        aniFormBottom.setDuration(durationMillis);
        v.startAnimation(aniFormBottom);
    }

    public static void expand(final View v) {

        // Measures the view first to get the height it will grow to, before the view is shown.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int initialHeight = v.getMeasuredHeight();
        // Starts at 1 px so the view appears collapsed when it is made visible on the next line.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation aniFormBottom = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Switches to WRAP_CONTENT on the last frame so the view can follow later content
                // changes; before that, initialHeight 200 at 0.5 gives 100.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (initialHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Expansion speed of 1dp/ms
        int durationMillis = (int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density);
        aniFormBottom.setDuration(durationMillis);
        v.startAnimation(aniFormBottom);
    }

    public static void pushDownIn(Context context, String className,
                                  LinearLayout item1, LinearLayout item2, LinearLayout item3) {

        // One Animation object is attached to every item, so all of them run with the same timing.
        Animation animationNextButton = AnimationUtils.loadAnimation(context, R.anim.push_down_in);

        // item1 is animated only when className matches this exact string; otherwise only item2
        // and item3 move.
        if(className.equals("ChangePlanFirstStepFragment"))
            item1.setAnimation(animationNextButton);

        item2.setAnimation(animationNextButton);
        item3.setAnimation(animationNextButton);

        // These calls override the interpolator and duration from the resource, because they run
        // after loading and before start.
        animationNextButton.setInterpolator(new OvershootInterpolator());
        animationNextButton.setDuration(1200);
        animationNextButton.start();
    }

    /**
     * Follows the same pattern as pushDownIn, but always animates just item2 and item3.
     */
    public static void pushUpIn(Context context, LinearLayout item2, LinearLayout item3) {
        Animation animationNextButton = AnimationUtils.loadAnimation(context, R.anim.push_up_in);
        item2.setAnimation(animationNextButton);
        item3.setAnimation(animationNextButton);

        animationNextButton.setInterpolator(new OvershootInterpolator());
        animationNextButton.setDuration(1200);
        animationNextButton.start();
    }
}
