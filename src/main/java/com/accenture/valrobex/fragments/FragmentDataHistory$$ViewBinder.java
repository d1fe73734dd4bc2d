/*
 * Binds FragmentDataHistory's toolbar and list, both optional so that a layout without them leaves
 * those fields null. It routes clicks on the required back and reload images to back and
 * reloadViews, and unbind clears only the two fields.
 */
package com.accenture.valrobex.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FragmentDataHistory$$ViewBinder<T extends FragmentDataHistory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null for a missing id and castView passes that null through, which
    // is why the fragment checks these fields before using them.
    target.toolbar = finder.castView(finder.findOptionalView(source, R.id.toolbarDataHistory, null), R.id.toolbarDataHistory, "field 'toolbar'");
    target.recyclerView = finder.castView(finder.findOptionalView(source, R.id.recyclerviewDataHistory, null), R.id.recyclerviewDataHistory, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.imgFragmentDataHistoryBack, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.imgFragmentDataHistoryReload, "method 'reloadViews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.reloadViews();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
