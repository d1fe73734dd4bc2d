/*
 * Binds FragmentBalanceHistory's views. The toolbar and recycler view are optional and may be left
 * null, while the back and reload views are required. Both required views get debouncing click
 * listeners, which call back and reloadViews; the reload view is not kept in a field. unbind nulls
 * the three fields only.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FragmentBalanceHistory$$ViewBinder<T extends FragmentBalanceHistory> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When no view is found, castView receives null and the field is set to null, which the
    // fragment checks before use.
    view = finder.findOptionalView(source, R.id.balanceDetailToolbar, null);
    target.toolbar = finder.castView(view, R.id.balanceDetailToolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.imgFragmentBalanceDetailBack, "method 'back'");
    target.imgBack = finder.castView(view, R.id.imgFragmentBalanceDetailBack, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.back();
      }
    });
    view = finder.findOptionalView(source, R.id.balanceDetailRecyclerView, null);
    target.recyclerView = finder.castView(view, R.id.balanceDetailRecyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.imgFragmentBalanceDetailReload, "method 'reloadViews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.reloadViews();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.imgBack = null;
    target.recyclerView = null;
  }
}
