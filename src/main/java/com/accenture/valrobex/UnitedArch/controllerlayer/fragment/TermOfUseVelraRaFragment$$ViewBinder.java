/*
 * Binds the toolbar and terms content fields of the terms-of-use dialog fragment to their views by
 * id, reporting the field name when a view is missing. unbind sets both fields back to null.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class TermOfUseVelraRaFragment$$ViewBinder<T extends TermOfUseVelraRaFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.include_toolbar, "field 'toolbar'"), R.id.include_toolbar, "field 'toolbar'");
    target.termsContent = finder.castView((View) finder.findRequiredView(source, R.id.terms_use_content_textview, "field 'termsContent'"), R.id.terms_use_content_textview, "field 'termsContent'");
  }

  @Override public void unbind(T target) {
    // After this, the fragment's view fields are null until bind runs again.
    target.toolbar = null;
    target.termsContent = null;
  }
}
