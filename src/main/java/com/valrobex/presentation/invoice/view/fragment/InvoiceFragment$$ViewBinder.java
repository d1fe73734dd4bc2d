/*
 * Connects InvoiceFragment's view fields to views found by id in a source, and clears them again.
 * bind looks up five ids as required views, casts each into its matching field, and puts a
 * debounced click listener on the error state that calls onClickInvoiceError. unbind nulls the
 * same five fields so the fragment no longer holds those views.
 */
package com.valrobex.presentation.invoice.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InvoiceFragment$$ViewBinder<T extends InvoiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the method where there is one, in the failure
    // raised when the id is not found; castView converts the found view to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.invoice_loading_state, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.invoice_loading_state, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.invoice_error_state, "field 'errorLayout' and method 'onClickInvoiceError'");
    target.errorLayout = finder.castView(view, R.id.invoice_error_state, "field 'errorLayout'");
    // DebouncingOnClickListener drops a click that arrives right after one it has handled, so
    // quick repeated taps on the error state do not start several reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickInvoiceError();
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_empty_state, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.invoice_empty_state, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.recycler_invoice, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_invoice, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.simple_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.loadingLayout = null;
    target.errorLayout = null;
    target.emptyLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}
