/*
 * Shows the first invoice of a collection on a home-screen card and switches the card among
 * loading, content, empty and error layouts. The constructor finds the views, binds the invoices,
 * then wires the click listeners. bindInvoices takes the first element, reports its status, binds
 * the Pix option and then the invoice details, reading everything through an InvoiceHelper built
 * from the current invoice field; any exception there falls back to the error layout. Clicks lead
 * to payment screens, an invoice download, a home refresh, analytics events or a tooltip. Opening
 * an account also updates a per-msisdn access counter kept in Hawk storage.
 */
package app.home.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity;
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.network.feature.caltelin.model.enumerator.CalteLinEnum;
import com.valrobex.network.feature.toggle.SharedPreferenceToggle;
import com.valrobex.network.feature.toggle.ToggleEnum;
import com.valrobex.network.feature.toggle.ToggleManager;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.invoice.helper.InvoiceHelper;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.glassbox.report.ErrorReporter;
import app.glassbox.message.MessageFormatter;
import app.text.AndroidUtilsKt;
import app.text.ResolveCallback;
import app.ui.helpers.CrashReporter;
import app.ui.helpers.ViewUtils;
import app.toast.CustomToast;
import app.payment.PaymentNavigator;
import app.home.R;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.flutter.bridge.FlutterBridge;
import app.tracking.HomeTracker;
import app.tracking.LastAccountTracker;
import app.tracking.ScreenViewTracker;
import app.home.HomeFragment2;
import app.myaccount.ui.MyAccountFragment;
import app.fcm.TextUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes false as the fifth superclass argument, and keeps its own references to the fragment and
 * the moduleActive flag so its private methods can use them directly.
 */
public class LastAccountCard2 extends LastAccountCard {

    public TextView tvLastAccountValue;
    public TextView tvLastAccountDate;
    public TextView tvLastAccountProcessingMessage;
    public TextView tvBarCode;
    public TextView tvCopyBarCode;
    public TextView tvLastAccountStatus;
    public ConstraintLayout clBarcode;
    public RelativeLayout rlSendBarcodeSms;
    public RelativeLayout rlSendBarcodeEmail;
    public RelativeLayout rlSeeAccount;
    public RelativeLayout rlPayAccount;
    public TextView tvSendBarCodeByEmail;
    public TextView tvSendBarCodeBySms;
    public TextView tvSeeAccount;
    public TextView tvPayAccount;
    public TextView tvSeeMoreAccounts;

    public ImageView ivLastAccountStatus;
    public ProgressBar lastAccountLoading;
    public ConstraintLayout includeEmptyCard;
    public RelativeLayout includeErrorCard;
    public LinearLayout includeOptions;
    public ConstraintLayout includeHeader;
    public View viewSeparator;

    public RelativeLayout rlPayPix;
    public ImageView ivPixTooltip;
    public TextView tvPayPixDigital;
    public Button labelNewTitle;

    public PaymentItemsItemDomain paymentItem;
    /**
     * The invoice the card shows, set by bindInvoices to the first element of the collection. It
     * stays null until a non-empty collection is bound, and getInvoiceHelper2 reads it on every
     * call.
     */
    public PaymentItemsItemDomain invoice;
    public TextView txtLastAccountsTitle;
    /**
     * Read by bindPixOption, pixVisibility and showPixTooltip; while it is null, bindPixOption
     * hides the Pix row.
     */
    public Module pixModule;

    /**
     * Filled from the bound invoice by bindInvoice.
     */
    public String valueFormatted2;
    public String dueDateFormatted2;
    public String urlPix;
    public String barCode;

    /**
     * Time of the last accepted Pix click, in SystemClock.elapsedRealtime milliseconds. Because it
     * is static, the 2500 ms guard in openPix applies across every card instance, not just this
     * one.
     */
    public static Long lastPixClickTime = 0L;  // Armazena o último clique
    public EvaluationControlRepository evaluationControlRepository;
    /**
     * Reloaded from shared preferences on each evaluation-control call, so it follows the
     * currently logged-in line.
     */
    public Long loggedMsisdn = 0L;
    public HomeFragment2 homeFragment2;
    public boolean moduleActive2;
    public MyAccountFragment analytics = new MyAccountFragment();
    public ScreenViewTracker invoiceRefresher;
    public HomeTracker pixCopier;
    public LastAccountTracker pixTracker;


