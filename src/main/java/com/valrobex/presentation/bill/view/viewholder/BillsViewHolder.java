/*
 * Shows a card of the customer's latest bills with loading, empty, error and content states, and
 * handles the actions each bill row offers. The constructor binds the views, shows loading and
 * asks the presenter to load bills. The presenter is given this view and reports back through the
 * BillView methods such as showBills, showError, showDownloadDialog and openFile. showBills sorts
 * the list newest first, trims it to visibleCount and picks one of two adapters by login type or
 * host fragment. Both adapters get the ActionListener built here, which sends payment, barcode and
 * sharing actions to dialogs, the clipboard, intents or the presenter.
 */
package com.valrobex.presentation.bill.view.viewholder;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.PaymentAccountDialog;
import com.accenture.valrobex.activities.MainActivity;
import app.balancehistory.ConfigManager;
import com.accenture.meutim.fragments.AlertDialogFragment;
import androidx.fragment.app.Fragment;
import app.myaccount.ui.MyAccountFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import app.fragment.FragmentNavigator;
import analytics.tracking.AnalyticsTracker;
import com.valrobex.core.modules.ModuleChecker;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import app.analytics.ErrorLogger;
import app.toast.CustomToast;
import data.prefs.LoginPreferences;
import app.session.CustomerSession;
import com.valrobex.model.billing.bill.Bill;
import app.identity.UserType;
import com.valrobex.presentation.bill.presenter.BillPresenterImpl;
import com.valrobex.presentation.bill.view.BillContract;
import com.valrobex.presentation.bill.view.adapter.BillAdapter;
import com.valrobex.presentation.bill.view.adapter.BillSecondAdapter;
import com.valrobex.presentation.invoicepayment.view.fragment.InvoicePaymentFragment;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillsViewHolder extends BaseViewHolder implements BillContract.BillView {

    /**
     * Payment, customer and download paths cast this to MainActivity without a check, so they need
     * that activity as context; only onSeeMoreAccounts tests the type first.
     */
    private final Context context;
    private final Fragment fragment;

    @Bind(R.id.rv_last_bills)
    RecyclerView rvLastBills;

    @Bind(R.id.in_last_bills_loading)
    View loadingLayout;

    @Bind(R.id.in_last_bills_empty_state)
    View emptyLayout;

    @Bind(R.id.in_last_bills_error)
    View errorLayout;

    @Bind(R.id.view5)
    View loadingView;

    /**
     * Set once in the constructor and read by showBills on every load.
     */
    private int visibleCount;

    /**
     * Holds the dialog that showDownloadDialog opened last, so dismissDownloadDialog can close it;
     * null until the first show.
     */
    private AlertDialogFragment downloadDialog;

    /**
     * Created on first use and then reused; each showPaymentDialog call replaces its arguments
     * before showing it.
     */
    private PaymentAccountDialog paymentDialog;

    /**
     * Looked up once from the app setup; payBill uses it to choose between the in-app payment
     * screen and the payment dialog.
     */
    private Module payNowModule;

    /**
     * Stores a new presenter in the inherited presenter field and returns it; loadBills and
     * requestBarcode later cast that field back to BillPresenter.
     */
    public BillContract.BillPresenter createPresenter() {
        presenter = new BillPresenterImpl(this, context);
        return (BillContract.BillPresenter) presenter;
    }

    public BillsViewHolder(View v, Context context, Fragment fragment, boolean fail, int visibleCount) {
        super(v);
        this.context = context;
        this.fragment = fragment;
        // Binding has to come before showLoading, because showLoading touches the bound views.
        ButterKnife.bind(this, v);
        showLoading();
        this.visibleCount = visibleCount;

        // visibleCount and the presenter are both set before loadBills starts the load that ends
        // in showBills.
        createPresenter();
        payNowModule = ConfigManager.getInstance(context).getSetup().getModuleByName("pay-now");
        ((BillContract.BillPresenter) presenter).loadBills(fail);
    }

    @Override
    public BaseContract.BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void showBills(List<Bill> bills) {
        // Any exception while building the list, such as a failed cast or a view lookup that
        // returned null, ends in the error state and is logged.
        try {
            LinearLayout container = (LinearLayout) itemView.findViewById(R.id.ll_last_bills_title_container);
            TextView lastBillsTitle = (TextView) itemView.findViewById(R.id.txtLastAccountsTitle);
            // Sorts the caller's list in place. A null list throws here, so it reaches the error
            // state rather than the empty state.
            sortByDate(bills);

            // The loading layout stays up while the adapter is built, and showContent replaces it
            // afterwards.
            showLoading();
            // With no bills, or with no host fragment, the empty state is shown instead.
            if (bills != null && !bills.isEmpty() && fragment != null) {
                List<BillAdapter.BillItem> billItems = new ArrayList<>();

                // 0 means show all. A count larger than the list shows the bills there are: a
                // count of 3 with 2 bills shows both. The count is kept as configured, so a later
                // load with more or fewer bills is capped the same way.
                int shownCount = visibleCount == 0 ? bills.size() : Math.min(visibleCount, bills.size());

                // One listener instance is shared by every row of whichever adapter is chosen.
                ActionListener actionListener = createActionListener();
                // Users who log in by CPFCNPJ, and the My Account screen, get the two-row adapter.
                // Everyone else gets the single-list adapter, with a white title bar and the
                // last-account title.
                if (LoginPreferences.getLoginType(context) == UserType.CPFCNPJ ||
                        fragment instanceof MyAccountFragment) {
                    // each bill gets two rows: 1000 and 1001 are the adapter's item types
                    for (Bill bill : bills.subList(0, shownCount)) {
                        billItems.add(new BillAdapter.BillItem(1000, bill));
                        billItems.add(new BillAdapter.BillItem(1001, bill));
                    }
                    rvLastBills.setAdapter(new BillAdapter(context, billItems, actionListener));
                } else {
                    // With visibleCount 2 and five bills, only the two with the latest due dates
                    // reach the adapter.
                    BillSecondAdapter adapter = new BillSecondAdapter(context, bills.subList(0, shownCount), actionListener);
                    rvLastBills.setAdapter(adapter);
                    container.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
                    lastBillsTitle.setText(context.getString(R.string.last_account_title));
                }
                // A new vertical layout manager is set on every load, together with the new
                // adapter.
                rvLastBills.setLayoutManager(new LinearLayoutManager(context));
                // showContent does not use the list; it only switches the visible state.
                showContent(bills);
            } else
                showEmpty();
        } catch (Exception e) {
            showError();
            ErrorLogger.INSTANCE.invoke(e);
        }
    }

    /**
     * Orders bills newest due date first, because o2 is compared with o1: a bill due in May sorts
     * before one due in April of the same year. Due dates are read as dd/MM/yyyy.
     */
    @SuppressLint("SimpleDateFormat")
    private void sortByDate(List<Bill> bills) {
        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls over
        // into the next month instead of failing.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Collections.sort(bills, (Bill o1, Bill o2) -> {
            try {
                return sdf.parse(o2.getDueDate())
                        .compareTo(sdf.parse(o1.getDueDate()));
            } catch (ParseException e) {
                e.printStackTrace();
                // A date that fails to parse makes the pair compare as equal, so the sort goes on
                // and only a stack trace is printed.
                return 0;
            }
        });
    }

    /**
     * Returns a new anonymous listener. It reads context, fragment, payNowModule and paymentDialog
     * at the moment an action runs, not when the listener is created.
     */
    private ActionListener createActionListener() {
        return new ActionListener() {
            @Override
            public void payBill(String content) {
                try {
                    // CPFCNPJ users always get the payment dialog. Other users get the in-app
                    // payment screen only when three checks pass: the pay-now module is available
                    // for the customer, its bank-selection title property is non-empty, and it has
                    // at least one bank item. Any exception is logged and nothing is shown.
                    if (LoginPreferences.getLoginType(context) == UserType.CPFCNPJ) {
                        showPaymentDialog(content);
                    } else {
                        if (!ModuleChecker.isUnavailable(payNowModule, ((MainActivity) context).getCustomer()) &&
                                !TextUtils.isEmpty(payNowModule.getPropertiesMap().get(context.getString(R.string.invoice_payment_title_bank_selection))) &&
                                hasBankItem(payNowModule)) {
                            // The barcode goes to the clipboard with its spaces removed, and then
                            // the payment screen is added to the fragments container.
                            copyToClipboard(content);
                            FragmentNavigator.addFragment((MainActivity) context, "InvoicePaymentFragment",
                                    new InvoicePaymentFragment(), R.id.fragments);

                        } else {
                            showPaymentDialog(content);
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.INSTANCE.invoke(e);
                }
            }

            private void showPaymentDialog(String barCode) {
                if (paymentDialog == null) {
                    paymentDialog = new PaymentAccountDialog();
                }
                paymentDialog.setParentFragment(fragment);
                final Bundle parameters = new Bundle();
                parameters.putString("barcode", barCode);
                // nrc comes from the MainActivity customer; if that customer is null this throws,
                // and payBill catches and logs it.
                parameters.putInt("nrc", ((MainActivity) context).getCustomer().getNrc());
                paymentDialog.setArguments(parameters);
                // When the fragment has no attached activity, the dialog is prepared but not
                // shown.
                if (fragment.getActivity() != null) {
                    paymentDialog.show(fragment.getActivity().getSupportFragmentManager(), "PAYMENT_ACCOUNT_DIALOG");
                }
            }

            // Returns true as soon as any property key contains bank-item-applink- anywhere in the
            // key, not only at its start.
            private boolean hasBankItem(Module payNowModule) {
                for (Property item : payNowModule.getProperties()) {
                    if (item.getKey().contains("bank-item-applink-")) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void copyBarcode(String barcode) {
                // Does nothing while the fragment is detached. Unlike copyToClipboard, it copies
                // the barcode as given, spaces included, and shows the toast only when a clipboard
                // service was obtained.
                if (fragment.getActivity() != null) {
                    ClipboardManager clipboardManager = (ClipboardManager)
                            fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(fragment.getActivity().getString(R.string.painttext), barcode);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                        CustomToast.create(
                                fragment.getActivity(),
                                R.string.invoice_payment_bar_code_message,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void requestBarcode(String idInvoice) {
                // The presenter fetches the barcode; an exception thrown during the call shows the
                // unavailable dialog instead of propagating.
                try {
                    ((BillContract.BillPresenter) presenter).loadBarcode(idInvoice);
                } catch (Exception e) {
                    showUnavailableDialog();
                }
            }

            @Override
            public void shareBySms(String idInvoice, String total, String dueDate) {
                try {
                    // ACTION_VIEW on a bare sms: URI opens a messaging app, and the body goes in
                    // an extra whose key is a string resource. When no app handles it,
                    // startActivity throws ActivityNotFoundException and the send-options dialog
                    // is shown.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                    smsIntent.setData(Uri.parse("sms:"));
                    smsIntent.putExtra(context.getString(R.string.sms_myaccount2),
                            context.getString(R.string.invoice_sms_email_body, total, dueDate, idInvoice));
                    fragment.startActivity(smsIntent);
                } catch (Exception e) {
                    Log.e(e.getMessage(), "Home");
                    showSendOptions(R.string.send_my_accounts_without_sms, R.string.send_my_accounts_without_sms_message);
                }
            }

            @Override
            public void shareByEmail(String idInvoice, String total, String dueDate) {
                try {
                    // message/rfc822 asks for apps that handle email messages. The recipient list
                    // is empty, and the body text is the same as the SMS one.
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.subject_myaccount));
                    emailIntent.putExtra(Intent.EXTRA_TEXT,
                            context.getString(R.string.invoice_sms_email_body, total, dueDate, idInvoice));
                    fragment.startActivity(emailIntent);
                } catch (Exception e) {
                    Log.e(e.getMessage(), "Home");
                    showSendOptions(R.string.send_my_accounts_without_email, R.string.send_my_accounts_without_email_message);
                }
            }
        };
    }

    private void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Removes every space, so "1234 5678" becomes "12345678". It uses the holder's context
        // rather than the fragment's activity.
        ClipData clip = ClipData.newPlainText("Texto Copiado", content.replaceAll(" ", ""));
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void showLoading() {
        // Each of the four state methods first hides all four state views, so exactly one of them
        // is visible afterwards.
        hideStates();
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent(List<Bill> dataset) {
        hideStates();
        rvLastBills.setVisibility(View.VISIBLE);
        // hideStates leaves loadingView alone, so this is the only place it is hidden.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        hideStates();
        errorLayout.setVisibility(View.VISIBLE);
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void showDownloadDialog() {
        // The alert is built on the fragment's context but shown through the fragment manager of
        // the holder's context. Both must be MainActivity, or the cast throws and is logged.
        try {
            downloadDialog = new AlertDialogFragment.Builder(R.string.title_popup_download, R.string.text_popup_download)
                    .setActivity(((MainActivity) fragment.getContext()))
                    .setIcon(R.drawable.icn_feedback_alert)
                    .setCancelable()
                    .hideCloseButton()
                    .setSingleButton()
                    .build();
            downloadDialog.show(((MainActivity) context).getSupportFragmentManager().beginTransaction(), "downloadDialog");
        } catch (Exception e) {
            ErrorLogger.INSTANCE.invoke(e);
        }
    }

    @Override
    public void openFile(File bill) {
        try {
            // The authority is the package name plus a fixed suffix and has to match the
            // FileProvider authority. getUriForFile throws for files outside that provider's
            // paths, which leads to the unavailable dialog.
            Uri fileUri = FileProvider.getUriForFile(context,
                    context.getApplicationContext()
                            .getPackageName() + ".com.accenture.valrobex.util.GenericFileProvider", bill);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(fileUri, context.getContentResolver().getType(fileUri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(intent);
        } catch (Exception e) {
            showUnavailableDialog();
            ErrorLogger.INSTANCE.invoke(e);
        }
    }

    @Override
    public void dismissDownloadDialog() {
        // Does nothing when no download dialog has been built yet.
        if (downloadDialog != null) {
            downloadDialog.close();
        }
    }

    @Override
    public void showEmpty() {
        hideStates();
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnavailable() {
        showUnavailableDialog();
    }

    /**
     * ViewBinder wires this only when the optional view exists. The analytics event is sent only
     * when a customer is loaded, but the accounts screen opens and the accounts tab is selected
     * either way. Outside MainActivity nothing happens.
     */
    @OnClick(R.id.tv_last_bills_all_accounts)
    void onSeeMoreAccounts() {
        if (context instanceof MainActivity) {
            if (((MainActivity) context).getCustomer() != null) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                tracker.trackEvent("AppSampleCarrier-{SEGMENT}-Home",
                        "{SEGMENT}-Ultima-Conta",
                        "{SEGMENT}-Ver-mais-contas");

            }
            ((MainActivity) context).openAccounts(true);
            ((MainActivity) context).getBottomNavigation().setSelectedItemId(R.id.nav_contas);
        }
    }

    /**
     * A tap on the error view reloads through the presenter with fail set to false, whatever value
     * the constructor received.
     */
    @OnClick(R.id.in_last_bills_error)
    void onRefresh() {
        loadBills(false);
    }

    private void showUnavailableDialog() {
        // Shown through the fragment's fragment manager, using the class name as the tag.
        new AlertDialogFragment.Builder(R.string.error, R.string.see_account_unavailable)
                .setIcon(R.drawable.icn_feedback_erro)
                .setCancelable().build().show(fragment.getFragmentManager(), getClass().getName());
    }

    /**
     * Lets the host start a reload; results come back through the show methods.
     */
    public void loadBills(boolean fail) {
        ((BillContract.BillPresenter) presenter).loadBills(fail);
    }

    /**
     * loadingView is not one of these views; only showContent changes it.
     */
    private void hideStates() {
        errorLayout.setVisibility(View.GONE);
        rvLastBills.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Used when a share intent fails. The title and message are specific to the channel, and both
     * channels add the same confirmation line and a secondary button.
     */
    private void showSendOptions(int title, int message) {
        new AlertDialogFragment.Builder(title, message)
                .setActivity(fragment.getActivity())
                .setIcon(R.drawable.icn_feedback_alert)
                .setCancelable()
                .setMessage(R.string.send_my_accounts_confirmation)
                .setSecondaryButton()
                .build().showDialog(fragment.getFragmentManager(), "Home");
    }

    /**
     * Row actions that the adapters forward; createActionListener supplies the implementation used
     * in this class.
     */
    public interface ActionListener {
        void payBill(String barCode);

        void copyBarcode(String barCode);

        void requestBarcode(String value);

        void shareBySms(String idInvoice, String total, String dueDate);

        void shareByEmail(String idInvoice, String total, String dueDate);
    }
}
