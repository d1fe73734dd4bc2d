/*
 * Connects a BalanceViewHolder to the views of its card layout, wires its click handlers, and
 * drops those view references again on unbind. bind looks up each ID under source, casts the view
 * to the field's type and stores it on the target. unbind sets the same fields back to null. The
 * holder's constructor calls ButterKnife.bind, which runs this bind, so the fields can only be
 * used after construction and not after unbind.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BalanceViewHolder$$ViewBinder<T extends BalanceViewHolder> implements ButterKnife.ViewBinder<T>
{
	/**
	 * Optional lookups pass null as the description and leave the field null when the layout lacks
	 * the ID. Required lookups (contextCache, refil, refil2) carry a description that ButterKnife
	 * uses in its error when the view is missing, so binding fails instead.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
        target.emptyCache = finder.castView((View) finder.findOptionalView(source, R.id.balanceEmptyCache, null), R.id.balanceEmptyCache, "field 'emptyCache'");
		target.contextCache = finder.castView((View) finder.findRequiredView(source, R.id.balanceContextCache, "field 'contextCache'"), R.id.balanceContextCache, "field 'contextCache'");
		target.imgAlertCircle = finder.castView((View) finder.findOptionalView(source, R.id.cardBalanceAlertCircle, null), R.id.cardBalanceAlertCircle, "field 'imgAlertCircle'");
		target.cardUpdateTitle = finder.castView((View) finder.findOptionalView(source, R.id.card_update_title, null), R.id.card_update_title, "field 'cardUpdateTitle'");
		target.balanceCardReloadItem = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_reload_item, null), R.id.balance_card_reload_item, "field 'balanceCardReloadItem'");
		target.balanceCardUpdateDate = finder.castView((View) finder.findOptionalView(source, R.id.card_update_date, null), R.id.card_update_date, "field 'balanceCardUpdateDate'");
		target.balanceCardExpireDate = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_expire_date, null), R.id.balance_card_expire_date, "field 'balanceCardExpireDate'");
		target.balanceCardBalanceValue = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_balance_value, null), R.id.balance_card_balance_value, "field 'balanceCardBalanceValue'");
		// One local holds each view that also needs a listener, so the same found view gets both
		// the field and the click handler.
		View view;
		view = (View) finder.findRequiredView(source, R.id.refil_button, "field 'refil' and method 'refilClick'");
		target.refil = finder.castView(view, R.id.refil_button, "field 'refil'");
		// A DebouncingOnClickListener lets a quick double tap reach refilClick only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.refilClick();
			}
		});
        // A second refill button with its own ID, refill_button, gets its own required field and
        // its own handler, refilClick2.
        view = (View) finder.findRequiredView(source, R.id.refill_button, "field 'refil2' and method 'refilClick2'");
        target.refil2 = finder.castView(view, R.id.refill_button, "field 'refil2'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.refilClick2();
            }
        });
		target.progressBarLoader = finder.castView((View) finder.findOptionalView(source, R.id.progress_bar_loader, null), R.id.progress_bar_loader, "field 'progressBarLoader'");
		target.topLabelShimmer = finder.castView((View) finder.findOptionalView(source, R.id.top_label_shimmer_data, null), R.id.top_label_shimmer_data, "field 'topLabelShimmer'");
		target.labelsRefreshWrapper = finder.castView((View) finder.findOptionalView(source, R.id.balance_labels_refresh_wrapper, null), R.id.balance_labels_refresh_wrapper, "field 'labelsRefreshWrapper'");
		target.refillShimmer = finder.castView((View) finder.findOptionalView(source, R.id.label_shimmer, null), R.id.label_shimmer, "field 'refillShimmer'");
		target.balanceCardExpireLabel = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_expire_label, null), R.id.balance_card_expire_label, "field 'balanceCardExpireLabel'");
		target.balance_principal_card = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_view, null), R.id.balance_card_view, "field 'balance_principal_card'");
		target.balance_card_arrow_image = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_arrow_image, null), R.id.balance_card_arrow_image, "field 'balance_card_arrow_image'");
        // The profile tap area is optional, so its listener is attached only when the layout has
        // it.
        view = (View) finder.findOptionalView(source, R.id.balance_card_click, null);
        target.balance_card_click = finder.castView(view, R.id.balance_card_click, "field 'balance_card_click'");
        if(view!=null)
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openProfile();
                }
            });
        // balance_card_error has no field on the holder. Only its click is bound, to refreshCard,
        // and only when the view exists.
        view = (View) finder.findOptionalView(source, R.id.balance_card_error, null);
        if(view!=null)
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.refreshCard();
                }
            });
	}

	/**
	 * Every field assigned in bind is reset here, including optional ones that may already be
	 * null.
	 */
	@Override
	public void unbind(T target)
	{
        target.emptyCache = null;
		target.contextCache = null;
		target.imgAlertCircle = null;
		target.cardUpdateTitle = null;
		target.balanceCardReloadItem = null;
		target.balanceCardUpdateDate = null;
		target.balanceCardExpireDate = null;
		target.balanceCardBalanceValue = null;
		target.refil = null;
        target.refil2 = null;
		target.progressBarLoader = null;
		target.topLabelShimmer = null;
		target.labelsRefreshWrapper = null;
		target.refillShimmer = null;
		target.balanceCardExpireLabel = null;
		target.balance_principal_card = null;
		target.balance_card_arrow_image = null;
		target.balance_card_click = null;
	}
}
