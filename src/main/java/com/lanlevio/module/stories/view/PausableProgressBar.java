package com.lanlevio.module.stories.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One segment of the stories progress: fills from empty to full over its duration, can pause and
 * resume, and reports when it has filled.
 */
public class PausableProgressBar extends ProgressBar {

    private static final int MAX = 1000;
    private ValueAnimator animator;
    private Runnable onFinished;

    public PausableProgressBar(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX);
    }

    void start(long duration, Runnable finished) {
        clear();
        onFinished = finished;
        animator = ValueAnimator.ofInt(0, MAX).setDuration(duration);
        animator.addUpdateListener(a -> setProgress((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onFinished != null) {
                    onFinished.run();
                }
            }
        });
        animator.start();
    }

    void fill() {
        clear();
        setProgress(MAX);
    }

    void clear() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setProgress(0);
    }

    void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    void resume() {
        if (animator != null) {
            animator.resume();
        }
    }
}
