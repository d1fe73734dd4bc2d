package com.lanlevio.module.stories.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of progress segments above a story, one per slide. Each segment fills over the story
 * duration; when it is full the listener is told to show the next slide, skip and reverse move by
 * hand. A video slide waits (pause) until its player is ready (resume).
 */
public class StoriesProgressViewModule extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrevious();
    }

    /** Told each time a segment starts to fill. */
    public interface ProgressListener {
        void onProgress(PausableProgressBar bar, int index);
    }

    private final List<PausableProgressBar> bars = new ArrayList<>();
    private long duration;
    private int current = -1;
    private boolean video;
    private StoriesListener storiesListener;
    private ProgressListener progressListener;

    public StoriesProgressViewModule(Context context) {
        this(context, null);
    }

    public StoriesProgressViewModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesListener(StoriesListener listener) {
        storiesListener = listener;
    }

    public void setStoryDuration(Long duration, int count, ProgressListener listener) {
        this.duration = duration;
        progressListener = listener;
        removeAllViews();
        bars.clear();
        for (int i = 0; i < count; i++) {
            PausableProgressBar bar = new PausableProgressBar(getContext());
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            bars.add(bar);
        }
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void startStories(int from) {
        if (from < 0 || from >= bars.size()) {
            return;
        }
        for (int i = 0; i < bars.size(); i++) {
            if (i < from) {
                bars.get(i).fill();
            } else {
                bars.get(i).clear();
            }
        }
        current = from;
        PausableProgressBar bar = bars.get(from);
        bar.start(duration, () -> {
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        });
        if (video) {
            bar.pause();
        }
        if (progressListener != null) {
            progressListener.onProgress(bar, from);
        }
    }

    public void skip() {
        if (current >= 0 && current < bars.size()) {
            bars.get(current).fill();
        }
        if (storiesListener != null) {
            storiesListener.onNext();
        }
    }

    public void reverse() {
        if (current >= 0 && current < bars.size()) {
            bars.get(current).clear();
        }
        if (storiesListener != null) {
            storiesListener.onPrevious();
        }
    }

    public void pause() {
        if (current >= 0 && current < bars.size()) {
            bars.get(current).pause();
        }
    }

    public void resume() {
        if (current >= 0 && current < bars.size()) {
            bars.get(current).resume();
        }
    }

    public void destroy() {
        for (PausableProgressBar bar : bars) {
            bar.clear();
        }
        current = -1;
    }
}
