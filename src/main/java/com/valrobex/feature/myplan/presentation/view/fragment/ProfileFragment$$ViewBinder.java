/*
 * Connects ProfileFragment's toolbar and recyclerView fields to views in the given source through
 * optional lookups, so a layout that lacks either id leaves that field null instead of throwing.
 * castView still checks each found view's type against its field.
 */
package com.valrobex.feature.myplan.presentation.view.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // field 'toolbar'
        target.toolbar = (Toolbar) finder.castView((View) finder.findOptionalView(source, R.id.profileToolBar, null), R.id.profileToolBar, "field 'toolbar'");

        // field 'recyclerView'
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findOptionalView(source, R.id.recycleView_profile, null), R.id.recycleView_profile, "field 'recyclerView'");
    }

    /**
     * Drops both view references so that the fragment holds no views after unbind.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.recyclerView = null;
    }
}
