/*
 * Connects the inflated profile layout to the fragment: bind looks up the toolbar, back button and
 * list, stores them in the target's fields and makes a click on the back button call back();
 * unbind clears those three fields.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ProfileFragment$$ViewBinder<T extends com.accenture.meutim.fragments.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.profileToolBar, null);
    target.toolbar = finder.castView(view, R.id.profileToolBar, "field 'toolbar'");
    // Unlike the toolbar and list, this view is required, so binding fails if the layout lacks it;
    // the label names the method in that error.
    view = finder.findRequiredView(source, R.id.imgFragmentProfileBack, "method 'back'");
    target.imgBack = finder.castView(view, R.id.imgFragmentProfileBack, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.back();
      }
    });
    view = finder.findOptionalView(source, R.id.recycleView_profile, null);
    target.recyclerView = finder.castView(view, R.id.recycleView_profile, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.imgBack = null;
    target.recyclerView = null;
  }
}
