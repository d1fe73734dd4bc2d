/*
 * Binds the fields and the error-state click of a PackagesFragment to views in its inflated
 * layout, and clears those fields again on unbind. bind looks up six views as required, so a
 * layout that lacks any of them fails while binding. The hire button and its progress bar are
 * looked up as optional and may be left null. The error-state item gets a debounced listener that
 * calls refreshLayout. unbind nulls the eight view fields and leaves that listener on the view.
 */
package com.valrobex.feature.ixrevex.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PackagesFragment$$ViewBinder<T extends PackagesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup carries a description naming the target field, which ButterKnife puts
    // in its exception message when the id is missing or the view has another type.
    target.toolbarPackages = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbarPackages, "field 'toolbarPackages'"), R.id.toolbarPackages, "field 'toolbarPackages'");
    target.listViewPackages = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listViewPackages, "field 'listViewPackages'"), R.id.listViewPackages, "field 'listViewPackages'");
    target.relativeLayoutPackagesEmptyState = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.packagesEmptyState, "field 'relativeLayoutPackagesEmptyState'"), R.id.packagesEmptyState, "field 'relativeLayoutPackagesEmptyState'");
    target.linearLayoutPackagesLoadingState = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.packagesLoadingState, "field 'linearLayoutPackagesLoadingState'"), R.id.packagesLoadingState, "field 'linearLayoutPackagesLoadingState'");
    target.linearLayoutPackagesErrorState = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.packagesErrorState, "field 'linearLayoutPackagesErrorState'"), R.id.packagesErrorState, "field 'linearLayoutPackagesErrorState'");
    target.relativeLayoutPackagesBottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.packagesBottom, "field 'relativeLayoutPackagesBottom'"), R.id.packagesBottom, "field 'relativeLayoutPackagesBottom'");
    // An optional lookup yields null instead of throwing when the layout has no btnHirePackage;
    // castView still checks the type of a view that is found.
    target.btnHirePackag = (Button) finder.castView((View) finder.findOptionalView(source, R.id.btnHirePackage, null), R.id.btnHirePackage, "field 'btnHirePackag'");
    target.loadingBar = (ProgressBar) finder.castView((View) finder.findOptionalView(source, R.id.progressBarPackageLoadingOnButton, null), R.id.progressBarPackageLoadingOnButton, "field 'loadingBar'");
    ((View) finder.findRequiredView(source, R.id.itemErrorState, "method 'refreshLayout'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Because the listener is a DebouncingOnClickListener, taps repeated before the main
        // thread's next frame are ignored, so one burst of taps calls refreshLayout once.
        target.refreshLayout();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Drops the references to the destroyed view tree; the click listener set in bind is not
    // removed here and goes away with the view.
    target.toolbarPackages = null;
    target.listViewPackages = null;
    target.relativeLayoutPackagesEmptyState = null;
    target.linearLayoutPackagesLoadingState = null;
    target.linearLayoutPackagesErrorState = null;
    target.relativeLayoutPackagesBottom = null;
    target.btnHirePackag = null;
    target.loadingBar = null;
  }
}
