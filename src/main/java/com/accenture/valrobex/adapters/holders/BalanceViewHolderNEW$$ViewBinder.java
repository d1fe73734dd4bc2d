/*
 * Wires the balance card holder to its layout. bind looks up each view id in source through the
 * ButterKnife Finder, casts the result and stores it in the matching field of target, then
 * attaches click listeners that call the holder's handlers. The required lookups (both context
 * containers, the expire label, the refresh wrapper and both refill buttons) make bind fail when
 * an id is missing. Every other lookup may yield null. unbind clears the fields but leaves the
 * listeners attached.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder fill any subclass of BalanceViewHolderNEW, since it only
 * touches fields declared on that class.
 */
public class BalanceViewHolderNEW$$ViewBinder<T extends BalanceViewHolderNEW> implements ButterKnife.ViewBinder<T> {
  /**
   * The strings passed to the find and cast calls name the field or method in ButterKnife's error
   * message when a required view is missing or has the wrong type. Optional lookups pass null
   * because they never report absence.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // errorState is optional here, yet showContent, showErrorState and showLoading use it without
    // a check. The card layout therefore has to contain balanceEmptyCache for those states to
    // work.
    view = finder.findOptionalView(source, R.id.balanceEmptyCache, null);
    target.errorState = finder.castView(view, R.id.balanceEmptyCache, "field 'errorState'");
    // If balanceContextCache is missing, bind fails here, even though the holder only hides this
    // container in its constructor.
    view = finder.findRequiredView(source, R.id.balanceContextCache, "field 'contextCacheOLD'");
    target.contextCacheOLD = finder.castView(view, R.id.balanceContextCache, "field 'contextCacheOLD'");
    view = finder.findRequiredView(source, R.id.balanceContextCacheNEW, "field 'contextCache'");
    target.contextCache = finder.castView(view, R.id.balanceContextCacheNEW, "field 'contextCache'");
    view = finder.findRequiredView(source, R.id.balance_card_expire_label_new, "field 'balanceCardExpireLabelNew'");
    target.balanceCardExpireLabelNew = finder.castView(view, R.id.balance_card_expire_label_new, "field 'balanceCardExpireLabelNew'");
    view = finder.findRequiredView(source, R.id.balance_labels_refresh_wrapper_new, "field 'balanceWrapper'");
    target.balanceWrapper = finder.castView(view, R.id.balance_labels_refresh_wrapper_new, "field 'balanceWrapper'");
    // From here on, each optional field is left null when its id is absent from source. The
    // holder's constructor and state methods call cardBalanceMore, moreDetailTextView and both
    // shimmer layouts without checks, so those views have to exist in practice.
    view = finder.findOptionalView(source, R.id.cardBalanceAlertCircle, null);
    target.imgAlertCircle = finder.castView(view, R.id.cardBalanceAlertCircle, "field 'imgAlertCircle'");
    view = finder.findOptionalView(source, R.id.balance_card_expire_date, null);
    target.validityDate = finder.castView(view, R.id.balance_card_expire_date, "field 'validityDate'");
    view = finder.findOptionalView(source, R.id.card_update_title, null);
    target.cardUpdateTitle = finder.castView(view, R.id.card_update_title, "field 'cardUpdateTitle'");
    view = finder.findOptionalView(source, R.id.balance_card_recharge_title, null);
    target.balanceCardRechargeTitle = finder.castView(view, R.id.balance_card_recharge_title, "field 'balanceCardRechargeTitle'");
    view = finder.findOptionalView(source, R.id.card_update_date, null);
    target.balanceCardPrincipalUpdateDate = finder.castView(view, R.id.card_update_date, "field 'balanceCardPrincipalUpdateDate'");
    view = finder.findOptionalView(source, R.id.balance_card_recharge_value, null);
    target.balanceCardRechargeValue = finder.castView(view, R.id.balance_card_recharge_value, "field 'balanceCardRechargeValue'");
    view = finder.findOptionalView(source, R.id.balance_card_progress_bar_loader, null);
    target.balanceCardProgressBarLoader = finder.castView(view, R.id.balance_card_progress_bar_loader, "field 'balanceCardProgressBarLoader'");
    view = finder.findOptionalView(source, R.id.top_label_shimmer_data, null);
    target.updateDateShimmer = finder.castView(view, R.id.top_label_shimmer_data, "field 'updateDateShimmer'");
    view = finder.findOptionalView(source, R.id.card_balance_principal_label_shimmer, null);
    target.cardBalanceRechargeShimmer = finder.castView(view, R.id.card_balance_principal_label_shimmer, "field 'cardBalanceRechargeShimmer'");
    view = finder.findOptionalView(source, R.id.rl_card_balance_more, null);
    target.cardBalanceMore = finder.castView(view, R.id.rl_card_balance_more, "field 'cardBalanceMore'");
    view = finder.findOptionalView(source, R.id.balance_card_more_detail_textView, null);
    target.moreDetailTextView = finder.castView(view, R.id.balance_card_more_detail_textView, "field 'moreDetailTextView'");
    view = finder.findOptionalView(source, R.id.more_balance_card_view, null);
    target.moreBalanceCardView = finder.castView(view, R.id.more_balance_card_view, "field 'moreBalanceCardView'");
    view = finder.findOptionalView(source, R.id.rl_background_card_balance_more, null);
    target.backgroundCardBalanceMore = finder.castView(view, R.id.rl_background_card_balance_more, "field 'backgroundCardBalanceMore'");
    // Both refill buttons are required and get their listeners without a null check, because
    // findRequiredView already fails when the id is absent. The debouncing listener ignores a
    // click that arrives while an earlier debounced click is still being handled, so a fast double
    // tap calls the handler once.
    view = finder.findRequiredView(source, R.id.new_refil_button, "method 'refilClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.refilClick();
      }
    });
    // Optional click targets get a listener only when the view exists. Without this guard, a
    // layout lacking balance_card_error would throw a NullPointerException on setOnClickListener.
    view = finder.findOptionalView(source, R.id.balance_card_error, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.refreshCard();
        }
      });
    }
    view = finder.findRequiredView(source, R.id.refill_button, "method 'refilClick2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.refilClick2();
      }
    });
    // A tap on the card body goes to openProfile, which switches the bottom navigation.
    view = finder.findOptionalView(source, R.id.balance_card_click, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.openProfile();
        }
      });
    }
    // The expand toggle calls onMoreClick, which opens or closes the extra balance rows.
    view = finder.findOptionalView(source, R.id.ll_card_balance_more, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onMoreClick();
        }
      });
    }
  }

  /**
   * Drops all 18 view references. The listeners set in bind still hold target and stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.errorState = null;
    target.contextCacheOLD = null;
    target.contextCache = null;
    target.balanceCardExpireLabelNew = null;
    target.balanceWrapper = null;
    target.imgAlertCircle = null;
    target.validityDate = null;
    target.cardUpdateTitle = null;
    target.balanceCardRechargeTitle = null;
    target.balanceCardPrincipalUpdateDate = null;
    target.balanceCardRechargeValue = null;
    target.balanceCardProgressBarLoader = null;
    target.updateDateShimmer = null;
    target.cardBalanceRechargeShimmer = null;
    target.cardBalanceMore = null;
    target.moreDetailTextView = null;
    target.moreBalanceCardView = null;
    target.backgroundCardBalanceMore = null;
  }
}
