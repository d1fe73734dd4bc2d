/*
 * Copies five views from an inflated balance summary row into the matching
 * BalanceSummaryArrayAdapter fields, and clears them again on unbind. ButterKnife.bind(target,
 * view) finds this class by the "$$ViewBinder" suffix on the target's class name, so renaming
 * either class breaks that lookup.
 */
package com.valrobex.presentation.balancesummary.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceSummaryArrayAdapter$$ViewBinder<T extends BalanceSummaryArrayAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // has another type; the quoted field name appears in that error message.
        target.clContainer = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_card_balance_summary_item_container, "field 'clContainer'"), R.id.cl_card_balance_summary_item_container, "field 'clContainer'");
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_title, "field 'tvTitle'"), R.id.tv_card_balance_summary_title, "field 'tvTitle'");
        target.tvValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_value, "field 'tvValue'"), R.id.tv_card_balance_summary_value, "field 'tvValue'");
        target.tvExpireLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_expire_label, "field 'tvExpireLabel'"), R.id.tv_card_balance_summary_expire_label, "field 'tvExpireLabel'");
        target.tvExpireDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_expire_date, "field 'tvExpireDate'"), R.id.tv_card_balance_summary_expire_date, "field 'tvExpireDate'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each field set in bind, so the adapter holds no row view after unbind.
        target.clContainer = null;
        target.tvTitle = null;
        target.tvValue = null;
        target.tvExpireLabel = null;
        target.tvExpireDate = null;
    }
}
