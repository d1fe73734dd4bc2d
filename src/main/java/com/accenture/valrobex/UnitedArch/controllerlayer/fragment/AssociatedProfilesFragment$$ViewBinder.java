/*
 * Connects an AssociatedProfilesFragment to its layout: bind finds each view by id in source
 * through the finder, casts it to the field's type, stores it on the target and attaches click
 * listeners that call the target's handler methods. Four layouts and both add buttons are looked
 * up as required views, while the recycler view is looked up as optional. unbind clears the stored
 * fields afterwards, so they should not be used once it has run.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AssociatedProfilesFragment$$ViewBinder<T extends AssociatedProfilesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.associatedProfilesSuccessStateLayout, "field 'associatedProfilesSuccessStateLayout'");
    target.associatedProfilesSuccessStateLayout = finder.castView(view, R.id.associatedProfilesSuccessStateLayout, "field 'associatedProfilesSuccessStateLayout'");
    view = finder.findRequiredView(source, R.id.associatedProfilesLoadingStateLayout, "field 'associatedProfilesLoadingStateLayout'");
    target.associatedProfilesLoadingStateLayout = finder.castView(view, R.id.associatedProfilesLoadingStateLayout, "field 'associatedProfilesLoadingStateLayout'");
    view = finder.findRequiredView(source, R.id.associatedProfilesEmptyStateLayout, "field 'associatedProfilesEmptyStateLayout'");
    target.associatedProfilesEmptyStateLayout = finder.castView(view, R.id.associatedProfilesEmptyStateLayout, "field 'associatedProfilesEmptyStateLayout'");
    // The error layout is both a field and a click target, so the same view is stored and then
    // given the listener that calls onClickErrorButton.
    view = finder.findRequiredView(source, R.id.associatedProfilesErrorStateLayout, "field 'associatedProfilesErrorStateLayout' and method 'onClickErrorButton'");
    target.associatedProfilesErrorStateLayout = finder.castView(view, R.id.associatedProfilesErrorStateLayout, "field 'associatedProfilesErrorStateLayout'");
    // DebouncingOnClickListener drops extra clicks that arrive right after one it has handled, so
    // a quick double tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickErrorButton();
      }
    });
    // The recycler view is the only optional lookup, so recyclerView is left null if the layout
    // has no view with that id.
    view = finder.findOptionalView(source, R.id.recyclerViewAssociatedProfiles, null);
    target.recyclerView = finder.castView(view, R.id.recyclerViewAssociatedProfiles, "field 'recyclerView'");
    // This button is bound only to a method, not a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.addNewAssociatedProfiles, "method 'onAddNewAssociatedLineClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAssociatedLineClick();
      }
    });
    view = finder.findRequiredView(source, R.id.addNewAssociatedProfilesEmptyState, "method 'onAddNewAssociatedLineEmptyStateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewAssociatedLineEmptyStateClick();
      }
    });
  }

  /**
   * Only the five fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.associatedProfilesSuccessStateLayout = null;
    target.associatedProfilesLoadingStateLayout = null;
    target.associatedProfilesEmptyStateLayout = null;
    target.associatedProfilesErrorStateLayout = null;
    target.recyclerView = null;
  }
}
