/*
 * Binds the tab label of AccountDataPagerAdapter.ViewHolder: bind finds the required
 * R.id.txtTabName view in source and casts it into textView, and unbind sets textView back to
 * null.
 */
package com.accenture.meutim.adapters;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class AccountDataPagerAdapter$ViewHolder$$ViewBinder<T extends AccountDataPagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void unbind(T target) {
    target.textView = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtTabName, "field 'textView'"), R.id.txtTabName, "field 'textView'");
  }
}
