/*
 * Binds ProfileFragment's toolbar and recycler view from its inflated layout, and clears both on
 * unbind.
 */
package com.valrobex.presentation.myplan.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null for a missing id instead of throwing, which matches the
    // @Nullable fields, while castView still checks the type of any view it finds.
    view = finder.findOptionalView(source, R.id.profileToolBar, null);
    target.toolbar = finder.castView(view, R.id.profileToolBar, "field 'toolbar'");
    view = finder.findOptionalView(source, R.id.recycleView_profile, null);
    target.recyclerView = finder.castView(view, R.id.recycleView_profile, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
