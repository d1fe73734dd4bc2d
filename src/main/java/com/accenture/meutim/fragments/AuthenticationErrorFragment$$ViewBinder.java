/*
 * Binds the four views of the authentication-error layout into the matching public fields of an
 * AuthenticationErrorFragment, and clears them again on unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class AuthenticationErrorFragment$$ViewBinder<T extends AuthenticationErrorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required. If an id is missing from the inflated layout, ButterKnife
    // throws, and the quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.authentication_error_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.authentication_error_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSubtitle, "field 'tvSubtitle'");
    target.tvSubtitle = finder.castView(view, R.id.tvSubtitle, "field 'tvSubtitle'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.imageView4, "field 'ivIcon'");
  }

  /**
   * Dropping the references keeps the fragment from holding views of a layout it no longer shows.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ivIcon = null;
  }
}
