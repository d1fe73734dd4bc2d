/*
 * Binds the home screen's four views from a view source into the fragment's fields, and clears
 * them again on unbind. bind fetches each view as required and casts it to its field's type. The
 * bell container also gets a debounced click listener that calls the fragment's notification
 * handler. bind must run before any of these fields is read.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycleView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.tool_bar_top, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.tool_bar_top, "field 'toolbar'");
    // The description names both the field and the click method, because this one lookup serves
    // both bindings, and a missing view fails both with this text.
    view = (View) finder.findRequiredView(source, R.id.cl_bell_container, "field 'bellContainer' and method 'onClickNotification'");
    target.bellContainer = (ConstraintLayout) finder.castView(view, R.id.cl_bell_container, "field 'bellContainer'");
    // DebouncingOnClickListener ignores clicks that come right after one it has just delivered, so
    // a quick double tap opens the notification screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification();
      }
    });
  }

  /**
   * Only the four fields are nulled here; the click listener set in bind is not removed.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.refreshLayout = null;
    target.toolbar = null;
    target.bellContainer = null;
  }
}
