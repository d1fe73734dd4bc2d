/*
 * Binds CardInterestsViewHolder's fields to views in an inflated card layout and wires the card's
 * click, implementing ButterKnife's ViewBinder. bind looks up each required view by id and casts
 * it to the field's type, then attaches a click listener to the interests_card view that calls the
 * holder's interestsCard. unbind clears the fields again.
 */
package com.valrobex.presentation.interestscard.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CardInterestsViewHolder$$ViewBinder<T extends CardInterestsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so every id bound here must exist in the card layout.
    view = finder.findRequiredView(source, R.id.title_interests_card, "field 'title'");
    target.title = finder.castView(view, R.id.title_interests_card, "field 'title'");
    view = finder.findRequiredView(source, R.id.loading_progressbar, "field 'loadingProgress'");
    target.loadingProgress = finder.castView(view, R.id.loading_progressbar, "field 'loadingProgress'");
    view = finder.findRequiredView(source, R.id.group_interests_card, "field 'group'");
    target.group = finder.castView(view, R.id.group_interests_card, "field 'group'");
    view = finder.findRequiredView(source, R.id.description_interests_card, "field 'description'");
    target.description = finder.castView(view, R.id.description_interests_card, "field 'description'");
    view = finder.findRequiredView(source, R.id.url_icon_left_card, "field 'urlIconLeft'");
    target.urlIconLeft = finder.castView(view, R.id.url_icon_left_card, "field 'urlIconLeft'");
    view = finder.findRequiredView(source, R.id.url_icon_right_card, "field 'urlIconRight'");
    target.urlIconRight = finder.castView(view, R.id.url_icon_right_card, "field 'urlIconRight'");
    view = finder.findRequiredView(source, R.id.interests_card, "field 'clInterestsCard' and method 'interestsCard'");
    target.clInterestsCard = finder.castView(view, R.id.interests_card, "field 'clInterestsCard'");
    // The debouncing listener ignores repeat taps that arrive in quick succession after an
    // accepted one, so a burst of taps leads to a single interestsCard call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.interestsCard();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * card view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.loadingProgress = null;
    target.group = null;
    target.description = null;
    target.urlIconLeft = null;
    target.urlIconRight = null;
    target.clInterestsCard = null;
  }
}
