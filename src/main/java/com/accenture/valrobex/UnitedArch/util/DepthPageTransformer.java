/*
 * Turns ViewPager pages about their shared vertical edge: pages within one position of centre stay
 * opaque and rotate up to 90 degrees, and pages further out are hidden.
 */
package com.accenture.valrobex.UnitedArch.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            // Fully transparent
            view.setAlpha(0f);
        } else if (position <= 0) {
            // Left page
            view.setAlpha(1f);
            // Pivot on the right edge; position -0.5 gives -45 degrees, and -1 gives -90.
            view.setPivotX(view.getWidth());
            view.setRotationY(-90*Math.abs(position));

        } else if (position <= 1) {
            // Right page
            view.setAlpha(1f);
            view.setPivotX(0);
            view.setRotationY(90*Math.abs(position));
        } else {
            view.setAlpha(0f);
        }
    }
}
