/*
 * Binds the tab fragment's views. The view pager and tab layout are required, so a missing id
 * makes binding fail with the quoted field description. The toolbar and back button are optional
 * and become null when absent. unbind nulls all four fields.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangeAccountDataTabFragment$$ViewBinder<T extends ChangeAccountDataTabFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_account_data, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager_account_data, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout_account_data, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout_account_data, "field 'mTabLayout'");
    // Optional lookups pass no description and yield null when the id is missing.
    view = finder.findOptionalView(source, R.id.account_data_toolBar, null);
    target.toolbar = finder.castView(view, R.id.account_data_toolBar, "field 'toolbar'");
    view = finder.findOptionalView(source, R.id.imgFragmentProfileBack, null);
    target.imgBack = finder.castView(view, R.id.imgFragmentProfileBack, "field 'imgBack'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.imgBack = null;
  }
}
