/*
 * A frame view that inflates the stories_progress layout into itself and keeps its front and max
 * progress children. It also holds a duration, a segment count and listener fields, which are set
 * through setters.
 */
package com.valrobex.presentation.zalvilio.view.stories.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import br.com.timbrasil.valrobex.R;

public final class PausableProgressBar extends FrameLayout {


    public View frontProgress, maxProgress;

    public int segmentCount = 1;
    /**
     * Default value returned by getDuration until setDuration replaces it.
     */
    public long duration = 2000;
    public ProgressCallback callback;
    public OnTickListener onTickListener;


    /**
     * Both shorter constructors chain to the three-argument one, so every path runs init.
     */
    public PausableProgressBar(final Context context) {
        this(context, null);
    }

    public PausableProgressBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PausableProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {
        final LayoutInflater inflater
                = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's views directly to this frame, which is
        // why findViewById below can find them.
        inflater.inflate(R.layout.stories_progress, this);

        frontProgress = findViewById(R.id.front_progress);
        maxProgress = findViewById(R.id.max_progress);

    }



    public interface ProgressCallback {


    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }



    public long getDuration() {
        return duration;
    }



    public void setCallback(final ProgressCallback callback) {
        this.callback = callback;
    }


    public PausableProgressBar getInstance() {
        return this;
    }


    public void setOnTickListener(final OnTickListener onTickListener) {
        this.onTickListener = onTickListener;
    }

    public interface OnTickListener {


    }
}
