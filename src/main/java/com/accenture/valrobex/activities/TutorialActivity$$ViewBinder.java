/*
 * Wires TutorialActivity's views in the ButterKnife binder style. bind looks up the pager, which
 * must exist, and attaches a debounced click to the optional skip view, which calls nextScreen;
 * unbind clears the pager field.
 */
package com.accenture.valrobex.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TutorialActivity$$ViewBinder<T extends TutorialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.viewPagerTutorial = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPagerTutorial, "field 'viewPagerTutorial'"), R.id.viewPagerTutorial, "field 'viewPagerTutorial'");
        View view;
        view = (View) finder.findOptionalView(source, R.id.txtJump, null);
        // When txtJump is not in the layout, no click handler is attached and the skip action is
        // unavailable.
        if (view != null)
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.nextScreen();
                }
            });
    }

    @Override
    public void unbind(T target) {
        target.viewPagerTutorial = null;
    }
}
