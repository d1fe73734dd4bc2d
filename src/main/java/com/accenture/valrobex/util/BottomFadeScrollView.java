/*
 * Keeps the standard ScrollView scrolling but always draws the bottom fading edge at full strength
 * and never draws the top one.
 */
package com.accenture.valrobex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BottomFadeScrollView extends ScrollView {

    public BottomFadeScrollView(Context context) {
		super(context);
	}

    public BottomFadeScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public BottomFadeScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public float getBottomFadingEdgeStrength() {
		// A strength of 1.0 draws the full fade length whether or not more content lies below.
		return 1.0f;
	}

	@Override
	public float getTopFadingEdgeStrength() {
		return 0.0f;
	}
}
