/*
 * A ViewPager whose swiping can be turned off: when swipeEnabled is false it neither intercepts
 * nor handles touch events, so the user cannot drag between pages.
 */
package com.accenture.meutim.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import br.com.timbrasil.valrobex.R;

public class CustomViewPager extends ViewPager {

    public boolean swipeEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomViewPager);

        try {
            // Reads index 0 of the CustomViewPager styleable and defaults to true if it is not
            // set; the finally block recycles the TypedArray even if reading fails.
            this.swipeEnabled = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        return this.swipeEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return this.swipeEnabled ? super.onTouchEvent(ev) : false;
    }
}
