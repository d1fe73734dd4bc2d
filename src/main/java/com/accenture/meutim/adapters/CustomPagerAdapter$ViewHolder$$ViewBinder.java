/*
 * Fills a CustomPagerAdapter.ViewHolder from a tab view: bind requires icon_tab and
 * badge_notification and casts them into img and textView, and unbind sets both fields back to
 * null so the holder stops referencing the views.
 */
package com.accenture.meutim.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class CustomPagerAdapter$ViewHolder$$ViewBinder<T extends CustomPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon_tab, "field 'img'");
        // castView casts the found view to the field's type, here ImageView.
        target.img = finder.castView(view, R.id.icon_tab, "field 'img'");
        view = finder.findRequiredView(source, R.id.badge_notification, "field 'textView'");
        target.textView = finder.castView(view, R.id.badge_notification, "field 'textView'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.textView = null;
    }
}
