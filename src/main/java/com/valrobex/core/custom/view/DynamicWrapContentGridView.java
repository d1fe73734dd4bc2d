/*
 * GridView that measures against a huge AT_MOST bound when its height is WRAP_CONTENT, so it grows
 * to show every row instead of scrolling. Any other height is measured normally.
 */
package com.valrobex.core.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class DynamicWrapContentGridView extends GridView {
    public DynamicWrapContentGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DynamicWrapContentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicWrapContentGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec;

        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            // Integer.MAX_VALUE >> 2 stays within the 30 bits MeasureSpec keeps for the size, so
            // the two mode bits are not disturbed.
            heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        } else {
            heightSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
