/*
 * Drives a home card that lists the user's latest bills, and implements the InvoiceDetailView
 * callbacks for it. The constructor binds views, creates a CalteLinPresenter with this holder as
 * its view, and builds the trackers. showInvoiceWithStimulus trims the payment list and fills the
 * RecyclerView with a BillsAdapter. Each row gets a listener from createPaymentItemListener, whose
 * callbacks open the Pix, barcode or stimulus flows, or bump a stored evaluation counter before
 * asking the presenter for the bill. A static click timestamp, shared by every instance, throttles
 * the Flutter Pix route.
 */
package com.valrobex.presentation.bill.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity;
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.network.feature.toggle.SharedPreferenceToggle;
import com.valrobex.network.feature.toggle.ToggleEnum;
import com.valrobex.network.feature.toggle.ToggleManager;

import app.balancehistory.ConfigManager;
import app.dialog.AppDialog2;
import app.dialog.BaseFragment;
import app.util.AppUtils2;
import app.util.ShowPointsEnum;
import app.analytics.base.FirebaseTracker;
import app.glassbox.message.MessageFormatter;
import app.glassbox.report.ErrorReporter;
import app.analytics.home.HomeTracker;
import app.analytics.segment.SegmentTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.base3.BaseViewHolder;
import data.prefs.LoginPreferences;
import app.flutter.bridge.FlutterBridge;
import app.caltelin.presenter.CalteLinPresenter;
import app.caltelin.view.CalteLinListener;
import app.caltelin.view.InvoiceDetailView;
import app.caltelin.view.InvoiceStatusView;
import app.caltelin.adapter.BillsAdapter;
import feature.plan.tracking.PlanParams;
import feature.plan.tracking.PlanTrackerHolder;
import app.ui.helpers.CrashReporter;
import app.text.AndroidUtilsKt;
import app.text.StringUtilsKt;
import app.toast.CustomToast;
import app.payment.PaymentNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row view for the last bills card. It acts as the view for CalteLinPresenter and builds
 * the listener that handles pay, PDF and bank-link actions for each bill row.
 */
public class LastBillsLiveViewHolder extends BaseViewHolder<InvoiceStatusView> implements InvoiceDetailView {

    /**
     * showInvoicePdf and showRetry cast this to MainActivity inside their try blocks, so any other
     * Context ends in their catch paths.
     */
    public final Context context;
    public final BaseFragment fragment;
    /**
     * Row cap read by showInvoiceWithStimulus.
     */
    public int numberOfInvoices;
    /**
     * Built by showRetry and dismissed by showInvoiceDetails; it stays null until showRetry builds
     * it.
     */
    public AppDialog2 downloadDialog;
    @Bind(R.id.rv_last_bills)
    public RecyclerView rvLastBills;
    public com.accenture.valrobex.model.appSetup.Module payNowModule;
    @Bind(R.id.in_last_bills_loading)
    public View loadingLayout;
    public FirebaseTracker eventTracker;
    public HomeTracker paymentLoader;
    public String viewName;
    public SegmentTracker accountsTracker;
    public PlanTrackerHolder lastBillsStore;
    public PlanParams billsHistoryStore;
    public EvaluationControlRepository evaluationControlRepository;
    /**
     * Holds SystemClock.elapsedRealtime milliseconds. Because it is static, a Pix click in one
     * holder also starts the cooldown for every other holder.
     */
    public static Long lastClickTime = 0L;

    /**
     * ButterKnife.bind must run before hideLoading, which touches both bound views.
     * createPresenter must run before presenter.hideLoading below, or that call has no presenter.
     * Both plan trackers are keyed by the same plan code from ProfileManager.
     */
    public LastBillsLiveViewHolder(final View viewHolder, final Context context, BaseFragment fragment, int numberOfInvoices, final String viewName) {
        super(viewHolder);
        this.context = context;
        this.fragment = fragment;
        ButterKnife.bind(this, viewHolder);
        hideLoading();
        this.numberOfInvoices = numberOfInvoices;
        this.viewName = viewName;
        lastBillsStore = new PlanTrackerHolder(context, ProfileManager.INSTANCE.getPlanCode());
        billsHistoryStore = new PlanParams(context, ProfileManager.INSTANCE.getPlanCode());
        createPresenter();
        payNowModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("pay-now");
        this.presenter.hideLoading();
        this.eventTracker = new FirebaseTracker(context);
        paymentLoader = new HomeTracker(context);
        accountsTracker = new SegmentTracker(context);

    }

