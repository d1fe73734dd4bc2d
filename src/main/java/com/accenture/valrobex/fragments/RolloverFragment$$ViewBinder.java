/*
 * Binds RolloverFragment's toolbar title and toolbar as required views and its list as an optional
 * one, then routes clicks on the reload icon to reload. Because the list lookup is optional,
 * recyclerView may stay null, so the fragment checks it before use.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RolloverFragment$$ViewBinder<T extends RolloverFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'toolbarTitle'"), R.id.tv_title, "field 'toolbarTitle'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_white_reload, "field 'toolbar'"), R.id.toolbar_white_reload, "field 'toolbar'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findOptionalView(source, R.id.recycler_rollover, null), R.id.recycler_rollover, "field 'recyclerView'");
        View view = (View) finder.findRequiredView(source, R.id.iv_reload, "method 'reload'");
        // The listener is debounced, so a second tap that comes right after the first is dropped
        // instead of running reload twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reload();
            }
        });
    }

    /**
     * Only the three fields are cleared; the reload click listener stays on its view.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recyclerView = null;
    }
}
