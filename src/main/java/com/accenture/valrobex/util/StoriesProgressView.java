package com.accenture.valrobex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of progress bars over a story: one PausableProgressBar per slide, filled one after the
 * other. When a bar fills, or skip ends it early, the listener hears onNext (after the last bar it
 * decides the end of the story); reverse leaves the running bar for the one before (onPrev).
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();
    }

    public final List<PausableProgressBar> bars = new ArrayList<>();
    public StoriesListener storiesListener;
    public int current = -1;
    /** Set while a jump finishes the current bar, so its end is not taken for a natural one. */
    public boolean jumping;
    /** Whether the running slide is a video; its bar then follows the player's pause and resume. */
    public boolean video;

    public StoriesProgressView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /** Builds count bars of durationMillis each; every animation frame of a bar goes to tickListener. */
    public void setStoryDuration(long durationMillis, int count, PausableProgressBar.OnTickListener tickListener) {
        removeAllViews();
        bars.clear();
        current = -1;
        for (int i = 0; i < count; i++) {
            final int index = i;
            PausableProgressBar bar = new PausableProgressBar(getContext());
            bar.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            bar.setDuration(durationMillis);
            bar.setOnTickListener(tickListener);
            bar.setCallback(new PausableProgressBar.ProgressCallback() {
                @Override
                public void onStartProgress() {
                    current = index;
                }

                @Override
                public void onFinishProgress() {
                    if (!jumping && index == current && storiesListener != null) {
                        storiesListener.onNext();
                    }
                }
            });
            bars.add(bar);
            addView(bar);
        }
    }

    /** Shows the bars before position full and the later ones empty, and runs the bar at position. */
    public void startStories(int position) {
        if (position < 0 || position >= bars.size()) {
            return;
        }
        jumping = true;
        for (int i = 0; i < bars.size(); i++) {
            PausableProgressBar bar = bars.get(i);
            bar.cancelAnimation();
            if (i < position) {
                bar.showProgress();
            } else {
                bar.hideProgress();
            }
        }
        jumping = false;
        current = position;
        bars.get(position).startProgress();
    }

    /** Ends the running slide now: the listener hears onNext. */
    public void skip() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        jumping = true;
        bars.get(current).cancelAnimation();
        jumping = false;
        if (storiesListener != null) storiesListener.onNext();
    }

    /** Leaves the running slide for the one before it: the listener hears onPrev. */
    public void reverse() {
        if (current < 0 || current >= bars.size()) {
            return;
        }
        jumping = true;
        bars.get(current).cancelAnimation();
        jumping = false;
        if (storiesListener != null) storiesListener.onPrev();
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void pause() {
        if (current >= 0 && current < bars.size()) bars.get(current).pause();
    }

    public void resume() {
        if (current >= 0 && current < bars.size()) bars.get(current).resume();
    }

    /** Stops every bar without telling the listener. */
    public void destroy() {
        jumping = true;
        for (PausableProgressBar bar : bars) {
            bar.cancelAnimation();
        }
        jumping = false;
    }
}
