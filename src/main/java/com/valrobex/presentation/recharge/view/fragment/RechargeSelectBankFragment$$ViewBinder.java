/*
 * Butter Knife binder for the bank selection screen. bind looks up eight required views in the
 * source, casts each one to its field type through the Finder and stores it on the fragment. A
 * missing id fails with the quoted field description. The confirm button also gets a click
 * listener that calls openBrowser. unbind nulls the same eight fields.
 */
package com.valrobex.presentation.recharge.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar;

public class RechargeSelectBankFragment$$ViewBinder<T extends RechargeSelectBankFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.bottomNavigation = (BadgedBottomNavigationBar) finder.castView(
				(View) finder.findRequiredView(source, R.id.bnv_main_menu,
						"field 'bottomNavigation'"), R.id.bnv_main_menu,
				"field 'bottomNavigation'");
		// No castView here because the field's type is plain View.
		target.separatorMenssage = (View) finder.findRequiredView(source,
				R.id.separator_message_view, "field 'separatorMenssage'");
		// The included error layout is held as a ViewGroup; the fragment toggles its visibility
		// and sets a retry click on it.
		target.includeError = (ViewGroup) finder.castView((View) finder.findRequiredView(
				source, R.id.in_recharge_select_bank, "field 'includeError'"),
				R.id.in_recharge_select_bank, "field 'includeError'");
		target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source,
				R.id.simple_toolbar, "field 'toolbar'"), R.id.simple_toolbar,
				"field 'toolbar'");
		target.debitDescriptionTextView = (TextView) finder.castView(
				(View) finder.findRequiredView(source,
						R.id.tv_description_debit,
						"field 'debitDescriptionTextView'"),
				R.id.tv_description_debit, "field 'debitDescriptionTextView'");
		// One lookup serves both the button field and the openBrowser listener, so the description
		// names both.
		View view = (View) finder.findRequiredView(source,
				R.id.btn_confirm_debit_recharge,
				"field 'confirmDebitRechargeButton' and method 'openBrowser'");
		target.confirmDebitRechargeButton = (Button) finder.castView(view,
				R.id.btn_confirm_debit_recharge,
				"field 'confirmDebitRechargeButton'");
		// The debouncing listener ignores repeat clicks until it re-enables itself, so one tap
		// opens the bank page once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.openBrowser();
			}
		});
		target.rechargeBankOptionsRecyclerView = (RecyclerView) finder.castView(
				(View) finder.findRequiredView(source,
						R.id.rv_debit_bank_list,
						"field 'rechargeBankOptionsRecyclerView'"),
				R.id.rv_debit_bank_list, "field 'rechargeBankOptionsRecyclerView'");
		target.constraintLayout = (ConstraintLayout) finder.castView((View) finder
				.findRequiredView(source,
						R.id.cl_fragment_recharge_select_bank,
						"field 'constraintLayout'"),
				R.id.cl_fragment_recharge_select_bank, "field 'constraintLayout'");
	}

	@Override
	public void unbind(T target) {
		// Fragment methods such as showError, showContent and updateConfirmButton use these fields
		// without null checks, so they must only run between bind and unbind.
		target.bottomNavigation = null;
		target.separatorMenssage = null;
		target.includeError = null;
		target.toolbar = null;
		target.debitDescriptionTextView = null;
		target.confirmDebitRechargeButton = null;
		target.rechargeBankOptionsRecyclerView = null;
		target.constraintLayout = null;
	}
}
