/*
 * Binds the offer header's progress bar, banner image and separator by id, all required, and
 * clears them on unbind.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class HeaderOfferViewHolder$$ViewBinder<T extends HeaderOfferViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading_progressbar, "field 'loadingProgressbar'");
    target.loadingProgressbar = finder.castView(view, R.id.loading_progressbar, "field 'loadingProgressbar'");
    view = finder.findRequiredView(source, R.id.imageViewOffersBanner, "field 'bannerImageView'");
    target.bannerImageView = finder.castView(view, R.id.imageViewOffersBanner, "field 'bannerImageView'");
    // The separator stays an untyped View, so no cast is applied.
    view = finder.findRequiredView(source, R.id.view_separator_banner, "field 'viewSeparatorBanner'");
    target.viewSeparatorBanner = view;
  }

  @Override
  public void unbind(T target) {
    // After this, the holder's show methods must not run until bind runs again.
    target.loadingProgressbar = null;
    target.bannerImageView = null;
    target.viewSeparatorBanner = null;
  }
}
