/*
 * Shows the invoice list screen, with a loading, error, empty or list state, and is driven by an
 * InvoiceContract presenter. onViewCreated binds the views, sets up the toolbar and asks the
 * presenter to load invoices; the presenter then answers through setLoading, showError, showEmpty,
 * showContent and showInvoices. showInvoices installs an InvoiceAdapter whose listener copies bar
 * codes, opens payment, sends the code by email or SMS, or downloads the PDF. Each of these
 * actions is also reported to the presenter for access logging and event tracking.
 */
package com.valrobex.presentation.invoice.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.UnitedArch.businesslayer.helper.PdfDownloader;
import com.accenture.meutim.fragments.AlertDialogFragment;
import app.fragment.FragmentNavigator;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseFragment;
import app.toast.CustomToast;
import com.valrobex.model.invoice.domain.Invoice;
import com.valrobex.presentation.invoice.InvoiceContract;
import com.valrobex.presentation.invoice.presenter.InvoicePresenterImpl;
import com.valrobex.presentation.invoice.view.adapter.InvoiceAdapter;
import com.valrobex.presentation.invoicepayment.view.fragment.InvoicePaymentFragment;

import java.util.List;

public class InvoiceFragment extends BaseFragment implements InvoiceContract.InvoiceView {

    @Bind(R.id.invoice_loading_state)
    LinearLayout loadingLayout;

    @Bind(R.id.invoice_error_state)
    LinearLayout errorLayout;

    @Bind(R.id.invoice_empty_state)
    LinearLayout emptyLayout;

    @Bind(R.id.recycler_invoice)
    RecyclerView recyclerView;

    @Bind(R.id.simple_toolbar)
    Toolbar toolbar;

    /**
     * Created on the first PDF request and reused for later ones.
     */
    PdfDownloader invoiceHelper;

    /**
     * Builds a new presenter on every call rather than returning the inherited presenter field
     * that the other methods cast and use.
     */
    @Override
    public BaseContract.BasePresenter getPresenter() {
        return createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding targets the hosting activity, so the five fields are looked up in the activity's
        // view hierarchy, not only in the view passed in. It must run before setupToolbar, which
        // uses toolbar.
        ButterKnife.bind(this, getActivity());
        setupToolbar(toolbar, getString(R.string.invoice_title), false);
        ((InvoiceContract.InvoicePresenter) presenter).loadInvoices();
    }

    @Override
    public void onDetach() {
        // The base class handles the detach first, and then the presenter is detached from this
        // view.
        super.onDetach();
        ((InvoiceContract.InvoicePresenter) presenter).detachView();
    }

    public InvoiceContract.InvoicePresenter createPresenter() {
        return new InvoicePresenterImpl(getContext(), this);
    }

    /**
     * Tapping the error state retries by asking the presenter to load again.
     */
    @OnClick(R.id.invoice_error_state)
    void onClickInvoiceError() {
        ((InvoiceContract.InvoicePresenter) presenter).loadInvoices();
    }

