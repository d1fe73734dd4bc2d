/*
 * Connects the views of one offer card layout to the public fields of
 * OfferInfoPushNotificationViewHolder and attaches three click handlers; ButterKnife.bind in the
 * holder's constructor reaches this binder. bind looks up each id in source through the Finder.
 * Where a field has a narrower type than View, it casts the view with castView, and it assigns the
 * result to target. It also wires btnHireOffer, offers_error_state and btn_refill to holder
 * methods. unbind sets every field that bind assigned back to null, so after it any holder method
 * that reads a view field meets null.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound type is T rather than the holder itself, so a subclass of
 * OfferInfoPushNotificationViewHolder can go through the same bind and unbind assignments.
 */
public class OfferInfoPushNotificationViewHolder$$ViewBinder<T extends OfferInfoPushNotificationViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup, so each lookup must be followed by its own
   * assignment and listener before the next lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the last argument only names
    // the field or method in that failure's message, so a layout missing any of these ids stops
    // binding at that line.
    view = finder.findRequiredView(source, R.id.txtOfferMessage, "field 'txtOfferMessage'");
    target.txtOfferMessage = finder.castView(view, R.id.txtOfferMessage, "field 'txtOfferMessage'");
    view = finder.findRequiredView(source, R.id.txtMonthlyFee, "field 'txtMonthlyFee'");
    target.txtMonthlyFee = finder.castView(view, R.id.txtMonthlyFee, "field 'txtMonthlyFee'");
    view = finder.findRequiredView(source, R.id.txtOfferSubscriptionCost, "field 'txtOfferSubscriptionCost'");
    target.txtOfferSubscriptionCost = finder.castView(view, R.id.txtOfferSubscriptionCost, "field 'txtOfferSubscriptionCost'");
    view = finder.findRequiredView(source, R.id.txtOfferEndDate, "field 'txtOfferEndDate'");
    target.txtOfferEndDate = finder.castView(view, R.id.txtOfferEndDate, "field 'txtOfferEndDate'");
    view = finder.findRequiredView(source, R.id.txtOfferAdvertising, "field 'txtOfferAdvertising'");
    target.txtOfferAdvertising = finder.castView(view, R.id.txtOfferAdvertising, "field 'txtOfferAdvertising'");
    view = finder.findRequiredView(source, R.id.viewMonthlyCostSeparator, "field 'viewMonthlyCostSeparator'");
    // Fields declared as plain View take the found view directly, since there is no narrower type
    // to cast to.
    target.viewMonthlyCostSeparator = view;
    view = finder.findRequiredView(source, R.id.linearLayoutSubsCost, "field 'linearLayoutSubsCost'");
    target.linearLayoutSubsCost = finder.castView(view, R.id.linearLayoutSubsCost, "field 'linearLayoutSubsCost'");
    view = finder.findRequiredView(source, R.id.vewSubsCost, "field 'vewSubsCost'");
    target.vewSubsCost = view;
    view = finder.findRequiredView(source, R.id.linearLayoutMonthlyCost, "field 'linearLayoutMonthlyCost'");
    target.linearLayoutMonthlyCost = finder.castView(view, R.id.linearLayoutMonthlyCost, "field 'linearLayoutMonthlyCost'");
    view = finder.findRequiredView(source, R.id.viewEndDateSeparator, "field 'viewEndDateSeparator'");
    target.viewEndDateSeparator = view;
    view = finder.findRequiredView(source, R.id.linearLayoutEndDate, "field 'linearLayoutEndDate'");
    target.linearLayoutEndDate = finder.castView(view, R.id.linearLayoutEndDate, "field 'linearLayoutEndDate'");
    view = finder.findRequiredView(source, R.id.layoutOfferItemList, "field 'layoutOfferItemList'");
    target.layoutOfferItemList = finder.castView(view, R.id.layoutOfferItemList, "field 'layoutOfferItemList'");
    // This id backs both a field and a click method, so the message names both; the view is cast
    // into the field first and the same view then gets the listener.
    view = finder.findRequiredView(source, R.id.offers_error_state, "field 'layoutOfferListError' and method 'refreshCard'");
    target.layoutOfferListError = finder.castView(view, R.id.offers_error_state, "field 'layoutOfferListError'");
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // released, so a fast double tap reaches refreshCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target; unbind clears fields but leaves this listener on the view,
        // so it can still call into the holder afterwards.
        target.refreshCard();
      }
    });
    view = finder.findRequiredView(source, R.id.offers_loading_state, "field 'layoutOfferListLoading'");
    target.layoutOfferListLoading = finder.castView(view, R.id.offers_loading_state, "field 'layoutOfferListLoading'");
    view = finder.findRequiredView(source, R.id.layoutHeaderOfferDetailPushNotification, "field 'layoutHeaderOfferDetailPushNotification'");
    target.layoutHeaderOfferDetailPushNotification = finder.castView(view, R.id.layoutHeaderOfferDetailPushNotification, "field 'layoutHeaderOfferDetailPushNotification'");
    view = finder.findRequiredView(source, R.id.offers_value, "field 'offersValue'");
    target.offersValue = view;
    view = finder.findRequiredView(source, R.id.offers_loading, "field 'layoutOfferItemLoading'");
    target.layoutOfferItemLoading = view;
    view = finder.findRequiredView(source, R.id.layoutOfferItemSuccess, "field 'layoutOfferItemSuccess'");
    target.layoutOfferItemSuccess = view;
    view = finder.findRequiredView(source, R.id.layoutOfferItemEmpty, "field 'layoutOfferItemEmpty'");
    target.layoutOfferItemEmpty = view;
    view = finder.findRequiredView(source, R.id.loading_progressbar, "field 'loadingProgressbar'");
    target.loadingProgressbar = finder.castView(view, R.id.loading_progressbar, "field 'loadingProgressbar'");
    view = finder.findRequiredView(source, R.id.imageViewOffersBanner, "field 'imageViewOffersBanner'");
    target.imageViewOffersBanner = finder.castView(view, R.id.imageViewOffersBanner, "field 'imageViewOffersBanner'");
    view = finder.findRequiredView(source, R.id.view_separator_banner, "field 'viewSeparatorBanner'");
    target.viewSeparatorBanner = view;
    // The hire button is stored for the holder's loading and enable logic and also gets a click
    // handler; onClickHireOffer itself ignores clicks while termsAccepted is false.
    view = finder.findRequiredView(source, R.id.btnHireOffer, "field 'btnHireOffer' and method 'onClickHireOffer'");
    target.btnHireOffer = finder.castView(view, R.id.btnHireOffer, "field 'btnHireOffer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHireOffer();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
    target.progressBarLoadingOnButton = finder.castView(view, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
    view = finder.findRequiredView(source, R.id.checkBoxOfferAcceptTermsOfUse, "field 'checkBoxOfferAcceptTermsOfUse'");
    target.checkBoxOfferAcceptTermsOfUse = finder.castView(view, R.id.checkBoxOfferAcceptTermsOfUse, "field 'checkBoxOfferAcceptTermsOfUse'");
    view = finder.findRequiredView(source, R.id.ll_notify_need_refill, "field 'llNotifyNeedRefill'");
    target.llNotifyNeedRefill = finder.castView(view, R.id.ll_notify_need_refill, "field 'llNotifyNeedRefill'");
    view = finder.findRequiredView(source, R.id.ll_accept_terms, "field 'llAcceptTerms'");
    target.llAcceptTerms = finder.castView(view, R.id.ll_accept_terms, "field 'llAcceptTerms'");
    view = finder.findRequiredView(source, R.id.ll_know_more_message, "field 'llKnowMoreMessage'");
    target.llKnowMoreMessage = finder.castView(view, R.id.ll_know_more_message, "field 'llKnowMoreMessage'");
    view = finder.findRequiredView(source, R.id.rl_hire_offer, "field 'rlHireOffer'");
    target.rlHireOffer = finder.castView(view, R.id.rl_hire_offer, "field 'rlHireOffer'");
    view = finder.findRequiredView(source, R.id.rl_refill_now, "field 'rlRefillNow'");
    target.rlRefillNow = finder.castView(view, R.id.rl_refill_now, "field 'rlRefillNow'");
    view = finder.findRequiredView(source, R.id.recyclerViewListOffers, "field 'recyclerViewListOffers'");
    target.recyclerViewListOffers = finder.castView(view, R.id.recyclerViewListOffers, "field 'recyclerViewListOffers'");
    // btn_refill is looked up only for its click method, so no field is assigned here and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_refill, "method 'onClickRefillNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefillNow();
      }
    });
  }

  /**
   * Nulls each of the 31 fields assigned in bind, in bind's order, so the holder drops its view
   * references; holder methods that read these fields afterwards would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.txtOfferMessage = null;
    target.txtMonthlyFee = null;
    target.txtOfferSubscriptionCost = null;
    target.txtOfferEndDate = null;
    target.txtOfferAdvertising = null;
    target.viewMonthlyCostSeparator = null;
    target.linearLayoutSubsCost = null;
    target.vewSubsCost = null;
    target.linearLayoutMonthlyCost = null;
    target.viewEndDateSeparator = null;
    target.linearLayoutEndDate = null;
    target.layoutOfferItemList = null;
    target.layoutOfferListError = null;
    target.layoutOfferListLoading = null;
    target.layoutHeaderOfferDetailPushNotification = null;
    target.offersValue = null;
    target.layoutOfferItemLoading = null;
    target.layoutOfferItemSuccess = null;
    target.layoutOfferItemEmpty = null;
    target.loadingProgressbar = null;
    target.imageViewOffersBanner = null;
    target.viewSeparatorBanner = null;
    target.btnHireOffer = null;
    target.progressBarLoadingOnButton = null;
    target.checkBoxOfferAcceptTermsOfUse = null;
    target.llNotifyNeedRefill = null;
    target.llAcceptTerms = null;
    target.llKnowMoreMessage = null;
    target.rlHireOffer = null;
    target.rlRefillNow = null;
    target.recyclerViewListOffers = null;
  }
}
