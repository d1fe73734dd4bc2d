/*
 * Looks up the list, refresh and empty views of an InterestsViewHolder and wires a tap on the
 * refresh layout to the holder's refresh method. The list, empty layout and last line are optional
 * and stay null when the layout lacks them.
 */
package com.valrobex.presentation.accountinterests.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InterestsViewHolder$$ViewBinder<T extends InterestsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.main_recycler, null);
    target.mainRecycler = finder.castView(view, R.id.main_recycler, "field 'mainRecycler'");
    // Required, unlike the others, because a click listener is attached to it.
    view = finder.findRequiredView(source, R.id.refreshLayout, "method 'refresh'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    view = finder.findOptionalView(source, R.id.emptyLayout, null);
    target.emptyLayout = finder.castView(view, R.id.emptyLayout, "field 'emptyLayout'");
    view = finder.findOptionalView(source, R.id.last_line, null);
    target.lastLine = view;
  }

  /**
   * Clears only the fields, and the refresh click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.mainRecycler = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.lastLine = null;
  }
}
