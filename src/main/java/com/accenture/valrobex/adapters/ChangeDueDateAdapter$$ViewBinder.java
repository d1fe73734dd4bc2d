/*
 * Binds the five annotated views of a ChangeDueDateAdapter from a source, and clears them in
 * unbind. Unlike the account-type holder binder, every lookup uses findRequiredView, so a missing
 * id makes bind fail with an error naming the field instead of leaving it null. castView then
 * checks each view's type.
 */
package com.accenture.valrobex.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

/**
 * Automation of UI bindings based on the XML layout.
 */
public class ChangeDueDateAdapter$$ViewBinder<T extends ChangeDueDateAdapter> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.tvType = (TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tvType, "field 'tvType'")), R.id.tvType, "field 'tvType'");
		// ivCheck is bound from change_payment_type_image and, below, lnBord from
		// linear_final_bord; these ids must match the @Bind annotations in ChangeDueDateAdapter.
		target.ivCheck = (ImageView) finder.castView(((View) finder.findRequiredView(source, R.id.change_payment_type_image, "field 'ivCheck'")), R.id.change_payment_type_image, "field 'ivCheck'");
		target.lnBord = (LinearLayout) finder.castView(((View) finder.findRequiredView(source, R.id.linear_final_bord, "field 'lnBord'")), R.id.linear_final_bord, "field 'lnBord'");
		target.lnInitialBord = (LinearLayout) finder.castView(((View) finder.findRequiredView(source, R.id.linear_initial_bord, "field 'lnInitialBord'")), R.id.linear_initial_bord, "field 'lnInitialBord'");
		target.itemPayment = (LinearLayout) finder.castView(((View) finder.findRequiredView(source, R.id.item_payment, "field 'itemPayment'")), R.id.item_payment, "field 'itemPayment'");
	}

	@Override
	public void unbind(T target) {
		target.tvType = null;
		target.ivCheck = null;
		target.lnBord = null;
		target.lnInitialBord = null;
		target.itemPayment = null;
	}
}
