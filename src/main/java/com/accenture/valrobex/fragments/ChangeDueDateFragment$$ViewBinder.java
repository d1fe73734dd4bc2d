/*
 * Binds the due-date fragment's view fields from a layout root and wires the confirm button to the
 * fragment's save handler. bind looks up each view by resource id through the finder and casts it
 * into the target field. unbind clears the same five fields, so the fragment keeps no view
 * references after its views are released.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangeDueDateFragment$$ViewBinder<T extends com.accenture.valrobex.fragments.ChangeDueDateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_due_date, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.title_due_date, "field 'headerTitle'");
    // This is the only optional lookup: a layout without list_due_date leaves listDueDate null,
    // while the other four lookups fail when their view is missing.
    view = finder.findOptionalView(source, R.id.list_due_date, null);
    target.listDueDate = finder.castView(view, R.id.list_due_date, "field 'listDueDate'");
    view = finder.findRequiredView(source, R.id.confirm_change_due_date_button, "field 'changeDueDate' and method 'onClickSave'");
    target.changeDueDate = finder.castView(view, R.id.confirm_change_due_date_button, "field 'changeDueDate'");
    // The debouncing listener merges taps that arrive in quick succession into one onClickSave
    // call, so repeated taps do not stack several confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.txtChangeDueDateNotEligible, "field 'txtChangeDueDateNotEligible'");
    target.txtChangeDueDateNotEligible = finder.castView(view, R.id.txtChangeDueDateNotEligible, "field 'txtChangeDueDateNotEligible'");
    view = finder.findRequiredView(source, R.id.scroll_due_date, "field 'scrollViewDueDate'");
    target.scrollViewDueDate = finder.castView(view, R.id.scroll_due_date, "field 'scrollViewDueDate'");
  }

  @Override
  public void unbind(T target) {
    target.headerTitle = null;
    target.listDueDate = null;
    target.changeDueDate = null;
    target.txtChangeDueDateNotEligible = null;
    target.scrollViewDueDate = null;
  }
}
