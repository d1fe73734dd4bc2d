/*
 * Copies the RechargePaymentOptionFragment view references out of its inflated layout by resource
 * id, and clears them again. bind looks up each required view through the ButterKnife Finder,
 * casts it to the field's type and assigns it. The banner image also gets a click listener that
 * calls the fragment's callStimulusChangePlanUrl. unbind nulls the same ten fields, so any new
 * view field must be added to both methods together.
 */
package com.valrobex.presentation.recharge.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrobex.presentation.recharge.view.widget.CardAlertWidget;

/**
 * T is bounded by the fragment type so the binder can write the fragment's public fields and call
 * its banner click method directly.
 */
public class RechargePaymentOptionFragment$$ViewBinder<T extends com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent from the layout,
    // and castView fails when the view has another type, so a missing or retyped view shows up
    // here at bind time.
    target.constraintLayout = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_recharge_payment_option_interno, "field 'constraintLayout'"), R.id.cl_recharge_payment_option_interno, "field 'constraintLayout'");
    target.containerBanner = (View) finder.findRequiredView(source, R.id.banner_container, "field 'containerBanner'");
    // One lookup serves both the imageBanner field and the click binding, which is why the
    // description names both.
    View view = (View) finder.findRequiredView(source, R.id.banner_image_recharge, "field 'imageBanner' and method 'callStimulusChangePlanUrl'");
    target.imageBanner = (ImageView) finder.castView(view, R.id.banner_image_recharge, "field 'imageBanner'");
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // dispatched, so a quick burst of taps runs callStimulusChangePlanUrl once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.callStimulusChangePlanUrl();
      }
    });
    target.btnChangeNow = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_recharge_banner, "field 'btnChangeNow'"), R.id.btn_recharge_banner, "field 'btnChangeNow'");
    target.loadingError = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.in_recharge_payment_option, "field 'loadingError'"), R.id.in_recharge_payment_option, "field 'loadingError'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'"), R.id.simple_toolbar, "field 'toolbar'");
    target.paymentOptionDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_payment_option_description, "field 'paymentOptionDescription'"), R.id.tv_payment_option_description, "field 'paymentOptionDescription'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_recharge_payment_options, "field 'recyclerView'"), R.id.rv_recharge_payment_options, "field 'recyclerView'");
    target.separatorTop = (View) finder.findRequiredView(source, R.id.recharge_view_separator_top, "field 'separatorTop'");
    target.cardAlertWidget = (CardAlertWidget) finder.castView((View) finder.findRequiredView(source, R.id.card_alert_recharge_payment_options, "field 'cardAlertWidget'"), R.id.card_alert_recharge_payment_options, "field 'cardAlertWidget'");
  }

  /**
   * Releasing the references lets the old view hierarchy be collected after the fragment's view is
   * gone, so the fragment must not read these fields after this runs.
   */
  @Override
  public void unbind(T target) {
    target.constraintLayout = null;
    target.containerBanner = null;
    target.imageBanner = null;
    target.btnChangeNow = null;
    target.loadingError = null;
    target.toolbar = null;
    target.paymentOptionDescription = null;
    target.recyclerView = null;
    target.separatorTop = null;
    target.cardAlertWidget = null;
  }
}
