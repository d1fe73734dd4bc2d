/*
 * Connects the offer detail fragment's view fields and click handlers to a view tree through
 * ButterKnife. bind looks up each required id in the source and stores it in the matching field of
 * the target. Three of the clicks get listeners that call target methods: onClickHireOffer,
 * onClickRefresh and onClickRefillNow. unbind reverses the field assignments so the fragment stops
 * holding views after ButterKnife.unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OfferInfoFragment$$ViewBinder<T extends OfferInfoFragment> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup goes through the Finder, so the same code serves whatever source
	 * ButterKnife.bind was given. findRequiredView fails when the id is absent, and the quoted
	 * text names the field or method in that failure. castView converts the found view to the
	 * field's declared type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each id is looked up once, and the local view is reused for every lookup; every step
		// must finish before the next overwrites it.
		view = finder.findRequiredView(source, R.id.offers_toolbar, "field 'toolbarOffers'");
		target.toolbarOffers = finder.castView(view, R.id.offers_toolbar, "field 'toolbarOffers'");
		view = finder.findRequiredView(source, R.id.txtOfferMessage, "field 'txtOfferMessage'");
		target.txtOfferMessage = finder.castView(view, R.id.txtOfferMessage, "field 'txtOfferMessage'");
		view = finder.findRequiredView(source, R.id.txtMonthlyFee, "field 'txtMonthlyFee'");
		target.txtMonthlyFee = finder.castView(view, R.id.txtMonthlyFee, "field 'txtMonthlyFee'");
		view = finder.findRequiredView(source, R.id.txtOfferSubscriptionCost, "field 'txtOfferSubscriptionCost'");
		target.txtOfferSubscriptionCost = finder.castView(view, R.id.txtOfferSubscriptionCost, "field 'txtOfferSubscriptionCost'");
		view = finder.findRequiredView(source, R.id.txtOfferEndDate, "field 'txtOfferEndDate'");
		target.txtOfferEndDate = finder.castView(view, R.id.txtOfferEndDate, "field 'txtOfferEndDate'");
		view = finder.findRequiredView(source, R.id.viewMonthlyCostSeparator, "field 'viewMonthlyCostSeparator'");
		// This field is typed as a plain View, so it is stored without castView; the same holds
		// for vewSubsCost and viewEndDateSeparator.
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
		// This id feeds both a field and a click handler, so the description names both for the
		// missing-view failure.
		view = finder.findRequiredView(source, R.id.btnHireOffer, "field 'btnHireOffer' and method 'onClickHireOffer'");
		target.btnHireOffer = finder.castView(view, R.id.btnHireOffer, "field 'btnHireOffer'");
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still being
		// handled, so a rapid double tap calls onClickHireOffer once.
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
		view = finder.findRequiredView(source, R.id.shimmerMonthlyCost, "field 'shimmerMonthlyCost'");
		target.shimmerMonthlyCost = finder.castView(view, R.id.shimmerMonthlyCost, "field 'shimmerMonthlyCost'");
		view = finder.findRequiredView(source, R.id.shimmerSubsCost, "field 'shimmerSubsCost'");
		target.shimmerSubsCost = finder.castView(view, R.id.shimmerSubsCost, "field 'shimmerSubsCost'");
		view = finder.findRequiredView(source, R.id.shimmerEndDate, "field 'shimmerEndDate'");
		target.shimmerEndDate = finder.castView(view, R.id.shimmerEndDate, "field 'shimmerEndDate'");
		// The error panel is itself the retry target: tapping anywhere on it calls onClickRefresh,
		// which requests the data again.
		view = finder.findRequiredView(source, R.id.error_message, "field 'errorMessage' and method 'onClickRefresh'");
		target.errorMessage = finder.castView(view, R.id.error_message, "field 'errorMessage'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickRefresh();
			}
		});
		// btn_refill only needs a listener and has no field, so nothing is cast here and unbind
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
	 * Clears every field that bind assigned so the fragment stops referencing its destroyed views.
	 * The click listeners stay on the views themselves, and unbind does not remove them.
	 */
	@Override
	public void unbind(T target) {
		target.toolbarOffers = null;
		target.txtOfferMessage = null;
		target.txtMonthlyFee = null;
		target.txtOfferSubscriptionCost = null;
		target.txtOfferEndDate = null;
		target.viewMonthlyCostSeparator = null;
		target.linearLayoutSubsCost = null;
		target.vewSubsCost = null;
		target.linearLayoutMonthlyCost = null;
		target.viewEndDateSeparator = null;
		target.linearLayoutEndDate = null;
		target.btnHireOffer = null;
		target.progressBarLoadingOnButton = null;
		target.checkBoxOfferAcceptTermsOfUse = null;
		target.llNotifyNeedRefill = null;
		target.llAcceptTerms = null;
		target.llKnowMoreMessage = null;
		target.rlHireOffer = null;
		target.rlRefillNow = null;
		target.shimmerMonthlyCost = null;
		target.shimmerSubsCost = null;
		target.shimmerEndDate = null;
		target.errorMessage = null;
	}
}
