/*
 * Shows bank options for paying a bill and opens the chosen bank through its app link, its store
 * page or its web URL, passing along the bill's barcode. When the view has been created, the
 * toolbar and title are set from the arguments, the barcode is read, and then the presenter is
 * asked for bank options. The presenter answers through showBankDetails, which sets the title and
 * texts, and through showBankOptions, which fills the list. The adapter receives this fragment as
 * a reference.
 */
package com.valrobex.presentation.invoicepayment.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base3.BaseFragment;
import app.bank2.BankPresenter;
import app.bank2.BankView;
import app.bank.presenter.BankPresenterImpl;
import app.ui.helpers.CrashReporter;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.invoicepayment.domain.BankOption;
import com.valrobex.presentation.invoicepayment.view.adapter.InvoicePaymentAdapter;

import java.util.List;

public class InvoicePaymentFragment extends BaseFragment<BankPresenter> implements BankView {

    /**
     * This is the default title. It is replaced by the "pay" argument in initViews and by the
     * presenter's title in showBankDetails.
     */
    public String paymentTitle = "Pagar agora";
    @Bind(R.id.toolbar_invoice_payment)
    public Toolbar toolbar;
    @Bind(R.id.tv_bank_selection_subtitle)
    public TextView textBankDescription;
    @Bind(R.id.tv_bank_selection_info_extra)
    public TextView textBankDescriptionMessage;

    @Bind(R.id.rv_list_bank)
    public RecyclerView selectBankOptionsRecyclerView;

    /**
     * Stays empty until loadBarcode runs, and openBankApp passes it into buildAppLink.
     */
    public String barcode = "";

    // Tries the bank's app link first, then its store page, then its web URL.
    public void openBankApp(BankOption option) {
        try {
            // A single intent is reused for every fallback, and only its data URI changes. In the
            // app-link branch the NEW_TASK flag therefore also stays on for the store and web
            // attempts, while the other branches never set it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (getContext() != null && option != null) {
                // The app link is tried only when both the link and a store id are non-empty. A
                // link without a store id falls through to the later branches.
                if (!TextUtils.isEmpty(option.buildAppLink(barcode)) && !TextUtils.isEmpty(option.getStore())) {
                    try {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(option.buildAppLink(barcode)));
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        try {
                            intent.setData(Uri.parse("market://details?id=" + option.getStore()));
                            getContext().startActivity(intent);
                        } catch (ActivityNotFoundException ex1) {
                            // If this last fallback also has no handler, or the URL is null, the
                            // exception escapes to the outer catch and is reported.
                            intent.setData(Uri.parse(option.getUrl()));
                            getContext().startActivity(intent);
                        }
                    }
                } else if (!TextUtils.isEmpty(option.getStore())) {
                    try {
                        intent.setData(Uri.parse("market://details?id=" + option.getStore()));
                        getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        intent.setData(Uri.parse(option.getUrl()));
                        getContext().startActivity(intent);
                    }
                } else if (!TextUtils.isEmpty(option.getUrl())) {
                    intent.setData(Uri.parse(option.getUrl()));
                    getContext().startActivity(intent);
                }
            }
        } catch (Exception ex) {
            // Any failure, including an unhandled last fallback, is recorded here instead of
            // crashing the screen.
            CrashReporter.recordException(ex);
        }
    }

    public final void loadBarcode() {
        try {
            // If there are no arguments, the exception is caught and barcode keeps its previous
            // value. If the "barcode" key is missing, getString returns null and barcode becomes
            // null.
            barcode = getArguments().getString("barcode");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void initViews() {
        // Binding uses the activity's view hierarchy, not the fragment's own view, so these ids
        // must be reachable from the activity.
        ButterKnife.bind(this, getActivity());

        // Unlike loadBarcode, this has no guard. Null arguments throw here, and a missing "pay"
        // key gives a null title.
        paymentTitle = getArguments().getString("pay");
        setupToolbarWithBack(toolbar, paymentTitle, true);
    }

    @Override
    public BankPresenter createPresenter() {
        // Passes this fragment as the BankView that receives the presenter's callbacks.
        return new BankPresenterImpl(getContext(), this);
    }

    @Override
    public void showBankDetails(String title, String description, String message) {
        paymentTitle = title;
        setupToolbarWithBack(toolbar, paymentTitle, true);
        textBankDescription.setText(description);
        textBankDescriptionMessage.setText(message);
    }

    @Override
    public void showBankOptions(List<BankOption> options) {
        // If the list view is unbound or the fragment has no context, the call returns quietly and
        // the options are not shown.
        if (selectBankOptionsRecyclerView != null && getContext() != null) {

            InvoicePaymentAdapter adapter;
            adapter = new InvoicePaymentAdapter(getContext(), options, InvoicePaymentFragment.this);

            selectBankOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            selectBankOptionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            selectBankOptionsRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflated view is not attached to the container here.
        return inflater.inflate(R.layout.fragment_invoice_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first so the bound fields exist before any presenter callback touches
        // them. The barcode is read before options are requested.
        initViews();
        loadBarcode();
        presenter.loadBankOptions();
    }
}
