/*
 * Fills the fragment's view fields from an inflated layout and connects the error-state item's
 * click to a reload, then clears those fields on unbind. bind looks up each view by resource id in
 * source through the Finder and casts it to its field's type. unbind nulls the same fields, so the
 * fragment stops pointing at views that are being discarded.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PackagesFragment$$ViewBinder<T extends PackagesFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Required lookups throw when the id is missing from source, and the quoted field text names the
   * field in the error. So every field bound this way is non-null once bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbarPackages, "field 'toolbarPackages'");
    target.toolbarPackages = finder.castView(view, R.id.toolbarPackages, "field 'toolbarPackages'");
    view = finder.findRequiredView(source, R.id.listViewPackages, "field 'listViewPackages'");
    target.listViewPackages = finder.castView(view, R.id.listViewPackages, "field 'listViewPackages'");
    view = finder.findRequiredView(source, R.id.packagesEmptyState, "field 'relativeLayoutPackagesEmptyState'");
    target.relativeLayoutPackagesEmptyState = finder.castView(view, R.id.packagesEmptyState, "field 'relativeLayoutPackagesEmptyState'");
    view = finder.findRequiredView(source, R.id.packagesLoadingState, "field 'linearLayoutPackagesLoadingState'");
    target.linearLayoutPackagesLoadingState = finder.castView(view, R.id.packagesLoadingState, "field 'linearLayoutPackagesLoadingState'");
    view = finder.findRequiredView(source, R.id.packagesErrorState, "field 'linearLayoutPackagesErrorState'");
    target.linearLayoutPackagesErrorState = finder.castView(view, R.id.packagesErrorState, "field 'linearLayoutPackagesErrorState'");
    view = finder.findRequiredView(source, R.id.packagesBottom, "field 'linearLayoutPackagesBottom'");
    target.linearLayoutPackagesBottom = finder.castView(view, R.id.packagesBottom, "field 'linearLayoutPackagesBottom'");
    // Optional lookups pass no description and may return null. The checkbox, hire button, loading
    // bar and advertising text can therefore be null on a layout without them, which is why
    // PackagesFragment marks those fields @Nullable.
    view = finder.findOptionalView(source, R.id.checkBoxPackageAcceptTermsOfUse, null);
    target.cbPackageAccept = finder.castView(view, R.id.checkBoxPackageAcceptTermsOfUse, "field 'cbPackageAccept'");
    view = finder.findRequiredView(source, R.id.tv_terms_of_use_additional_package, "field 'tv_terms_of_use_additional_package'");
    target.tv_terms_of_use_additional_package = finder.castView(view, R.id.tv_terms_of_use_additional_package, "field 'tv_terms_of_use_additional_package'");
    view = finder.findOptionalView(source, R.id.btnHirePackage, null);
    target.btnHirePackag = finder.castView(view, R.id.btnHirePackage, "field 'btnHirePackag'");
    view = finder.findOptionalView(source, R.id.progressBarPackageLoadingOnButton, null);
    target.loadingBar = finder.castView(view, R.id.progressBarPackageLoadingOnButton, "field 'loadingBar'");
    view = finder.findOptionalView(source, R.id.txtPackagesAdvertising, null);
    target.txtPackagesAdvertising = finder.castView(view, R.id.txtPackagesAdvertising, "field 'txtPackagesAdvertising'");
    // The listener is a DebouncingOnClickListener, so quick repeated taps on the error item lead
    // to a single refreshLayout call rather than several reloads at once.
    view = finder.findRequiredView(source, R.id.itemErrorState, "method 'refreshLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        final View clickedView) {
        target.refreshLayout();
      }
    });
  }

  /**
   * Clears every field that bind set. The click listener stays on the view itself, which is
   * released with the layout.
   */
  @Override public void unbind(final T target) {
    target.toolbarPackages = null;
    target.listViewPackages = null;
    target.relativeLayoutPackagesEmptyState = null;
    target.linearLayoutPackagesLoadingState = null;
    target.linearLayoutPackagesErrorState = null;
    target.linearLayoutPackagesBottom = null;
    target.cbPackageAccept = null;
    target.tv_terms_of_use_additional_package = null;
    target.btnHirePackag = null;
    target.loadingBar = null;
    target.txtPackagesAdvertising = null;
  }
}
