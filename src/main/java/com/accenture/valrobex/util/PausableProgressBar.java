/*
 * A story-style progress bar: a front view grows horizontally from the left edge over duration
 * milliseconds (2000 by default), and a max view covers the full width when progress is shown as
 * complete. startProgress creates a PausableAnimation and reports start and finish through
 * ProgressCallback. pause and resume freeze the animation by moving its start time forward on each
 * frame. OnTickListener is called on every animation frame.
 */
package com.accenture.valrobex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import br.com.timbrasil.valrobex.R;

public final class PausableProgressBar extends FrameLayout {
    public long duration;

    public View frontProgress;
    public View maxProgress;

    public ProgressCallback callback;
    public OnTickListener tickListener;

    public PausableAnimation animation;
    public int tickCount = 1;

    /**
     * Freezes a running ScaleAnimation at its current fraction without cancelling it.
     */
    public class PausableAnimation extends ScaleAnimation {
        public long elapsedTime = 0;
        public boolean paused = false;

        public PausableAnimation(float fromX, float toX, float fromY, float toY, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
            super(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        }

        public void pause() {
            if (paused)
                return;
            // elapsedTime is reset so that the next frame measures how far the animation had run
            // when it was paused.
            elapsedTime = 0L;
            paused =  true;
        }

        public void resume() {
            paused = false;
        }

        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
            // Suppose the animation starts at 1000 ms and is paused at 1500 ms. elapsedTime
            // becomes 500, and a frame at 1800 ms moves the start time to 1300, so the progress
            // stays at 500 ms.
            if (paused && elapsedTime == 0) {
                elapsedTime = currentTime - getStartTime();
            }

            // while paused, the start time is shifted so the animation does not advance
            if (paused)
                setStartTime(currentTime - elapsedTime);
            else
                tickCount++;

            // The listener runs on every frame, paused or not, but tickCount grows only on frames
            // that are not paused.
            if (tickListener != null)
                tickListener.onTick(getInstance(), tickCount);

            return super.getTransformation(currentTime, outTransformation, scale);
        }
    }

    public interface ProgressCallback {
        void onStartProgress();
        void onFinishProgress();
    }

    public interface OnTickListener {
        void onTick(PausableProgressBar pausableProgressBar, int tickCount);
    }

    public PausableProgressBar(Context context) {
        this(context, null);
    }

    public PausableProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PausableProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
        // duration is set after init, so anything that startProgress reads later sees the 2000 ms
        // default.
        duration = 2000L;
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.stories_progress, this);

        frontProgress = findViewById(R.id.front_progress);
		maxProgress = findViewById(R.id.max_progress);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void showProgress() {
        updateVisibility(true);
    }

    public void hideProgress() {
        updateVisibility(false);
    }

	/**
	 * Removing the listener before cancel stops onAnimationEnd from firing, so the direct
	 * onFinishProgress call below is the only finish notification. Unlike cancelAnimation, this
	 * keeps the animation field set.
	 */
	public final void updateVisibility(boolean showMax) {
		if (showMax)
			maxProgress.setBackgroundResource(R.color.colorWhite);

		maxProgress.setVisibility(showMax ? VISIBLE : GONE);

		if (animation != null) {
			animation.setAnimationListener(null);
			animation.cancel();
		}

        if (callback != null) {
            callback.onFinishProgress();
        }
	}

    public void startProgress() {
        maxProgress.setVisibility(GONE);
        // The x scale goes from 0 to 1 while the y scale stays at 1, and the absolute pivot of 0
        // anchors the growth at the left edge.
        animation = new PausableAnimation(0, 1, 1, 1, Animation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                frontProgress.setVisibility(VISIBLE);
                if (callback != null) {
                    callback.onStartProgress();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onFinishProgress();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        // setFillAfter keeps the front view at full width after the animation ends.
        animation.setFillAfter(true);
        frontProgress.startAnimation(animation);
    }

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    public void setOnTickListener(OnTickListener tickListener) {

        this.tickListener = tickListener;
    }

    /**
     * pause and resume do nothing before startProgress has created an animation or after
     * cancelAnimation has cleared it.
     */
    public void pause() {
        if (animation != null)
            animation.pause();
    }

    public void resume() {
        if (animation != null)
            animation.resume();
    }

    /**
     * Cancels without notifying the callback, because the listener is detached first.
     */
    public void cancelAnimation() {
        if (animation != null) {
            animation.setAnimationListener(null);
            animation.cancel();
            animation = null;
        }
    }

    public PausableProgressBar getInstance()
    {
        return this;
    }

    public long getDuration() {
        return this.duration;
    }
}
