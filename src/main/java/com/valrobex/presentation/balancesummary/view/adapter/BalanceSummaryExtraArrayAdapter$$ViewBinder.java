/*
 * Binds eleven views of an extra balance row, namely containers, text views, the arrow image and
 * two Group widgets, into the BalanceSummaryExtraArrayAdapter fields of the same names, and nulls
 * all eleven on unbind. ButterKnife.bind in the adapter's getView reaches this class through the
 * "$$ViewBinder" suffix on the target class name. As a result, bind runs once for each row built
 * and overwrites the previous row's references.
 */
package com.valrobex.presentation.balancesummary.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceSummaryExtraArrayAdapter$$ViewBinder<T extends BalanceSummaryExtraArrayAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: findRequiredView throws when the id is missing from source, and
        // castView throws when the found view is not of the declared type, with the quoted field
        // name in the message. Every id listed here must exist in the layout passed to the
        // adapter, or building any row fails.
        target.llContainerSuccess = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_card_balance_summary_extra_item_success, "field 'llContainerSuccess'"), R.id.ll_card_balance_summary_extra_item_success, "field 'llContainerSuccess'");
        target.tvCardBalanceSummaryItemTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_item_title, "field 'tvCardBalanceSummaryItemTitle'"), R.id.tv_card_balance_summary_item_title, "field 'tvCardBalanceSummaryItemTitle'");
        target.tvCardBalanceSummaryItemDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_item_description, "field 'tvCardBalanceSummaryItemDescription'"), R.id.tv_card_balance_summary_item_description, "field 'tvCardBalanceSummaryItemDescription'");
        // The message text names the field getTvCardBalanceSummaryItemExpireDate exactly as
        // declared in the adapter; renaming that field means changing both the assignment and this
        // text.
        target.getTvCardBalanceSummaryItemExpireDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_item_expire_date, "field 'getTvCardBalanceSummaryItemExpireDate'"), R.id.tv_card_balance_summary_item_expire_date, "field 'getTvCardBalanceSummaryItemExpireDate'");
        target.tvCardBalanceSummaryItemExpireLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_item_expire_label, "field 'tvCardBalanceSummaryItemExpireLabel'"), R.id.tv_card_balance_summary_item_expire_label, "field 'tvCardBalanceSummaryItemExpireLabel'");
        target.tvCardBalanceSummaryItemValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_item_value, "field 'tvCardBalanceSummaryItemValue'"), R.id.tv_card_balance_summary_item_value, "field 'tvCardBalanceSummaryItemValue'");
        target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_card_balance_summary_item_balance_history_arrow, "field 'ivArrow'"), R.id.iv_card_balance_summary_item_balance_history_arrow, "field 'ivArrow'");
        target.tvCardBalanceSummaryItemUpdateDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_card_balance_summary_item_update_date, "field 'tvCardBalanceSummaryItemUpdateDate'"), R.id.tv_card_balance_summary_item_update_date, "field 'tvCardBalanceSummaryItemUpdateDate'");
        // A ConstraintLayout Group sets the visibility of all the views it references at once; the
        // adapter uses the two Groups for the section title and the update date.
        target.grCardBalanceSummaryExtraItemUpdateDate = (Group) finder.castView((View) finder.findRequiredView(source, R.id.gr_card_balance_summary_extra_item_update_date, "field 'grCardBalanceSummaryExtraItemUpdateDate'"), R.id.gr_card_balance_summary_extra_item_update_date, "field 'grCardBalanceSummaryExtraItemUpdateDate'");
        target.clOtherContainer = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_other_balance_summary_item_extra_container, "field 'clOtherContainer'"), R.id.cl_other_balance_summary_item_extra_container, "field 'clOtherContainer'");
        target.grBalanceSummaryExtraTitle = (Group) finder.castView((View) finder.findRequiredView(source, R.id.gr_balance_summary_extra_title, "field 'grBalanceSummaryExtraTitle'"), R.id.gr_balance_summary_extra_title, "field 'grBalanceSummaryExtraTitle'");
    }

    @Override
    public void unbind(T target) {
        // This set must match the one in bind: a field added there but not here would keep
        // pointing at an old row view after unbind.
        target.llContainerSuccess = null;
        target.tvCardBalanceSummaryItemTitle = null;
        target.tvCardBalanceSummaryItemDescription = null;
        target.getTvCardBalanceSummaryItemExpireDate = null;
        target.tvCardBalanceSummaryItemExpireLabel = null;
        target.tvCardBalanceSummaryItemValue = null;
        target.ivArrow = null;
        target.tvCardBalanceSummaryItemUpdateDate = null;
        target.grCardBalanceSummaryExtraItemUpdateDate = null;
        target.clOtherContainer = null;
        target.grBalanceSummaryExtraTitle = null;
    }
}
