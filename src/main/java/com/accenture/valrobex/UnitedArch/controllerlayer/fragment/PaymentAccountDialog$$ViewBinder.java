/*
 * Wires the bank payment dialog after inflation: it fills the spinner and loading-layout fields,
 * forwards spinner selection to spnOptionItemSelected, and routes the confirm and cancel buttons
 * to the dialog's methods. Each lookup fails at bind time if its id is absent from the layout.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PaymentAccountDialog$$ViewBinder<T extends PaymentAccountDialog>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The spinner is fetched once and used both for the field and for the selection listener.
    View view = (View)finder.findRequiredView(source, R.id.spn_banks, "field 'spnBanks' and method 'spnOptionItemSelected'");
    target.spnBanks = (Spinner)finder.castView(view, R.id.spn_banks, "field 'spnBanks'");
    ((AdapterView)view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
            target.spnOptionItemSelected((Spinner)finder.castParam(parent, "onItemSelected", 0, "spnOptionItemSelected", 0), position);
          }
          
          // Clearing the selection is ignored, so bankItem keeps the last chosen bank.
          @Override
          public void onNothingSelected(AdapterView<?> parent) {}
        });
    target.layoutSpnBanksLoading = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_shimmer_spn_banks, "field 'layoutSpnBanksLoading'"), R.id.ll_shimmer_spn_banks, "field 'layoutSpnBanksLoading'");
    ((View)finder.findRequiredView(source, R.id.btn_confirm, "method 'confirm'")).setOnClickListener(new DebouncingOnClickListener() {
          // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double
          // tap doesn't start two payments.
          @Override
          public void doClick(View v) {
            target.confirm();
          }
        });
    ((View)finder.findRequiredView(source, R.id.btn_cancel, "method 'cancel'")).setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.cancel();
          }
        });
  }
  
  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set on the views stay attached to them.
    target.spnBanks = null;
    target.layoutSpnBanksLoading = null;
  }
}
