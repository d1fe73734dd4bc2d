/*
 * Binds the views of a ProfileViewHolder target by resource id through ButterKnife's Finder, and
 * sends a debounced click on the profile card to openProfile. Most fields use optional lookups and
 * end up null when the layout lacks the id. The alert text, alert image and card views are
 * required, so binding throws if any of them is missing. unbind clears every bound field to drop
 * the view references, but it leaves the click listener on the card in place.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.accenture.valrobex.util.MaskedTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ProfileViewHolder$$ViewBinder<T extends ProfileViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An optional lookup passes null as its description; castView then casts the result, which may
    // be null, to the field's type.
    view = finder.findOptionalView(source, R.id.name_shimmer, null);
    target.nameShimmer = finder.castView(view, R.id.name_shimmer, "field 'nameShimmer'");
    view = finder.findOptionalView(source, R.id.plan_name_shimmer, null);
    target.plannameShimmer = finder.castView(view, R.id.plan_name_shimmer, "field 'plannameShimmer'");
    view = finder.findOptionalView(source, R.id.number_shimmer, null);
    target.numberShimmer = finder.castView(view, R.id.number_shimmer, "field 'numberShimmer'");
    view = finder.findOptionalView(source, R.id.toolbarTop_item_name, null);
    target.toolBarName = finder.castView(view, R.id.toolbarTop_item_name, "field 'toolBarName'");
    view = finder.findOptionalView(source, R.id.toolbarTop_item_type, null);
    target.toolBarSegment = finder.castView(view, R.id.toolbarTop_item_type, "field 'toolBarSegment'");
    view = finder.findOptionalView(source, R.id.toolbarTop_item_number, null);
    target.toolBarNumber = finder.castView(view, R.id.toolbarTop_item_number, "field 'toolBarNumber'");
    // A required lookup uses this description string in the error it raises when the id is not in
    // the layout.
    view = finder.findRequiredView(source, R.id.toolbarTop_item_alert_text, "field 'toolBarAlertText'");
    target.toolBarAlertText = finder.castView(view, R.id.toolbarTop_item_alert_text, "field 'toolBarAlertText'");
    view = finder.findRequiredView(source, R.id.toolbarTop_item_alert_image, "field 'toolBarAlertImage'");
    target.toolBarAlertImage = finder.castView(view, R.id.toolbarTop_item_alert_image, "field 'toolBarAlertImage'");
    view = finder.findOptionalView(source, R.id.button_profile, null);
    target.btnProfile = finder.castView(view, R.id.button_profile, "field 'btnProfile'");
    // The card view is used only for its listener and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_card_profile, "method 'openProfile'");
    // The debouncing listener keeps a rapid double tap from calling openProfile twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openProfile();
      }
    });
  }

  /**
   * After this runs, the target's view fields are null, so any later access must check for null.
   */
  @Override public void unbind(T target) {
    target.nameShimmer = null;
    target.plannameShimmer = null;
    target.numberShimmer = null;
    target.toolBarName = null;
    target.toolBarSegment = null;
    target.toolBarNumber = null;
    target.toolBarAlertText = null;
    target.toolBarAlertImage = null;
    target.btnProfile = null;
  }
}