    public static Long getLastClickTime() {
        return lastClickTime;
    }

    /**
     * Replaces the shared timestamp and returns the value passed in.
     */
    public static Long setLastClickTime(Long lastClickTime) {
        LastBillsLiveViewHolder.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    @Override
    public InvoiceStatusView createPresenter() {
        // Also assigns the inherited presenter field, so the field is set even when the caller
        // ignores the return value.
        return (presenter = new CalteLinPresenter(this, context));
    }

    /**
     * Common reset step: the display states call this first and then turn on only the view they
     * need.
     */
    public final void hideContentViews() {
        rvLastBills.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a new listener on each call. Its methods read this holder's fields and write the
     * outer evaluationControlRepository field.
     */
    public final CalteLinListener createPaymentItemListener() {
        return new CalteLinListener() {

            @Override
            public void onPixRequested(PaymentItemsItemDomain paymentItemsItems) {
                String urlPix = paymentItemsItems.getUrlPix();
                String chargeAmount = paymentItemsItems.getChargeAmount();
                String status = paymentItemsItems.getStatus();

                Map<String, Object> params = new HashMap<>();
                params.put("pix_code", urlPix);
                params.put("pix_value", chargeAmount);
                params.put("status", status);

                // Either the stored local toggle or the remote toggle selects the Flutter route;
                // the cooldown applies only on this branch.
                if (SharedPreferenceToggle.getOption(context,ToggleEnum.PAYMENT_PIX_FLUTTER) || ToggleManager.getPaymentPixFlutter()) {
                    // Example: a click at 10,000 ms followed by one at 11,200 ms gives a 1,200 ms
                    // gap, so the method returns; that early return also skips the tracking at the
                    // end. A click at 12,600 ms gives a 2,600 ms gap and goes through.
                    if (SystemClock.elapsedRealtime() - getLastClickTime() < 2500) { // 2,5s cooldown
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime(); // update cooldown on click

                    // The route and its params are pushed before the Flutter activity is built and
                    // started, so the activity can open on /invoicePixPay.
                    FlutterBridge.Companion.pushRoute("/invoicePixPay", params, context);
                    Intent intent = FlutterBridge.Companion.getFlutterActivityBuilder().build(fragment.requireContext());
                    PaymentNavigator.startIntent(fragment.requireContext(), intent);

                } else {
                    PaymentNavigator.openPayment(context, paymentItemsItems, true, "pix");
                }

                // Both branches reach this tracking; only a click rejected by the cooldown does
                // not.
                accountsTracker.trackPix();
                paymentLoader.trackPixClick();
            }

            @Override
            public void onBarcodeRequested(String barcode) {

            }

            @Override
            public void onDetailsRequested(PaymentItemsItemDomain paymentItemsItemDomain) {
                accountsTracker.trackPayBarcode();
                paymentLoader.trackPayBarcodeClick();
                // Tracking has already run at this point, even when the activity is detached or
                // the item is null and nothing opens.
                if (fragment.getActivity() != null && paymentItemsItemDomain != null) {
                    PaymentNavigator.openPayment(fragment.requireContext(), paymentItemsItemDomain, true, "barcode");
                }
            }

            @Override
            public void onPaymentRequested(String barcode, String invoiceCreationDate) {
                try {
                    // Runs first: Long.parseLong throws if the stored login is not numeric. The
                    // catch below then shows the error dialog, and the tracking and presenter
                    // calls are skipped.
                    checkEvaluationControl();
                    accountsTracker.trackViewPdf();
                    paymentLoader.trackViewPdfClick();
                    presenter.showMessage(barcode);
                    presenter.showStatus(invoiceCreationDate, true);
                } catch (Exception e) {
                    showErrorDialog();
                    CrashReporter.recordException(e);
                }
            }

            // true writes a one-item list under the "EvaluationControlEntity" key, holding counter
            // 0 and the current date, and replaces whatever list was stored there. false copies
            // the entry for the current login with the access counter plus one (3 becomes 4) and
            // keeps its date and status. getByMsisdn must find an entry, which
            // checkEvaluationControl confirms first.
            public final void updateEvaluationControl(boolean isInitialState) {

                if (isInitialState) {
                    List<EvaluationControlEntity> evaluationInitialState = new ArrayList<>();
                    evaluationInitialState.add(new EvaluationControlEntity(Long.parseLong(LoginPreferences.getLogin(context)),
                            0,  AppUtils2.getCurrentDate(), 0));

                    ModuleHawk.INSTANCE.put("EvaluationControlEntity", evaluationInitialState);

                } else {
                    evaluationControlRepository = new EvaluationControlRepository();

                    EvaluationControlEntity eval = evaluationControlRepository.getByMsisdn(Long.parseLong(LoginPreferences.getLogin(context)));
                    EvaluationControlEntity evaluation = new EvaluationControlEntity(
                            eval.getMsisdn(), eval.getAccessCounter() + 1,
                            eval.getLastAccessDate(), eval.getStatus());
                    evaluationControlRepository.update(evaluation);
                }
            }

            // Three cases. With no cached key, the entry is created with counter 0. With the key
            // and an entry for this login, the counter rises, so the second request stores 1. With
            // the key but no entry for this login, nothing is written.
            public void checkEvaluationControl() {
                evaluationControlRepository = new EvaluationControlRepository();

                if (!hasCachedEvaluation()) {
                    // Cria a configuracao de controle de evaluation pela primeira vez
                    updateEvaluationControl(true);

                } else if (hasEvaluationForMsisdn(Long.parseLong(LoginPreferences.getLogin(context)))) {
                    //Atualiza a configuracao controle de evaluation existente
                    updateEvaluationControl(false);
                }
            }

            public final boolean hasEvaluationForMsisdn(Long msisdn) {
                return evaluationControlRepository.getByMsisdn(msisdn) != null;
            }

            public final boolean hasCachedEvaluation() {
                return ModuleHawk.INSTANCE.contains("EvaluationControlEntity");
            }

            @Override
            public void onStimulusRequested(PaymentItemsItemDomain paymentItemsItemDomain, PelbeZaResponse stimulusResponse) {
                // The barcode is copied before the link opens, so the user can paste it on the
                // site the toast points to.
                AndroidUtilsKt.copyToClipboard(fragment.requireContext(), paymentItemsItemDomain.getBarCode(), "Texto Copiado");
                CustomToast.create(
                        fragment.requireContext(),
                        R.string.redirect_for_site,
                        Toast.LENGTH_LONG
                ).show();
                // replacePlaceholder puts the item's barcode into the stimulus URL.
                String stimulusLink = StringUtilsKt.replacePlaceholder(stimulusResponse.getUrl(), paymentItemsItemDomain.getBarCode());
                AndroidUtilsKt.tryOpenLink(fragment.requireContext(), stimulusLink);
            }
        };
    }

    @Override
    public void showInvoiceDetails() {
        // Closes the download dialog from showRetry, if one was built.
        if (downloadDialog != null) downloadDialog.dismissSafely();
    }

    @Override
    public void showInvoicePdf(File file) {
        try {
            // The authority is the package name plus a fixed suffix. If it does not match a
            // declared FileProvider authority, getUriForFile throws IllegalArgumentException,
            // which the catch turns into the error dialog.
            Uri uri = FileProvider.getUriForFile(context, (context.getApplicationContext().getPackageName() + ".com.accenture.valrobex.util.GenericFileProvider"), file);
            String mimeType = context.getContentResolver().getType(uri);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, mimeType);
            // Without this grant, the receiving viewer app cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // When no app can open the type, startActivity throws and onResult below is skipped.
            context.startActivity(intent);
            ((MainActivity) context).onResult(ShowPointsEnum.DOWNLOAD_INVOICE);
        } catch (Exception e) {
            showErrorDialog();
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void hideLoading() {
        // Despite its name, this leaves the list hidden and the loading layout visible.
        hideContentViews();
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // An empty state shows the same unavailable-bill dialog used for PDF failures.
        showErrorDialog();
    }

    @Override
    public void showError() {
        // Hides both views and reports the failure event; no dialog is shown on this path.
        hideContentViews();
        if (context != null) {
            String messageError = context.getString(R.string.error_to_refresh) + context.getString(R.string.card_load_failed_touch);
            ErrorReporter.INSTANCE.reportCustomEvent(
                    "errorMessage",
                    MessageFormatter.INSTANCE.formatCardMinhasContasError(
                            viewName,
                            messageError
                    ),
                    "xFalhaAoCarregarContas");
        }
    }

    @Override
    public void showPaymentItems(List<PaymentItemsItemDomain> paymentItemsItem) {
        hideContentViews();
        rvLastBills.setVisibility(View.VISIBLE);
        // applyPaymentItems receives the full list, not the trimmed one shown in the card.
        if (fragment != null && fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).applyPaymentItems(paymentItemsItem);
        }
    }

    @Override
    public void showInvoiceWithStimulus(CalteLinDomain complete, PelbeZaResponse stimulusResponse) {
        try {
            List<PaymentItemsItemDomain> paymentItems = complete.getPaymentItems();
            TextView txtLastAccountsTitle = itemView.findViewById(R.id.txtLastAccountsTitle);
            TextView tvSeeMoreAccounts = itemView.findViewById(R.id.tv_last_bills_all_accounts);
            hideLoading();
            // With an empty list or a null fragment, showContent hides both views and leaves no
            // rows.
            if (!paymentItems.isEmpty() && fragment != null) {
                // 0 means show all, so every call uses the size of the list it receives.
                int limit = numberOfInvoices == 0 ? paymentItems.size() : numberOfInvoices;
                CalteLinListener listener = createPaymentItemListener();
                // Example: 5 items and numberOfInvoices 3 give limit 3 and index 3, so rows 0 to 2
                // are shown. numberOfInvoices 10 gives index 5. subList is a view over
                // paymentItems, not a copy.
                int index = Math.min(paymentItems.size(), limit);
                List<PaymentItemsItemDomain> subList = paymentItems.subList(0, index);
                rvLastBills.setAdapter(new BillsAdapter(context, subList, stimulusResponse, listener));
                // The all-accounts link is hidden whenever rows are shown.
                tvSeeMoreAccounts.setVisibility(View.GONE);
                txtLastAccountsTitle.setText(context.getString(R.string.last_account_title));
                rvLastBills.setLayoutManager(new LinearLayoutManager(context));
                showPaymentItems(paymentItems);
            } else {
                showContent();
            }
        } catch (Exception e) {
            // Any exception here, such as a null list or a missing title view, falls back to the
            // error state.
            showError();
            CrashReporter.recordException(e);
        }
    }

    /**
     * The report is sent only with a context, but the dialog is built either way. Only
     * IllegalStateException is caught, so other failures reach the caller. The tag is the class
     * name, so every holder uses the same tag.
     */
    public final void showErrorDialog() {
        try {
            if (context != null) {
                ErrorReporter.INSTANCE.reportCustomEvent(
                        "errorMessage",
                        MessageFormatter.INSTANCE.formatViewError(
                                viewName,
                                context.getString(R.string.see_account_unavailable)
                        ),
                        "xFalhaAoBaixarPDF"
                );
            }
            new AppDialog2.Builder(R.string.error, R.string.see_account_unavailable)
                    .setActivity(fragment.getActivity())
                    .setIconResid(R.drawable.icn_feedback_erro)
                    .hideConfirm()
                    .build()
                    .showIfPossible(fragment.getParentFragmentManager(), this.getClass().getName());
        } catch (IllegalStateException e) {
            CrashReporter.recordException(e);
        }
    }

    @OnClick({R.id.in_last_bills_error})
    public void onRefresh() {
        // Called through the debounced error-view click set up by the binder.
        reload();
    }

    @OnClick({R.id.tv_last_bills_all_accounts})
    public void onSeeMoreAccounts() {
        // The whole action needs MainActivity: it tracks the click, marks the call as coming from
        // home, and switches the bottom navigation to the accounts tab.
        if (context instanceof MainActivity) {
            accountsTracker.trackViewAllAccounts();
            GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppSample-{SEGMENT}-Home", "{SEGMENT}-Ultima-Conta", "{SEGMENT}-Ver-Todas-As-contas");
            ((MainActivity) context).setCalledByHome(true);
            ((MainActivity) context).getBottomNavigationView().setSelectedItemId(R.id.nav_contas);
        }
    }

    /**
     * Repeats the presenter.hideLoading call made at the end of construction.
     */
    public void reload() {
        presenter.hideLoading();
    }

    @Override
    public void showContent() {
        // Hides both the list and the loading layout.
        hideContentViews();
    }

    @Override
    public void showRetry() {
        try {
            // A non-cancelable dialog with a loading indicator. It is kept in the field so that
            // showInvoiceDetails can dismiss it. Its activity comes from casting the fragment's
            // context.
            this.downloadDialog = new AppDialog2.Builder(R.string.title_popup_download, R.string.text_popup_download)
                    .setActivity(((MainActivity) this.fragment.getContext()))
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .hideConfirm()
                    .notCancelable()
                    .showBlueLoading()
                    .build();
            // Shown through a new transaction on the activity's fragment manager. If this throws,
            // the dialog stays built in the field but is never shown, and the exception is only
            // recorded.
            this.downloadDialog.show(((MainActivity) context).getSupportFragmentManager().beginTransaction(), "downloadDialog");
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }
}
