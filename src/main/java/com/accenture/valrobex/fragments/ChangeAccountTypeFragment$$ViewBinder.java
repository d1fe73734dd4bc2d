/*
 * Connects ChangeAccountTypeFragment's widget fields and click handlers to a layout through
 * ButterKnife's Finder. bind looks up each view by id in source, casts it into the matching field
 * and attaches listeners, and unbind clears the same fields. The list and the confirm button are
 * looked up as required, while the other five views are optional and may end up null.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangeAccountTypeFragment$$ViewBinder<T extends ChangeAccountTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.account_types, "method 'onItemClick'");
    target.accountTypes = finder.castView(view, R.id.account_types, "field 'accountTypes'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_change_account_type_button, "method 'confirmClick'");
    target.confirmChangeAccountTypeButton = finder.castView(view, R.id.confirm_change_account_type_button, "field 'confirmChangeAccountTypeButton'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // confirm reaches confirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = finder.findOptionalView(source, R.id.change_account_type_progress, null);
    target.changeAccountTypeProgress = finder.castView(view, R.id.change_account_type_progress, "field 'changeAccountTypeProgress'");
    view = finder.findOptionalView(source, R.id.txtChangeAccountInfo, null);
    target.txtChangeAccountInfo = finder.castView(view, R.id.txtChangeAccountInfo, "field 'txtChangeAccountInfo'");
    view = finder.findOptionalView(source, R.id.txtChangeAccountNotEligible, null);
    target.txtChangeAccountNotEligible = finder.castView(view, R.id.txtChangeAccountNotEligible, "field 'txtChangeAccountNotEligible'");
    // These two plain views need no cast because their fields are typed View.
    view = finder.findOptionalView(source, R.id.viewFirstLine, null);
    target.viewFirstLine = view;
    view = finder.findOptionalView(source, R.id.viewFirstSeparatorList, null);
    target.viewFirstSeparatorList = view;
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind stay attached to the views.
    target.accountTypes = null;
    target.confirmChangeAccountTypeButton = null;
    target.changeAccountTypeProgress = null;
    target.txtChangeAccountInfo = null;
    target.txtChangeAccountNotEligible = null;
    target.viewFirstLine = null;
    target.viewFirstSeparatorList = null;
  }
}
