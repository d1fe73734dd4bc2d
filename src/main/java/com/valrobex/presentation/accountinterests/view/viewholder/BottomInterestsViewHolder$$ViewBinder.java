/*
 * Finds each bottom-bar view of a BottomInterestsViewHolder by resource id, stores it in the
 * holder's field and wires three click handlers to holder methods. bind must run before the holder
 * touches any of these fields, and unbind nulls all seven fields again.
 */
package com.valrobex.presentation.accountinterests.view.viewholder;

import androidx.appcompat.widget.SwitchCompat;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BottomInterestsViewHolder$$ViewBinder<T extends BottomInterestsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description is
    // used in that error to name the field.
    view = finder.findRequiredView(source, R.id.main_interests_bottom, "field 'mainInterestBottom'");
    target.mainInterestBottom = finder.castView(view, R.id.main_interests_bottom, "field 'mainInterestBottom'");
    // The same found view fills the field and then gets the click listener, so the listener has to
    // be attached before the shared view variable is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.interests_save, "field 'saveChanges' and method 'saveChanges'");
    target.saveChanges = finder.castView(view, R.id.interests_save, "field 'saveChanges'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveChanges();
      }
    });
    view = finder.findRequiredView(source, R.id.interests_cancel, "field 'cancelChanges' and method 'cancelChange'");
    target.cancelChanges = finder.castView(view, R.id.interests_cancel, "field 'cancelChanges'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelChange();
      }
    });
    view = finder.findRequiredView(source, R.id.interests_optin, "field 'interestsOptin'");
    target.interestsOptin = finder.castView(view, R.id.interests_optin, "field 'interestsOptin'");
    view = finder.findRequiredView(source, R.id.interests_optin_text, "field 'interestsOptinText'");
    target.interestsOptinText = finder.castView(view, R.id.interests_optin_text, "field 'interestsOptinText'");
    view = finder.findRequiredView(source, R.id.interests_optin_switch, "field 'interestsOptinSwitch' and method 'onClickOptin'");
    target.interestsOptinSwitch = finder.castView(view, R.id.interests_optin_switch, "field 'interestsOptinSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to onClickOptin as a SwitchCompat, so the handler can
        // read the switch's new checked state directly.
        target.onClickOptin(finder.<SwitchCompat>castParam(p0, "doClick", 0, "onClickOptin", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.interests_optin_value_label, "field 'interestsOptinValueLabel'");
    target.interestsOptinValueLabel = finder.castView(view, R.id.interests_optin_value_label, "field 'interestsOptinValueLabel'");
  }

  /**
   * Only the field references are cleared, and the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mainInterestBottom = null;
    target.saveChanges = null;
    target.cancelChanges = null;
    target.interestsOptin = null;
    target.interestsOptinText = null;
    target.interestsOptinSwitch = null;
    target.interestsOptinValueLabel = null;
  }
}
