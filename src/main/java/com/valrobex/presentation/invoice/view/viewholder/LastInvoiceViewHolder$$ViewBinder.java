/*
 * Connects the layout's views to the fields of LastInvoiceViewHolder and routes their clicks to
 * its handler methods. bind looks up each id in the source, casts the view to the field's type and
 * stores it; for clickable ids it also attaches a listener that calls the matching holder method.
 * unbind sets every field that bind filled back to null. bind has to run before any holder method
 * touches those fields, and the holder calls ButterKnife.bind in its constructor for that reason.
 */
package com.valrobex.presentation.invoice.view.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type bound T lets one binder serve LastInvoiceViewHolder and any subclass of it, since only
 * the fields and methods declared there are used.
 */
public class LastInvoiceViewHolder$$ViewBinder<T extends LastInvoiceViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from source, and its last argument names
   * the field or method in the failure message. One missing id in the layout therefore stops the
   * whole bind, not just that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call below lands on the
    // view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.txtAccountValue, "field 'txtAccountValue'");
    target.txtAccountValue = finder.castView(view, R.id.txtAccountValue, "field 'txtAccountValue'");
    view = finder.findRequiredView(source, R.id.txtAccountDate, "field 'txtAccountDate'");
    target.txtAccountDate = finder.castView(view, R.id.txtAccountDate, "field 'txtAccountDate'");
    view = finder.findRequiredView(source, R.id.txtInvoiceProcessingMessage, "field 'txtInvoiceProcessingMessage'");
    target.txtInvoiceProcessingMessage = finder.castView(view, R.id.txtInvoiceProcessingMessage, "field 'txtInvoiceProcessingMessage'");
    view = finder.findRequiredView(source, R.id.txtBarCode, "field 'txtBarCode'");
    target.txtBarCode = finder.castView(view, R.id.txtBarCode, "field 'txtBarCode'");
    // The description names both the field and the method because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.txtCopyBarCode, "field 'txtCopyBarCode' and method 'onCopyBarCode'");
    target.txtCopyBarCode = finder.castView(view, R.id.txtCopyBarCode, "field 'txtCopyBarCode'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one's
    // re-enable is posted back on the main thread. Rapid double taps therefore call onCopyBarCode
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCopyBarCode();
      }
    });
    view = finder.findRequiredView(source, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    target.txtAccountStatus = finder.castView(view, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    // The layout ids use snake case with upper-case suffixes while the fields use camel case; only
    // the pairing in this line links them, so renaming either side means editing it here.
    view = finder.findRequiredView(source, R.id.section_send_account_SMS, "field 'sectionSendAccountSMS' and method 'onClickSMSSection'");
    target.sectionSendAccountSMS = finder.castView(view, R.id.section_send_account_SMS, "field 'sectionSendAccountSMS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSMSSection();
      }
    });
    view = finder.findRequiredView(source, R.id.section_send_account_EMAIL, "field 'sectionSendAccountEmail' and method 'onClickEMAILSection'");
    target.sectionSendAccountEmail = finder.castView(view, R.id.section_send_account_EMAIL, "field 'sectionSendAccountEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEMAILSection();
      }
    });
    view = finder.findRequiredView(source, R.id.section_send_account_PDF, "field 'sectionSendAccountPDF' and method 'onClickPDFSection'");
    target.sectionSendAccountPDF = finder.castView(view, R.id.section_send_account_PDF, "field 'sectionSendAccountPDF'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPDFSection();
      }
    });
    view = finder.findRequiredView(source, R.id.section_pay_account, "field 'sectionPayAccount' and method 'onClickPayAccountSection'");
    target.sectionPayAccount = finder.castView(view, R.id.section_pay_account, "field 'sectionPayAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPayAccountSection();
      }
    });
    view = finder.findRequiredView(source, R.id.last_account, "field 'lLastAccount'");
    target.lLastAccount = finder.castView(view, R.id.last_account, "field 'lLastAccount'");
    view = finder.findRequiredView(source, R.id.last_account_loading, "field 'lLastAccountLoading'");
    target.lLastAccountLoading = finder.castView(view, R.id.last_account_loading, "field 'lLastAccountLoading'");
    view = finder.findRequiredView(source, R.id.last_account_empty_state, "field 'lLastAccountEmptyState'");
    target.lLastAccountEmptyState = finder.castView(view, R.id.last_account_empty_state, "field 'lLastAccountEmptyState'");
    // Clicking the error layout calls refreshCard, which is the card's only retry path.
    view = finder.findRequiredView(source, R.id.last_account_error, "field 'lLastAccountError' and method 'refreshCard'");
    target.lLastAccountError = finder.castView(view, R.id.last_account_error, "field 'lLastAccountError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshCard();
      }
    });
    // The see_all_accounts id is stored in the field lMyAccount, and its click opens the full
    // invoice list through onMyAccounts.
    view = finder.findRequiredView(source, R.id.see_all_accounts, "field 'lMyAccount' and method 'onMyAccounts'");
    target.lMyAccount = finder.castView(view, R.id.see_all_accounts, "field 'lMyAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyAccounts();
      }
    });
    // The txtLastAccountsTitle id is stored in lastInvoiceTitle, whose text the holder's
    // constructor sets.
    view = finder.findRequiredView(source, R.id.txtLastAccountsTitle, "field 'lastInvoiceTitle'");
    target.lastInvoiceTitle = finder.castView(view, R.id.txtLastAccountsTitle, "field 'lastInvoiceTitle'");
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views and still point
   * at target.
   */
  @Override public void unbind(T target) {
    target.txtAccountValue = null;
    target.txtAccountDate = null;
    target.txtInvoiceProcessingMessage = null;
    target.txtBarCode = null;
    target.txtCopyBarCode = null;
    target.txtAccountStatus = null;
    target.sectionSendAccountSMS = null;
    target.sectionSendAccountEmail = null;
    target.sectionSendAccountPDF = null;
    target.sectionPayAccount = null;
    target.lLastAccount = null;
    target.lLastAccountLoading = null;
    target.lLastAccountEmptyState = null;
    target.lLastAccountError = null;
    target.lMyAccount = null;
    target.lastInvoiceTitle = null;
  }
}
