/*
 * Lets the user pick a bank to pay an invoice. It copies the invoice barcode from its arguments to
 * the clipboard, then asks the presenter to load; the presenter calls back showBankOptions and
 * showBankSelectionHeader to fill the list and the header. Tapping a row calls openBank, which
 * shows a "copied" toast, sends three analytics events and launches the bank through an app link,
 * a store page or a web URL.
 */
package app.invoicepayment.fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.module.invoicepayment.domain.BankOption;
import com.lanlevio.module.shared.util.StringUtil;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.injection.PresenterFragment;
import app.invoicepayment.view.InvoicePaymentView;
import app.invoicepayment.presenter.InvoicePaymentPresenter;
import app.invoicepayment.adapter.BankOptionAdapter;
import app.fragment.FragmentNavigator;

import app.ui.helpers.CrashReporter;

import java.util.List;

public class InvoicePaymentFragment extends PresenterFragment implements InvoicePaymentView {

    public Toolbar toolbar;
    public InvoicePaymentPresenter presenter;
    public TextView subtitleText;
    public TextView infoText;
    public RecyclerView bankList;
    /**
     * Toolbar title shown at setup. showBankSelectionHeader later updates this field and the toolbar.
     */
    public String title = "Pagar agora";
    /**
     * Invoice barcode from the "barcode" argument; it stays empty when it can't be read, and it is
     * passed to each bank's link builder.
     */
    public String barcode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_invoice_payment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before the presenter loads, because showBankSelectionHeader writes
        // to the toolbar, subtitle and info views directly; the presenter must already be
        // attached, as through PresenterInjector and setPresenter.
        setupViews();
        loadBarcodeArgument();
        presenter.loadInvoicePayment();
    }

    @Override
    public void setPresenter() {
        presenter.attachView(this);
    }

    public void findViews() {
        toolbar = getView().findViewById(ViewIds.toolbar_invoice_payment);
        subtitleText = getView().findViewById(ViewIds.tv_bank_selection_subtitle);
        infoText = getView().findViewById(ViewIds.tv_bank_selection_info_extra);
        bankList = getView().findViewById(ViewIds.rv_list_bank);
    }

    @Override
    public void showBankOptions(List<BankOption> providers) {
        // Skipped when the list view or the context is gone, so a late presenter callback does
        // nothing.
        if (bankList != null && getContext() != null) {
            BankOptionAdapter adapter = new BankOptionAdapter(getContext(), providers, this);
            bankList.setLayoutManager(new LinearLayoutManager(getContext()));
            bankList.setItemAnimator(new DefaultItemAnimator());
            bankList.setAdapter(adapter);
        }
    }

    @Override
    public void showBankSelectionHeader(String title, String description, String info) {
        // Keeping the field in step means a later setupViews, as when the view is recreated, shows
        // the loaded title rather than the default.
        this.title = title;
        TextView toolbarTitle = toolbar.findViewById(ViewIds.toolbar_title);
        toolbarTitle.setText(title);
        subtitleText.setText(description);
        infoText.setText(info);
    }

    public final void setupViews() {
        findViews();
        setupToolbar(toolbar, title, true);
    }

    public final void loadBarcodeArgument() {
        try {
            // With no arguments bundle this throws before the assignment, so barcode keeps its
            // empty default; the catch also covers a missing context in copyToClipboard.
            barcode = getArguments().getString("barcode");
            copyToClipboard(barcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Texto Copiado",
                StringUtil.INSTANCE.removeWhiteSpacesForJava(text));
        clipboard.setPrimaryClip(clip);
    }

    public final void showCopiedToast() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(LayoutRes.custom_toast,
                (ViewGroup) getActivity().findViewById(ViewIds.toast_linear));
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    // Tries the bank's app link first, then its store page, then its web URL
    public void openBank(BankOption bank) {
        // The toast and the tracking run before any launch is tried, so they happen even when
        // nothing opens.
        showCopiedToast();
        trackBankSelection(bank);
        try {
            Intent gotoBank = new Intent(Intent.ACTION_VIEW);
            if (getContext() != null && bank != null) {
                // The app link is tried only when both the built link and a store id are present;
                // a bank with a link but no store id skips straight to its web URL, and one with
                // only a store id tries the store page, then the URL.
                if (!TextUtils.isEmpty(bank.buildLink(barcode)) && !TextUtils.isEmpty(bank.getStoreId())) {
                    try {
                        // This flag stays on the same intent for the store and URL fallbacks
                        // below, and is added only in this branch.
                        gotoBank.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        gotoBank.setData(Uri.parse(bank.buildLink(barcode)));
                        getContext().startActivity(gotoBank);
                    } catch (ActivityNotFoundException anf) {
                        try {
                            gotoBank.setData(Uri.parse("market://details?id=" + bank.getStoreId()));
                            getContext().startActivity(gotoBank);
                        } catch (ActivityNotFoundException anf2) {
                            // If this last fallback also finds no activity, the exception reaches
                            // the outer catch and is recorded.
                            gotoBank.setData(Uri.parse(bank.getUrl()));
                            getContext().startActivity(gotoBank);
                        }
                    }
                } else if (!TextUtils.isEmpty(bank.getStoreId())) {
                    try {
                        gotoBank.setData(Uri.parse("market://details?id=" + bank.getStoreId()));
                        getContext().startActivity(gotoBank);
                    } catch (ActivityNotFoundException anf) {
                        gotoBank.setData(Uri.parse(bank.getUrl()));
                        getContext().startActivity(gotoBank);
                    }
                } else if (!TextUtils.isEmpty(bank.getUrl())) {
                    try {
                        gotoBank.setData(Uri.parse(bank.getUrl()));
                        getContext().startActivity(gotoBank);
                    } catch (Exception e) {
                        CrashReporter.recordException(e);
                    }
                }
            }
        } catch (Exception e) {
            // Catches whatever the inner blocks let through, so a failed launch is recorded rather
            // than thrown.
            CrashReporter.recordException(e);
        }
    }

    private void onBackClicked(View view) {
        FragmentNavigator.popFragment(getActivity(), getId());
    }

    public void setupToolbar(Toolbar toolbar, String title, boolean isDispatchNavigateBack) {
        // The back icon needs an activity for the drawable lookup, so it is set only when one is
        // attached; the title is set either way.
        if (getActivity() != null && isDispatchNavigateBack) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_back));
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }

        TextView toolbarTitle = toolbar.findViewById(ViewIds.toolbar_title);
        toolbarTitle.setText(title);
    }

    public final void trackBankSelection(BankOption bank) {
        // The same selection, keyed by the bank title, goes to the dashboard tracker, GA and
        // Firebase; the "{SEGMENT}" text is passed exactly as written.
        presenter.trackDashboardEvent("25", "2", bank.getTitle());
        presenter.trackGaEvent("AppSampleCarrier-{SEGMENT}-Minhas-Contas", String.format("{SEGMENT}-%s", bank.getTitle()), "{SEGMENT}-Pagar-Agora");
        presenter.trackFirebaseEvent("Disparos", String.format("Selecionar-Banco:%1$s -PagarAgora", bank.getTitle()), "{SEGMENT}-Pagar-Agora", "events_app");
    }
}
