/*
 * Connects the views of a PushOfferInfoFragment's layout to its fields and later clears them. bind
 * looks up each required view by resource id in the source, casts it to the field's type and
 * stores it on the target. The hire button also gets a click listener that calls
 * onClickPushHireOffer. unbind nulls every field that bind set, so bind must run before the fields
 * are used, and they are null again once unbind has run.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PushOfferInfoFragment$$ViewBinder<T extends PushOfferInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an error when the id is absent from the source, and the
   * quoted description names the affected field in that error, so a layout that lacks any of these
   * views stops binding at that point.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.push_offer_toolbar, "field 'toolbarPushOffer'");
    target.toolbarPushOffer = finder.castView(view, R.id.push_offer_toolbar, "field 'toolbarPushOffer'");
    view = finder.findRequiredView(source, R.id.imageViewPushOffer, "field 'imgPushOffer'");
    target.imgPushOffer = finder.castView(view, R.id.imageViewPushOffer, "field 'imgPushOffer'");
    view = finder.findRequiredView(source, R.id.txtPushOfferMessage, "field 'txtPushOfferMessage'");
    target.txtPushOfferMessage = finder.castView(view, R.id.txtPushOfferMessage, "field 'txtPushOfferMessage'");
    view = finder.findRequiredView(source, R.id.txtPushMonthlyFee, "field 'txtPushMonthlyFee'");
    target.txtPushMonthlyFee = finder.castView(view, R.id.txtPushMonthlyFee, "field 'txtPushMonthlyFee'");
    view = finder.findRequiredView(source, R.id.txtPushOfferSubscriptionCost, "field 'txtPushOfferSubscriptionCost'");
    target.txtPushOfferSubscriptionCost = finder.castView(view, R.id.txtPushOfferSubscriptionCost, "field 'txtPushOfferSubscriptionCost'");
    view = finder.findRequiredView(source, R.id.txtPushOfferEndDate, "field 'txtPushOfferEndDate'");
    target.txtPushOfferEndDate = finder.castView(view, R.id.txtPushOfferEndDate, "field 'txtPushOfferEndDate'");
    // The separator fields are declared as plain View, so the found view is stored directly with
    // no castView step.
    view = finder.findRequiredView(source, R.id.viewPushMonthlyCostSeparator, "field 'vPushMonthlyCostSeparator'");
    target.vPushMonthlyCostSeparator = view;
    view = finder.findRequiredView(source, R.id.linearLayoutPushSubsCost, "field 'llPushSubsCost'");
    target.llPushSubsCost = finder.castView(view, R.id.linearLayoutPushSubsCost, "field 'llPushSubsCost'");
    view = finder.findRequiredView(source, R.id.viewPushSubsCost, "field 'vPushSubsCost'");
    target.vPushSubsCost = view;
    view = finder.findRequiredView(source, R.id.linearLayoutPushMonthlyCost, "field 'llPushMonthlyCost'");
    target.llPushMonthlyCost = finder.castView(view, R.id.linearLayoutPushMonthlyCost, "field 'llPushMonthlyCost'");
    view = finder.findRequiredView(source, R.id.viewPushEndDateSeparator, "field 'vPushEndDateSeparator'");
    target.vPushEndDateSeparator = view;
    view = finder.findRequiredView(source, R.id.linearLayoutPushEndDate, "field 'llPushEndDate'");
    target.llPushEndDate = finder.castView(view, R.id.linearLayoutPushEndDate, "field 'llPushEndDate'");
    // The description names both the field and the click method, because a missing button breaks
    // both bindings.
    view = finder.findRequiredView(source, R.id.btnPushHireOffer, "field 'btnPushHireOffer' and method 'onClickPushHireOffer'");
    target.btnPushHireOffer = finder.castView(view, R.id.btnPushHireOffer, "field 'btnPushHireOffer'");
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not call
    // onClickPushHireOffer twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickPushHireOffer();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBarPushLoadingOnButton, "field 'loadingOnButton'");
    target.loadingOnButton = finder.castView(view, R.id.progressBarPushLoadingOnButton, "field 'loadingOnButton'");
    view = finder.findRequiredView(source, R.id.checkBoxPushOfferAcceptTermsOfUse, "field 'cbPushOfferAcceptTermsOfUse'");
    target.cbPushOfferAcceptTermsOfUse = finder.castView(view, R.id.checkBoxPushOfferAcceptTermsOfUse, "field 'cbPushOfferAcceptTermsOfUse'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the button view itself.
   */
  @Override public void unbind(T target) {
    target.toolbarPushOffer = null;
    target.imgPushOffer = null;
    target.txtPushOfferMessage = null;
    target.txtPushMonthlyFee = null;
    target.txtPushOfferSubscriptionCost = null;
    target.txtPushOfferEndDate = null;
    target.vPushMonthlyCostSeparator = null;
    target.llPushSubsCost = null;
    target.vPushSubsCost = null;
    target.llPushMonthlyCost = null;
    target.vPushEndDateSeparator = null;
    target.llPushEndDate = null;
    target.btnPushHireOffer = null;
    target.loadingOnButton = null;
    target.cbPushOfferAcceptTermsOfUse = null;
  }
}