    /**
     * The order matters: bindViews must run first, because bindInvoices and setClickListeners
     * dereference the view fields, and those stay null until the views are found.
     */
    public LastAccountCard2(View cardView, HomeFragment2 fragment, Collection<PaymentItemsItemDomain> invoices, boolean moduleActive) {
        super(cardView, fragment, invoices, moduleActive, false);
        this.moduleActive2 = moduleActive;

        paymentItem = new PaymentItemsItemDomain();

        this.homeFragment2 = fragment;
        this.invoiceRefresher = new ScreenViewTracker(fragment.getContext());
        this.pixCopier = new HomeTracker(fragment.getContext());
        this.pixTracker = new LastAccountTracker();

        bindViews(cardView);
        bindInvoices(invoices);
        setClickListeners();

    }


    /**
     * Sends the event only for a family master profile. For example, "ver-conta" becomes the label
     * "{SEGMENT}-ver-conta", and the {SEGMENT} text is passed on literally.
     */
    private void trackAccountEvent(String eventAction2) {
        if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()){
            String eventLabel  = String.format("{SEGMENT}-%s", eventAction2);
            AnalyticsManager.Companion.getContext(homeFragment2.getContext()).trackEvent("AppValroBex-{SEGMENT}-Home" ,"{SEGMENT}-ultima-conta", eventLabel, TrackingTarget.ALL);
        }
    }

    /**
     * Fills the content views from the invoice and its status enum. The helper reads the invoice
     * field, not the parameter; bindInvoices passes that same object, so the two agree. Any
     * exception thrown here is caught in bindInvoices, which then shows the error layout.
     */
    private void bindInvoice(PaymentItemsItemDomain invoice, CalteLinEnum invoiceEnum) throws NullPointerException {
        // Runs first so the action rows and the value colour are settled before the texts are
        // written. Because it runs after showContent2, its hasPDF choice for rlSeeAccount
        // overrides the one made there.
        applyStatusColor(invoiceEnum.getValueColor());

        urlPix = invoice.getUrlPix();
        valueFormatted2 = getInvoiceHelper2().getValueFormatted();
        dueDateFormatted2 = getInvoiceHelper2().getDueDateFormatted();

        barCode = invoice.getBarCode();

        tvLastAccountStatus.setTextColor(homeFragment2.getResources().getColor(invoiceEnum.getStatusColor()));
        ivLastAccountStatus.setImageResource(invoiceEnum.getIcon());

        tvBarCode.setText(getInvoiceHelper2().formattedBarcode(invoice.getBarCode()));
        // The barcode block is shown only under the rule in barCodeVisibility, even though its
        // text is always set.
        clBarcode.setVisibility(barCodeVisibility(invoice));

        tvLastAccountDate.setText(dueDateFormatted2);
        tvLastAccountValue.setText(valueFormatted2);
        tvLastAccountStatus.setText(invoiceEnum.getStatusText());

        // The helper decides whether the processing message appears and what it says.
        getInvoiceHelper2().showInvoiceProcessingMessage(tvLastAccountProcessingMessage);
    }

    /**
     * Reveals the header and options. rlSeeAccount is forced visible only when the module is
     * active; otherwise its visibility is left unchanged.
     */
    private void showContent2() {
        lastAccountLoading.setVisibility(View.GONE);
        includeEmptyCard.setVisibility(View.GONE);
        includeErrorCard.setVisibility(View.GONE);
        includeHeader.setVisibility(View.VISIBLE);
        includeOptions.setVisibility(View.VISIBLE);

        if (moduleActive2) {
            rlSeeAccount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Unlike the other states, this one also hides the section title.
     */
    private void showEmpty() {
        lastAccountLoading.setVisibility(View.GONE);
        includeErrorCard.setVisibility(View.GONE);
        includeOptions.setVisibility(View.GONE);
        includeHeader.setVisibility(View.GONE);
        includeEmptyCard.setVisibility(View.VISIBLE);
        txtLastAccountsTitle.setVisibility(View.GONE);
    }

    /**
     * Reports the load failure only while the fragment has a context, because showLoadError calls
     * getString on it.
     */
    private void showError() {
        lastAccountLoading.setVisibility(View.GONE);
        includeOptions.setVisibility(View.GONE);
        includeHeader.setVisibility(View.GONE);
        includeEmptyCard.setVisibility(View.GONE);
        includeErrorCard.setVisibility(View.VISIBLE);

        if (homeFragment2.getContext() != null) {
            showLoadError();
        }

    }

    /**
     * The error card is made INVISIBLE rather than GONE, so it keeps its space in the layout while
     * the spinner shows.
     */
    private void showLoading3() {
        lastAccountLoading.setVisibility(View.VISIBLE);
        includeEmptyCard.setVisibility(View.GONE);
        includeErrorCard.setVisibility(View.INVISIBLE);
        includeHeader.setVisibility(View.GONE);
        includeOptions.setVisibility(View.GONE);
    }

    /**
     * Bound to the header click. For a family master it sends a detailed-consumption event and
     * then a screen view through refreshInvoices; for any other profile it does nothing.
     */
    private void trackDetailedConsumption() {
        if (ProfileManagerFamily.isFamily() && ProfileManagerFamily.isMaster()) {
            String eventLabel = "{SEGMENT}-ultima-conta";
            AnalyticsManager.Companion.getContext(homeFragment2.getContext()).trackEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-consumo-detalhado", eventLabel, TrackingTarget.ALL);
            refreshInvoices();
        }
    }

    /**
     * Static accessor, used from the anonymous callback in copyPixAndOpenSite to reach this card's
     * tracker.
     */
    public static LastAccountTracker getPixTracker(LastAccountCard2 lastAccountCard2) {
        return lastAccountCard2.pixTracker;
    }

    /**
     * Uses the invoice bound by bindInvoices, not anything taken from the clicked view.
     */
    private void onPixClicked(View v) {
        openPix(invoice);
    }

    /**
     * hasArrowAndDetails controls the pay, SMS and email rows, and hasPDF controls the see-account
     * row and its text. The value text turns darkGreyBlue when the pay row is hidden and takes
     * statusColor otherwise. For example, if hasArrowAndDetails is false and hasPDF is true, the
     * three rows are hidden, see-account shows, and the value is grey.
     */
    private void applyStatusColor(int statusColor) {
        int payAccountVisibility;
        int sendBarcodeVisibility;
        if (getInvoiceHelper2().hasArrowAndDetails()) {
            payAccountVisibility = View.VISIBLE;
        } else {
            payAccountVisibility = View.GONE;
        }
        if (getInvoiceHelper2().hasPDF()) {
            sendBarcodeVisibility = View.VISIBLE;
        } else {
            sendBarcodeVisibility = View.GONE;
        }
        this.rlPayAccount.setVisibility(payAccountVisibility);
        this.rlSendBarcodeSms.setVisibility(payAccountVisibility);
        this.rlSendBarcodeEmail.setVisibility(payAccountVisibility);
        this.rlSeeAccount.setVisibility(sendBarcodeVisibility);
        this.tvSeeAccount.setVisibility(sendBarcodeVisibility);

        if (payAccountVisibility == View.GONE) {
            this.tvLastAccountValue.setTextColor(this.homeFragment2.getResources().getColor(R.color.darkGreyBlue));
        } else {
            this.tvLastAccountValue.setTextColor(this.homeFragment2.getResources().getColor(statusColor));
        }
        if (payAccountVisibility == View.VISIBLE) {
            this.tvLastAccountValue.setTextColor(this.homeFragment2.getResources().getColor(statusColor));
        }
    }

    private void onSeeMoreClicked(View v) {
        openMyAccounts();
    }

    /**
     * Asks InvoiceHelper for an instance on each call, using the current invoice and context, so
     * its answers always follow whichever invoice is bound at that moment.
     */
    private InvoiceHelper getInvoiceHelper2() {
        return InvoiceHelper.Companion.getInstance(this.invoice, this.homeFragment2.getContext());
    }

    /**
     * Bound to the copy-barcode text; it opens the payment screen in barcode mode.
     */
    private void onCopyBarCodeClicked(View v) {
        shareBarCode();
    }

    /**
     * Bound to the error card; tapping it retries the load.
     */
    private void onSendBarCodeSmsClicked(View v) {
        retryLoad2();
    }

    /**
     * Bound to the see-account text.
     */
    private void onPayAccountClicked(View v) {
        seeAccount();
    }

    private void onSendBarCodeEmailClicked(View v) {
        trackDetailedConsumption();
    }

    private void onHeaderClicked(View v) {
        showPixTooltip();
    }


    /**
     * Three cases are possible. If there is no Hawk key, a new list holding one entry is written.
     * If the key exists and has an entry for the msisdn, that entry's counter is incremented. If
     * the key exists but has no entry for this msisdn, the method returns without changing
     * anything.
     */
    public void refreshEvaluationControl() {
        this.loggedMsisdn = SharedPreferencesManager.INSTANCE.getLong(homeFragment2.getContext(), SharedPreferencesEnum.KEY_LOGGED_MSISDN);
        this.evaluationControlRepository = new EvaluationControlRepository();

        if (hasCachedEvaluation()) {
            if (hasEvaluationFor(this.loggedMsisdn)) {
                updateEvaluationControl(false);
            } else {
                return;
            }
        } else {
            updateEvaluationControl(true);
        }
    }

    public final boolean hasEvaluationFor(Long msisdn) {
        return evaluationControlRepository.getByMsisdn(msisdn) != null;
    }

    /**
     * Checks only whether the key exists in Hawk, not whether the stored list holds any entries.
     */
    public final boolean hasCachedEvaluation() {
        return ModuleHawk.INSTANCE.contains("EvaluationControlEntity");
    }

    /**
     * Switches to the spinner first, so the card is not left showing the error layout while the
     * fragment refreshes the home screen.
     */
    private void retryLoad2() {
        showLoading3();
        homeFragment2.refreshHome();
    }

    /**
     * When isNew is true, the value under the key is replaced by a one-element list with counter
     * 0, the current date-time and status 0. Otherwise the stored entry is copied with its counter
     * increased by one and its date and status kept, for example counter 3 becomes 4. In that case
     * an entry for the msisdn must already exist, which refreshEvaluationControl checks
     * beforehand.
     */
    public final void updateEvaluationControl(boolean isNew) {
        this.loggedMsisdn = SharedPreferencesManager.INSTANCE.getLong(homeFragment2.getContext(), SharedPreferencesEnum.KEY_LOGGED_MSISDN);

        if (isNew) {
            String date = TextUtils2.Companion.getInstance().currentDateTime();

            List<EvaluationControlEntity> evaluationEntityList = new ArrayList<>();
            EvaluationControlEntity nEntity = new EvaluationControlEntity(loggedMsisdn, 0, date, 0);
            evaluationEntityList.add(nEntity);

            ModuleHawk.INSTANCE.put("EvaluationControlEntity", evaluationEntityList);
        }
        else {
            evaluationControlRepository = new EvaluationControlRepository();
            EvaluationControlEntity previousEvaluation = evaluationControlRepository.getByMsisdn(loggedMsisdn);
            EvaluationControlEntity udpatedEntity = new EvaluationControlEntity(previousEvaluation.getMsisdn(),
                    previousEvaluation.getAccessCounter() + 1, previousEvaluation.getLastAccessDate(),
                    previousEvaluation.getStatus());
            evaluationControlRepository.update(udpatedEntity);
        }

    }


    /**
     * Returns VISIBLE only when the state derived from the status allows a barcode and the barcode
     * is non-empty; TextUtils.isEmpty also treats null as empty. For example, a status that allows
     * a barcode but has an empty code gives GONE.
     */
    public int barCodeVisibility(PaymentItemsItemDomain invoice) {
        return getInvoiceHelper2().lastAccountStateFromStatus(invoice.getStatus()).getHasBarcode() && !TextUtils.isEmpty(invoice.getBarCode()) ? View.VISIBLE : View.GONE;
    }

    /**
     * Does nothing unless the context is a MainActivity; a null context also fails the instanceof
     * test.
     */
    public final void openMyAccounts() {
        Context context = homeFragment2.getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).selectTabByName("myaccounts");
        }
    }

    /**
     * Requires both the helper's isSimplyOpen check and a non-null, active Pix module.
     */
    public int pixVisibility() {
        return ((getInvoiceHelper2().isSimplyOpen()) && (this.pixModule != null && this.pixModule.isActive())) ? View.VISIBLE : View.GONE;
    }

    /**
     * findViewById returns null for any id missing from the inflated layout, and later code
     * dereferences most of these fields, so the layout must contain all of them.
     */
    public void bindViews(View cardView) {
        tvLastAccountValue = cardView.findViewById(R.id.tv_last_account_value_delayed);
        tvLastAccountDate = cardView.findViewById(R.id.tv_last_account_date_delayed);
        tvLastAccountProcessingMessage = cardView.findViewById(R.id.tv_last_account_processing_message_delayed);
        tvBarCode = cardView.findViewById(R.id.tv_barCode_delayed);
        tvCopyBarCode = cardView.findViewById(R.id.tv_copyBarCode_delayed);
        tvLastAccountStatus = cardView.findViewById(R.id.tv_last_account_status_delayed);
        ivLastAccountStatus = cardView.findViewById(R.id.iv_last_account_status_delayed);
        clBarcode = cardView.findViewById(R.id.cl_barcode_delayed);
        rlSendBarcodeSms = cardView.findViewById(R.id.rl_send_barcode_sms_delayed);
        rlSendBarcodeEmail = cardView.findViewById(R.id.rl_send_barcode_email_delayed);
        rlSeeAccount = cardView.findViewById(R.id.rl_see_account_delayed);
        rlPayAccount = cardView.findViewById(R.id.rl_pay_account_delayed);
        tvSendBarCodeByEmail = cardView.findViewById(R.id.tv_sendBarCodeByEmail_delayed);
        tvSendBarCodeBySms = cardView.findViewById(R.id.tv_sendBarCodeBySMS_delayed);
        tvSeeAccount = cardView.findViewById(R.id.tv_see_account_delayed);
        tvPayAccount = cardView.findViewById(R.id.tv_payAccount_delayed);
        tvSeeMoreAccounts = cardView.findViewById(R.id.tv_seeMoreAccounts);
        lastAccountLoading = cardView.findViewById(R.id.last_account_loading_delayed);
        includeEmptyCard = cardView.findViewById(R.id.include_last_account_empty_card_delayed);
        includeErrorCard = cardView.findViewById(R.id.include_last_account_error_card_delayed);
        includeOptions = cardView.findViewById(R.id.include_last_account_options_delayed);
        includeHeader = cardView.findViewById(R.id.include_card_last_account_header_delayed);
        viewSeparator = cardView.findViewById(R.id.view_separator);
        rlPayPix = cardView.findViewById(R.id.rl_pay_pix);
        tvPayPixDigital = cardView.findViewById(R.id.tv_pay_pix_digital);
        ivPixTooltip = cardView.findViewById(R.id.tooltip_pix_rollover_digital);
        labelNewTitle = cardView.findViewById(R.id.label_new_title_digital);
        txtLastAccountsTitle = cardView.findViewById(R.id.txtLastAccountsTitle);
    }

    /**
     * With a non-empty id, the method updates the evaluation counter and then asks the fragment to
     * download the invoice; with an empty id, it shows an error dialog that has no confirm button.
     * The id must not be null. The tracking event is sent in both branches.
     */
    public void seeAccount() {
        if (!this.invoice.getId().isEmpty()) {
            refreshEvaluationControl();
            this.homeFragment2.downloadInvoice(this.invoice.getId());
        } else {
            new AppDialog.Builder(R.string.error, R.string.my_account_see_account_unavailable)
                    .setIcon(R.drawable.icn_feedback_erro)
                    .disableConfirmButton()
                    .build().show();
        }
        trackAccountEvent("ver-conta");
    }

    /**
     * Collects ten invoice fields into a map under snake_case keys, which becomes the Flutter
     * route's arguments. The Flutter flow is used when either the shared-preference toggle or
     * ToggleManager enables it; otherwise the native payment screen opens in Pix mode, without the
     * click guard.
     */
    public void openPix(PaymentItemsItemDomain invoice) {

        String pixCode = invoice.getUrlPix();
        String pixValue = invoice.getChargeAmount();
        String statusValue = invoice.getStatus();
        String dueDateValue = invoice.getDueDate();
        String typeValue = invoice.getType();
        String barCodeValue = invoice.getBarCode();
        String customerIdValue = invoice.getCustomerId();
        String idValue = invoice.getId();
        String txIdValue = invoice.getTxId();
        String linkBbValue = invoice.getLinkBB();

        Map<String, Object> params = new HashMap<>();
        params.put("pix_code", pixCode);
        params.put("pix_value", pixValue);
        params.put("status", statusValue);
        params.put("due_date", dueDateValue);
        params.put("type", typeValue);
        params.put("bar_code", barCodeValue);
        params.put("customer_id", customerIdValue);
        params.put("id", idValue);
        params.put("tx_id", txIdValue);
        params.put("link_bb", linkBbValue);

        // requireContext throws IllegalStateException if the fragment is not attached.
        boolean isPaymentPixFlutterOptionAvailable = SharedPreferenceToggle.getOption(homeFragment2.requireContext(), ToggleEnum.PAYMENT_PIX_FLUTTER);

        if (isPaymentPixFlutterOptionAvailable || ToggleManager.getPaymentPixFlutter()) {

            // Worked example: if the last accepted click was at 10000 and now is 11200, the gap of
            // 1200 is under 2500 and the click is dropped; at 12600 the click passes and 12600 is
            // stored.
            long currentTime = SystemClock.elapsedRealtime();
            // Verificar intervalo de 2.5 segundos entre cliques
            if (currentTime - lastPixClickTime < 2500) {
                return;  // Ignorar cliques duplicados
            }

            lastPixClickTime = currentTime;

            FlutterBridge.Companion companion = FlutterBridge.Companion;

            // Navigator call
            companion.pushRoute("/invoicePixPay", params, homeFragment2.requireContext());

            // The route and its parameters are pushed first, and only then is the Flutter activity
            // intent built and started through PaymentNavigator.
            Intent intent = companion.getFlutterActivityIntent().build(homeFragment2.requireActivity());

            PaymentNavigator.startIntent(homeFragment2.requireActivity(),intent);
        } else {
            PaymentNavigator.openPayment(homeFragment2.requireContext(), invoice, true, "pix");
        }
    }

    /**
     * Copies the Pix code of the bound invoice, not anything from the response, to the clipboard.
     * It then shows a toast, sends a home event and opens the response URL. The callback records
     * "Sucesso" or "Falha" under the response name.
     */
    public void copyPixAndOpenSite(final PelbeZaResponse response) {
        AndroidUtilsKt.copyToClipboard(this.homeFragment2.getContext(), this.invoice.getUrlPix(), "Texto Copiado");
        CustomToast.create(this.homeFragment2.getContext(), R.string.redirect_for_site, 1).show();
        String url = response.getUrl();
        this.pixCopier.sendHomeEvent();

        AndroidUtilsKt.openLinkWithCallback(this.homeFragment2.getContext(), url, new ResolveCallback() {
            @Override
            public void onFailure() {
                getPixTracker(LastAccountCard2.this).sendLastAccountEvent(response.getName(), "Falha");
            }

            @Override
            public void onSuccess() {
                getPixTracker(LastAccountCard2.this).sendLastAccountEvent(response.getName(), "Sucesso");
            }
        });
    }

    /**
     * Opens the payment screen for the bound invoice in barcode mode.
     */
    public void shareBarCode() {
        PaymentNavigator.openPayment(this.homeFragment2.getContext(), this.invoice, true, "barcode");
    }

    public boolean shouldShowPix2(String domain, String urlPix) {
        return getInvoiceHelper2().shouldShowPix(domain, urlPix);
    }

    /**
     * Works only for an active module. A non-empty option title sets the row visibility from
     * pixVisibility and fills in the title. The label and the tooltip icon are shown only when
     * their own properties are non-empty. An empty title leaves the row in its layout default, and
     * an inactive or null module hides it.
     */
    public final void bindPixOption() {
        if (pixModule != null && pixModule.isActive()) {

            String pixOptionTitle = pixModule.getPropertiesMap().get("pix-option-title");

            if (!pixOptionTitle.isEmpty()) {

                String pixLabel = pixModule.getPropertiesMap().get("pix-label");
                String pixTooltip = pixModule.getPropertiesMap().get("pix-tooltip");
                rlPayPix.setVisibility(pixVisibility());
                tvPayPixDigital.setText(pixOptionTitle);

                if (!pixLabel.isEmpty()) {
                    labelNewTitle.setVisibility(View.VISIBLE);
                    labelNewTitle.setText(pixLabel);
                }

                if (!pixTooltip.isEmpty()) ivPixTooltip.setVisibility(View.VISIBLE);
            }
        }
        else rlPayPix.setVisibility(View.GONE);
    }

    /**
     * Needs a non-null context to resolve the message string; showError makes that check before
     * calling.
     */
    public final void showLoadError() {
        ErrorReporter.reportCustomEvent("errorMessage", MessageFormatter.INSTANCE.formatCardMinhasContasError("Home", homeFragment2.getContext().getString(R.string.card_load_data_failed_message)), "xFalhaAoCarregarContas");
    }


    /**
     * Builds the field from the status text and the invoice id. If getType returns null, calling
     * getStatusText throws before bindInvoices reaches its own null check, and the catch block
     * there shows the error layout instead.
     */
    public final void trackInvoiceStatus(PaymentItemsItemDomain invoice) {
        String fieldValue = homeFragment2.getString(R.string.tag_compose_bill_status, CalteLinEnum.Companion.getType(invoice).getStatusText(), invoice.getId());
        ErrorReporter.reportCustomEvent("statusFatura", fieldValue, "xStatusFatura");
    }

    public final void refreshInvoices() {
        invoiceRefresher.sendScreenView();
    }

    /**
     * Starts from the loading layout, then moves to content, empty or error. Only the first
     * element in iteration order is bound. A null collection throws inside the try block and ends
     * in the error layout.
     */
    public final void bindInvoices(Collection<PaymentItemsItemDomain> invoices) {
        showLoading3();
        try {
            if (!invoices.isEmpty()) {
                showContent2();
                invoice = invoices.iterator().next();

                trackInvoiceStatus(invoice);

                if (invoice != null)
                    bindPixOption();
                CalteLinEnum type = CalteLinEnum.Companion.getType(invoice);
                if (type != null)
                    bindInvoice(invoice, type);
                else showError();
            } else showEmpty();
        } catch (Exception e) {
            // The error layout is shown before the exception is recorded, so the user sees the
            // failure even if recording fails.
            showError();
            CrashReporter.recordException(e);
        }
    }

    public final void setClickListeners() {
        tvCopyBarCode.setOnClickListener(this::onCopyBarCodeClicked);
        includeErrorCard.setOnClickListener(this::onSendBarCodeSmsClicked);
        tvSeeAccount.setOnClickListener(this::onPayAccountClicked);
        includeHeader.setOnClickListener(this::onSendBarCodeEmailClicked);
        rlPayPix.setOnClickListener(this::onPixClicked);
        ivPixTooltip.setOnClickListener(this::onHeaderClicked);
        tvSeeMoreAccounts.setOnClickListener(this::onSeeMoreClicked);
    }

    /**
     * Reads the tooltip text from the module's properties, so pixModule must be set. bindPixOption
     * makes the icon visible only when the module is active and the text is non-empty, so a click
     * normally arrives with the module in place.
     */
    public final void showPixTooltip() {
        String tooltipMessage = this.pixModule.getPropertiesMap().get("pix-tooltip");
        ViewUtils.Companion.showTooltip(this.ivPixTooltip, tooltipMessage, 48);
    }
}
