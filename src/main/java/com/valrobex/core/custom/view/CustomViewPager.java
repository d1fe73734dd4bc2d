/*
 * ViewPager whose swiping can be switched off. pagingEnabled is read from styleable index 0 and
 * defaults to true. When it is false, both touch hooks return false and the event passes on
 * unhandled.
 */
package com.valrobex.core.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.shared.core.Styleable;

public class CustomViewPager extends ViewPager {

	public boolean pagingEnabled;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs,
				Styleable.CustomViewPager);
		try {
			pagingEnabled = array.getBoolean(0, true);
		} finally {
			array.recycle();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The short-circuit keeps super from seeing the event at all while paging is disabled, so
		// no drag state builds up.
		return this.pagingEnabled && super.onInterceptTouchEvent(ev);

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return this.pagingEnabled && super.onTouchEvent(ev);

	}

}