    @Override
    public void setLoading(boolean loading) {
        // Both branches hide the error and empty layouts. true shows only the loading layout and
        // false shows only the list, so setLoading(false) alone never reveals the empty or error
        // state.
        if (loading) {
            loadingLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Only three layouts change here; recyclerView keeps whatever visibility the previous state
     * call gave it.
     */
    @Override
    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showInvoices(List<Invoice> list) {
        // The animator, layout manager and a new adapter are set on every call, so each list fully
        // replaces the one shown before.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        InvoiceAdapter adapter = new InvoiceAdapter(getContext(), list, new InvoiceAdapter.InvoiceActionListener() {

            @Override
            public void copyBarCode(String barCode) {
                copyToClipboard(barCode);
                CustomToast.create(getActivity(), R.string.copyCode, 1).show();
                ((InvoiceContract.InvoicePresenter) presenter).trackEvent("AppValroBex-BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Copiar-codigo-de-barras");
            }

            @Override
            public void payAccount(String invoiceCode) {
                ((InvoiceContract.InvoicePresenter) presenter).trackEvent("AppValroBex-BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Pagar-Agora");
                // The invoice code goes on the clipboard before the payment fragment is added into
                // myaccounts_container of the hosting activity.
                copyToClipboard(invoiceCode);
                FragmentNavigator.addFragment(getActivity(), "InvoicePaymentFragment", new InvoicePaymentFragment(), R.id.myaccounts_container);
            }

            @Override
            public void sendBarCodeByEmail(String dueDatePattern, String dateFormat, String invoiceValue) {
                try {
                    // The message/rfc822 type aims ACTION_SEND at email apps. The recipient array
                    // is empty, so the user fills it in, and the body format receives dateFormat,
                    // invoiceValue and dueDatePattern in that order.
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[0]);
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.subject_myaccount));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invoice_sms_email_body, dateFormat, invoiceValue, dueDatePattern));
                    startActivity(emailIntent);
                } catch (Exception e) {
                    // startActivity throws when no app can take the intent, and a feedback dialog
                    // is shown instead. The access log and tracking calls below run in either
                    // case.
                    Log.e(e.getMessage(), InvoiceFragment.class.getSimpleName());
                    showFeedbackDialog(R.string.send_my_accounts_without_email, R.string.send_my_accounts_without_email_message);
                }
                ((InvoiceContract.InvoicePresenter) presenter).logAccess("18", null);
                ((InvoiceContract.InvoicePresenter) presenter).trackEvent("AppValroBex-BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Enviar-Codigo-De-Barras-Por-Email");
            }

            @Override
            public void seeAccount(String urlPdf) {
                // A null URL means there is no PDF to fetch, so an error dialog is shown and a
                // failure is logged in place of the download. The tracking call after this branch
                // runs in both cases.
                if (urlPdf != null) {
                    if (invoiceHelper == null) {
                        invoiceHelper = new PdfDownloader(getActivity());
                    }
                    invoiceHelper.download(urlPdf);
                    ((InvoiceContract.InvoicePresenter) presenter).logAccess("16", "Visualizacao da conta");
                } else {
                    showErrorDialog();
                    ((InvoiceContract.InvoicePresenter) presenter).logAccessFailure("16", "Visualizacao da conta | FALHA");
                }
                ((InvoiceContract.InvoicePresenter) presenter).trackEvent("AppValroBex-BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Ver-Boleto-PDF", null);
            }

            @Override
            public void sendBarCodeBySms(String dueDatePattern, String dateFormat, String invoiceValue) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // ACTION_VIEW on a bare sms: URI opens a messaging app with no recipient. The
                    // extra's key comes from a string resource, and the body is built with the
                    // same format as the email.
                    sendIntent.setData(Uri.parse("sms:"));
                    sendIntent.putExtra(getString(R.string.sms_myaccount2), getString(R.string.invoice_sms_email_body, dateFormat, invoiceValue, dueDatePattern));
                    startActivity(sendIntent);
                } catch (Exception e) {
                    Log.e(e.getMessage(), InvoiceFragment.class.getSimpleName());
                    showFeedbackDialog(R.string.send_my_accounts_without_sms, R.string.send_my_accounts_without_sms_message);
                }
                ((InvoiceContract.InvoicePresenter) presenter).logAccess("17", null);
                ((InvoiceContract.InvoicePresenter) presenter).trackEvent("AppValroBex-BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Meus-Boletos", "BOLETO-EXPRESS-Enviar-Codigo-De-Barras-Por-SMS");
            }
        });
        adapter.setItemType(1);
        recyclerView.setAdapter(adapter);
    }

    private void copyToClipboard(final String code) {
        // Nothing is copied when the fragment has no activity or the clipboard service is missing.
        // Callers still go on to show their toast or open their screen.
        if (getActivity() != null) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(
                    Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.painttext), code);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
        }
    }

    /**
     * Takes string resource ids for the title and message, and shows the dialog with an alert icon
     * and both buttons, tagged with the class's simple name.
     */
    private void showFeedbackDialog(int title, int message) {
        new AlertDialogFragment.Builder(title, message).withActivity(getActivity()).setIcon(R.drawable.icn_feedback_alert).enablePositiveButton().setPositiveButtonText(R.string.send_my_accounts_confirmation).enableNegativeButton().build().show(getFragmentManager(), InvoiceFragment.class.getSimpleName());
    }

    /**
     * Called when an invoice has no PDF URL. Unlike showFeedbackDialog, it shows only a positive
     * button and does not call withActivity.
     */
    public void showErrorDialog() {
        new AlertDialogFragment.Builder(R.string.error, R.string.see_account_unavailable).setIcon(R.drawable.icn_feedback_erro).enablePositiveButton().build().show(getFragmentManager(), InvoiceFragment.class.getSimpleName());
    }
}
