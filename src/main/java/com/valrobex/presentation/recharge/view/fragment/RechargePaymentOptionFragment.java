/*
 * Drives the recharge payment-option screen. onViewCreated binds the views, reads the arguments
 * and asks the PayNowPresenterContract presenter for the option list and title, and the overridden
 * PayNowViewContract methods are the entry points for the results. A tap on a row goes through
 * onPaymentOptionSelected, which branches on the option type into a pay-now web flow, a refill
 * screen, a deep link, an expandable bank list, an m4u token flow or a pix refill. A tap on a bank
 * goes through openBankOption, which starts Google Pay or launches an external app or store page.
 * Mutable fields such as barcode, amountValue, authCode, payNowUrl, renlaTra and the Google Pay
 * settings carry state between these calls and the presenter callbacks.
 */
package com.valrobex.presentation.recharge.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.event.RefreshOfferInfoFragmentEvent;
import com.accenture.meutim.fragments.RefillFragment;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity;
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.valrobex.feature.recharge.presentation.view.ui.activity.RechargeActivity;
import com.valrobex.presentation.recharge.view.widget.CardAlertWidget;
import com.lanlevio.module.paynowpaymentoption.model.CardNetworkEnum;
import com.lanlevio.module.shared.util.StringUtil;

import app.balancehistory.DeepLinkHandler;
import app.dialog.AppDialog2;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.analytics.cardaction.CardActionTracker;
import app.analytics.recharge.event.RechargeEventTracker;
import app.analytics.recharge.event.RechargeTracker;
import app.analytics.recharge.flow.RechargeFlowTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.base3.BaseFragment;
import data.prefs.LoginPreferences;
import app.stimulus.ErrorState;
import app.stimulus.RechargeBannerStore;
import app.stimulus.StimulusUrlMapper;
import com.valrobex.network.feature.stimulusChangePlan.model.BannerDomain;
import com.valrobex.network.feature.stimulusChangePlan.model.OpenWithDomain;
import com.valrobex.network.feature.stimulusChangePlan.model.UrlDomain;
import app.paynow.model.PaymentFlow;
import app.paynow.model.PaymentMethod2;
import payment.webview.PaymentWebFragment;
import app.payment.remoteconfig.RechargeOptionsLoader;
import app.webview3.WebViewFragment2;
import app.payment.model.PaymentRequest2;
import app.payment.model.WalletRequest2;
import app.paynow.contract.PayNowPresenterContract;
import app.paynow.contract.PayNowViewContract;
import app.paynow.contract.adapter.PaymentOptionAdapter;
import app.payment.googlepay.GooglePayRequestFactory;
import app.paynow.presenter2.PayNowPresenter2;
import app.ui.helpers.CrashReporter;
import app.ui.helpers.ImageLoaderKt;
import app.session.CustomerSession;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.content.ContextCompat;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * Classe responsável por implementar o fluxo de opções de pagamento de recarga do módulo de Recarga
 */

public class RechargePaymentOptionFragment extends BaseFragment<PayNowPresenterContract>
    implements PayNowViewContract {

    /**
     * Arguments key whose string value names a PaymentFlow constant; readArguments turns it into
     * paymentType, and isPayNowFlow compares it with PAYNOW.
     */
    private static final String PAY_STRING = "pay";

    /**
     * Recreated on every checkEvaluationControl call, so it stays null until the first option tap.
     */
    public EvaluationControlRepository evaluationControlRepository;

    /**
     * Option types kept by filterPaymentOptions and matched by the switch in
     * onPaymentOptionSelected; the comparisons are case-sensitive, so "Expandable" must keep its
     * capital E.
     */
    public final String typeWebview = "webview";
    public final String typeDeeplink = "deeplink";
    public final String typeExpandable = "Expandable";
    public final String typeM4u = "m4u";
    public final String typePixtim = "pixtim";

    @Bind(R.id.card_alert_recharge_payment_options)
    public CardAlertWidget cardAlertWidget;
    public RechargeEventTracker analyticsTracker;
    public RechargeFlowTracker tracker;
    public CardActionTracker cardController;
    @Bind(R.id.cl_recharge_payment_option_interno)
    public ConstraintLayout constraintLayout;
    @Bind(R.id.recharge_view_separator_top)
    public View separatorTop;
    @Bind(R.id.tv_payment_option_description)
    public TextView paymentOptionDescription;
    @Bind(R.id.in_recharge_payment_option)
    public ViewGroup loadingError;
    @Bind(R.id.simple_toolbar)
    public Toolbar toolbar;
    @Bind(R.id.rv_recharge_payment_options)
    public RecyclerView recyclerView;
    @Bind(R.id.banner_image_recharge)
    public ImageView imageBanner;
    @Bind(R.id.banner_container)
    public View containerBanner;
    @Bind(R.id.btn_recharge_banner)
    public Button btnChangeNow;

    public PaymentsClient paymentsClient;
    public Bundle arguments;
    public PaymentOptionAdapter paymentOptionsAdapter;
    /**
     * Filtered options in the same order the adapter shows them, so an adapter index addresses the
     * same row here.
     */
    public List<RechargeOptionsLoader.PaymentOption> paymentOptions;
    /**
     * barcode and amountValue stay empty unless readArguments finds a pay-now flow in the
     * arguments.
     */
    @NonNull public String barcode = "";
    @NonNull public String amountValue = "";
    @NonNull public String authCode = "";
    /**
     * Null until readArguments parses the "pay" argument; deep-link selections hand it to
     * DeepLinkHandler as it is.
     */
    @Nullable public PaymentFlow paymentType = null;
    @NonNull public PaymentMethod2 paymentMethod = PaymentMethod2.PAYNOW;
    /**
     * After setPayNowOption this holds a URL template with "{0}". showAuthCode substitutes the
     * auth code in place, so the template is gone after the first substitution until another
     * option is selected.
     */
    @NonNull public String payNowUrl = "";
    @NonNull public String payNowChoice = "";
    /**
     * These lists are filled only when showPaymentOptions parses a Google Pay bank entry. If none
     * is parsed, creditNetworks stays null, and sendGooglePayToken then treats the card as debit.
     */
    public List<String> creditNetworks;
    public List<String> debitNetworks;
    public List<String> allNetworks;
    public List<String> gpayNetworks;
    @NonNull public String selectedExpandableTitle = "";
    /**
     * Gateway and merchant id for Google Pay requests, stored together with gpayNetworks by
     * storeGooglePayConfig.
     */
    @NonNull public String gpayGateway = "";
    @NonNull public String gpayMerchantId = "";
    public boolean cameFromHome;
    public boolean cameFromHub;
    public boolean cameFromIxreVex;
    public boolean hasPendingAction = false;
    public Boolean hasPendingRefill = false;
    /**
     * Name of the last tapped option; every card tracking call formats it as the card title.
     */
    public String selectedTitle = "";
    /**
     * Description of the tapped m4u option, held until showTokenAuthCode passes it to the refill
     * screen and resets it to empty.
     */
    public String renlaTra = "";

    public void setCameFromIxreVex(boolean cameFromIxreVex) {
        this.cameFromIxreVex = cameFromIxreVex;
    }

    public void setCameFromHome(boolean cameFromHome){
        this.cameFromHome = cameFromHome;
    }

    /**
     * Ends the m4u flow begun by openM4uFlow. It records card success, hands the auth code and the
     * stored renlaTra to a new RefillFragment, and replaces this screen with it.
     */
    @Override public void showTokenAuthCode(String authCode) {
        dismissCard();
        RefillFragment fragment = new RefillFragment();
        fragment.setCameFromIxreVex(cameFromIxreVex);
        fragment.setPaymentOption("m4u");
        fragment.setM4uParams(authCode, renlaTra);
        // Clearing renlaTra keeps a later token callback from reusing a stale description.
        renlaTra = "";

        FragmentNavigator.replaceFragment(getActivity(), "Recarga", fragment,R.id.fragments,this.getId());
    }

    /**
     * Stores the code for openPayNowWebView and fills the pay-now template; for example, a
     * template ending "code={0}" with authCode "ab12" becomes "code=ab12". The web view opens only
     * while paymentMethod is PAYNOW. A Google Pay selection sets GPay first, so it keeps the code
     * for sendGooglePayToken without opening the page.
     */
    @Override public void showAuthCode(String authCode) {
        dismissCard();
        this.authCode = authCode;
        payNowUrl = payNowUrl.replace("{0}", authCode);
        if (paymentMethod == PaymentMethod2.PAYNOW) {
            openPayNowWebView(payNowUrl);
        }
    }

    @Override public PayNowPresenterContract createPresenter() {
        return new PayNowPresenter2(getActivity(), this);
    }

    /**
     * Empties the bank list of the row at listPosition and redraws, so that expandable row shows
     * no banks.
     */
    @Override public void showErrorCode(int listPosition) {
        paymentOptionsAdapter.paymentOptions.get(listPosition).getPaymentBanks().clear();
        paymentOptionsAdapter.notifyDataSetChanged();
    }

    @Override public void showLookupError() {
        paymentOptionsAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog message is the protocol number when one is given and the default card-error text
     * otherwise, and the flow is then left. Any exception is only logged, and finishFlow is
     * skipped if building or showing the dialog throws.
     */
    @Override public void showCheckError(@Nullable String protocolNumber) {
        try {
            AppDialog2.Builder builder = new AppDialog2.Builder(
                R.string.title_card_error_gpay,
                protocolNumber == null ? (String) getResources().getText(R.string.frase_card_error_gpay) : protocolNumber
            );

            // Without an attached activity no dialog appears, but finishFlow still runs.
            if (getActivity() != null) {
                builder.setActivity(getActivity())
                    .setIconResid(R.drawable.icn_feedback_erro)
                    .hideConfirm()
                    .cancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener(() -> builder.enableAndShow())
                    .build()
                    .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogSaveError");
            }
            finishFlow();
        } catch (Exception e) {
            Timber.w(e);
        }
    }

    @Override
    public void onSuccess(String protocolNumber) {
        showSuccessDialog(protocolNumber);
    }

    @Override
    public void onError() {
        showSuccessDialog(null);
    }

    @Override
    public void showRetry() {
        showLoadingError();
    }

    /**
     * Records a card failure for the selected option, using the pay-now or retry variant by
     * isPayNowFlow; onPaymentOptionSelected also calls it when a deep link matches no known path.
     */
    @Override
    public void hideProgress() {
        if (this.isPayNowFlow()) {
            cardController.trackCardFailure(AppUtils2.formatCardTitle(selectedTitle), "");
        } else {
            cardController.trackCardFailureRetry(AppUtils2.formatCardTitle(selectedTitle), "");
        }
    }

    /**
     * arguments is set only in onViewCreated, so the refresh event is posted only when a view was
     * created with an arguments bundle.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (arguments != null) {
            EventBus.getDefault().post(new RefreshOfferInfoFragmentEvent());
        }
    }

    public void startTracker() {
        tracker.trackRechargeScreen();
    }

    private boolean handleKeyEvent(View v, int keyCode, KeyEvent kEvent) {
        // Only back key events are consumed. Back events other than ACTION_DOWN return true
        // without acting, so the back action runs once per press.
        if (kEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        } else if(keyCode == KeyEvent.KEYCODE_BACK) {
            // A RechargeActivity host or a hub entry hands back to the activity; otherwise only
            // this fragment is popped, using its container id.
            if (this.getActivity() instanceof RechargeActivity) {
                this.requireActivity().onBackPressed();
            } else {
                if (cameFromHub){
                    this.requireActivity().onBackPressed();
                }else{
                    FragmentNavigator.popFragment(this.getActivity(), getId());
                }
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public final void setBackKeyListener(Fragment fragment) {
        try {
            // The listener only receives key events while the root view holds focus, so the view
            // is made focusable in touch mode and given focus first. With no view yet, nothing is
            // installed.
            if (fragment.getView() != null) {
                fragment.getView().setFocusableInTouchMode(true);
                fragment.getView().requestFocus();
                fragment.getView().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v, keyCode, event));
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @OnClick(R.id.banner_image_recharge)
    public void callStimulusChangePlanUrl() {
        // Tracking runs before the URL is checked, so a click is recorded even when nothing opens.
        trackStimulusClick();
        analyticsTracker.trackRechargeEvent("5", "migracao_de_plano", "cta_home_recarga", "Sucesso", "", "", this.requireContext());
        RechargeBannerStore rechargeBannerStore = RechargeBannerStore.getInstance();
        UrlDomain bannerUrlDomain = rechargeBannerStore.getUrlDomain();
        OpenWithDomain bannerActionDomain = rechargeBannerStore.getOpenWithDomain();
        final String url = StimulusUrlMapper.INSTANCE.getLinkUrl(bannerUrlDomain);
        final String openWithAction = StimulusUrlMapper.INSTANCE.getOpenWithAction(bannerActionDomain);
        // The open-with action picks the target: "browser" launches an ACTION_VIEW intent,
        // "webview" adds an in-app web view fragment to R.id.home_container, and "native" routes
        // the URL through DeepLinkHandler. An empty URL or any other action opens nothing.
        if (!url.isEmpty() && openWithAction.equals("browser")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else if (!url.isEmpty() && openWithAction.equals("webview")) {
            WebViewFragment2.Companion companion = WebViewFragment2.Companion;
            final String offerHistoryTitle = "RECARGA";
            WebViewFragment2 webViewFragment = companion.newInstance(url, offerHistoryTitle);
            FragmentNavigator.addFragment(this.requireActivity(), "WebViewFragment", webViewFragment, R.id.home_container);
        } else if (!url.isEmpty() && openWithAction.equals("native")) {
            DeepLinkHandler deepLinkHandler = new DeepLinkHandler(this.requireContext(), url, "");
            deepLinkHandler.handlePendingDeepLink();
        }
    }

    public final void trackStimulusClick(){
        RechargeTracker rechargeTracker = new RechargeTracker(this.requireContext());
        rechargeTracker.trackSelectPaymentBanner();
    }

    public final void trackLoadFailure() {
        String errorCode;
        String errorMessage;
        ErrorState error = ErrorState.getInstance();
        errorCode = error.getErrorType();
        errorMessage = error.getErrorMessage();
        // The store's error type and message are sent when both are present; otherwise a fixed
        // fallback code and message are sent.
        if (errorCode != null && errorMessage != null) {
            analyticsTracker.trackRechargeEvent("5", "migracao_de_plano", "carregamento_home_recarga", "Falha", AppUtils2.formatTrackingValue(errorCode), AppUtils2.formatTrackingValue(errorMessage), this.requireContext());
        } else {
            analyticsTracker.trackRechargeEvent("5","migracao_de_plano", "carregamento_home_recarga", "Falha", "500", "erro_na_chamada_da_api", this.requireContext());
        }
    }

    public final void loadBanner() {
        RechargeBannerStore rechargeBannerStore = RechargeBannerStore.getInstance();
        StimulusUrlMapper bannerUrlMapper = StimulusUrlMapper.INSTANCE;
        BannerDomain bannerUrlDomain = rechargeBannerStore.getBannerDomain();
        final String bannerUrl = bannerUrlMapper.getBannerImageUrl(bannerUrlDomain);
        UrlDomain bannerPageDomain = rechargeBannerStore.getUrlDomain();
        final String bannerPageUrl = bannerUrlMapper.getLinkUrl(bannerPageDomain);
        // The banner is shown only when both the image URL and the link URL are non-empty;
        // otherwise only a load failure is tracked and the banner views are left as they are.
        if (!bannerUrl.isEmpty() && !bannerPageUrl.isEmpty()) {
            trackSuccess();
            analyticsTracker.trackRechargeEvent("5","migracao_de_plano", "carregamento_home_recarga", "Sucesso", "", "", this.requireContext());
            ImageLoaderKt.loadBanner(imageBanner, bannerUrl);
            // The container and image are hidden right after the first load and shown 800 ms later
            // with a second load. new Handler() posts to the calling thread's looper, and
            // loadBanner is called from onViewCreated on the main thread, so run() touches the
            // views on the UI thread.
            containerBanner.setVisibility(View.GONE);
            imageBanner.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ImageLoaderKt.loadBanner(imageBanner, bannerUrl);
                    containerBanner.setVisibility(View.VISIBLE);
                    imageBanner.setVisibility(View.VISIBLE);
                }
            }, 800);
        } else {
            trackLoadFailure();
        }
    }

    /**
     * Each Google Pay entry's description is read as JSON with "merchant", "merchantId", "credit"
     * and "debit" keys, and "merchant" becomes the gateway. A missing key or malformed JSON throws
     * inside the try; the exception is only printed and storeGooglePayConfig is skipped. Whatever
     * the parse result, the whole detail list is attached to the row at adapterPosition.
     */
    @Override public void showPaymentOptions(int adapterPosition, List<RechargeOptionsLoader.PaymentDetails> newOptionsList) {
        for (RechargeOptionsLoader.PaymentDetails paymentOption : newOptionsList) {
            if (paymentOption.getUrl() != null && paymentOption.getUrl().equalsIgnoreCase("googlepay")) {
                try {
                    JsonElement jsonConfig = new Gson().fromJson(paymentOption.getDescription(), JsonElement.class);
                    String merchant = jsonConfig.getAsJsonObject().get("merchant").getAsJsonPrimitive().getAsString();
                    String merchantId = jsonConfig.getAsJsonObject().get("merchantId").getAsJsonPrimitive().getAsString();
                    JsonArray credit = jsonConfig.getAsJsonObject().get("credit").getAsJsonArray();
                    JsonArray debit = jsonConfig.getAsJsonObject().get("debit").getAsJsonArray();

                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    creditNetworks = new Gson().fromJson(credit, listType);
                    debitNetworks = new Gson().fromJson(debit, listType);

                    allNetworks = debitNetworks;
                    for (String networkCredit : creditNetworks) {
                        allNetworks.add(networkCredit);
                    }

                    storeGooglePayConfig(allNetworks, merchant, merchantId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        paymentOptionsAdapter.paymentOptions.get(adapterPosition).setPaymentBanks(newOptionsList);
        paymentOptionsAdapter.notifyDataSetChanged();
    }

    public final void storeGooglePayConfig(List<String> allNetworks, String gpayGateway, String gpayMerchantId){
        this.gpayNetworks = allNetworks;
        this.gpayGateway = gpayGateway;
        this.gpayMerchantId = gpayMerchantId;
    }

    @Override
    public void showTitle(String title, String description) {
        this.showContent();
        this.setupToolbar2(this.toolbar, title);
        this.paymentOptionDescription.setText(description);
    }

    /**
     * The caller passes amountValue, already stripped of separators. Below Android N the guard
     * passes but request stays null, so nothing is launched. From N on, a request is built only
     * when the factory returns JSON. Any exception is printed, and the payment does not start.
     */
    public final void startGooglePayment(String billingValue) {
        try {
            Optional<JSONObject> gpayData = GooglePayRequestFactory.createPaymentDataRequest(billingValue, gpayNetworks, gpayGateway, gpayMerchantId);

            if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N || gpayData.isPresent()) {
                PaymentDataRequest request = null;

                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    request = PaymentDataRequest.fromJson(gpayData.get().toString());
                }

                if(request != null) {
                    PaymentsClient paymentsClient = GooglePayRequestFactory.createPaymentsClient(getActivity());
                    // 991 is the request code under which the Google Pay result comes back
                    AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this.requireActivity(), 991);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPaymentClient(){
        paymentsClient = GooglePayRequestFactory.createPaymentsClient(getActivity());
    }

    /**
     * filterPaymentOptions runs twice, giving the adapter and the paymentOptions field separate
     * lists with the same option objects in the same order. Clearing banks through the field
     * therefore also changes what the adapter shows, and the indexes the adapter reports address
     * the field directly.
     */
    @Override public void showOptions(List<RechargeOptionsLoader.PaymentOption> options) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RechargePaymentOptionFragment fragment = this;
        paymentOptionsAdapter = new PaymentOptionAdapter(
            getContext(),
            filterPaymentOptions(options),
            (type, index) -> fragment.onPaymentOptionSelected(type, index),
            (bankTitle, url, prefix, suffix, tag, index, description, expandableTitle) ->
                fragment.onBankOptionSelected(bankTitle, url, prefix, suffix, tag, index, description, expandableTitle)
        );

        this.paymentOptions = filterPaymentOptions(options);
        recyclerView.setAdapter(paymentOptionsAdapter);
        // The alert card appears only when at least one option passes the filter.
        if(paymentOptions.size() > 0) {
            cardAlertWidget.setDescription(getString(R.string.recharge_payment_option_alert_label));
            cardAlertWidget.setVisibility(View.VISIBLE);
        } else {
            cardAlertWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps, in order, the options whose type exactly equals one of the five type constants; for
     * example, types "webview", "card" and "m4u" leave two options. An empty input gives an empty
     * list.
     */
    public final List<RechargeOptionsLoader.PaymentOption> filterPaymentOptions(List<RechargeOptionsLoader.PaymentOption> currentPaymentOptions) {
        List<RechargeOptionsLoader.PaymentOption> filteredOptions = new ArrayList<>();
        for (RechargeOptionsLoader.PaymentOption paymentOption : currentPaymentOptions) {
            if (paymentOption.getType().equals(typeWebview)
                || paymentOption.getType().equals(typeDeeplink)
                || paymentOption.getType().equals(typeExpandable)
                || paymentOption.getType().equals(typeM4u)
                || paymentOption.getType().equals(typePixtim)) {
                filteredOptions.add(paymentOption);
            }
        }
        return filteredOptions;
    }

    public final void trackPaymentChoice(String paymentOptionName) {
        if (getActivity() != null) {
            // The label prefixes the formatted option name with the literal "{SEGMENT}-"
            // placeholder. Nothing is sent while the fragment is detached.
            String paymentOptionGa = String.format(
                "{SEGMENT}-%1$s",
                AppUtils2.formatGaLabel(paymentOptionName)
            );

            GoogleAnalyticsTracker
                .getInstance(this.getContext())
                .trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Recarga", paymentOptionGa);
        }
    }

    /**
     * INVISIBLE keeps the hidden views' layout space, and only the toolbar and the loading-error
     * view stay visible.
     */
    public final void showLoadingError() {
        toolbar.setVisibility(View.VISIBLE);
        paymentOptionDescription.setVisibility(View.INVISIBLE);
        separatorTop.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        loadingError.setVisibility(View.VISIBLE);
        cardAlertWidget.setVisibility(View.INVISIBLE);
    }

    /**
     * The error view goes GONE and the content returns. The alert card is not touched here;
     * showOptions sets its visibility.
     */
    public final void showContent() {
        toolbar.setVisibility(View.VISIBLE);
        paymentOptionDescription.setVisibility(View.VISIBLE);
        separatorTop.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
    }

    public void trackButtonClick(String optionName) {
        tracker.trackRechargePaymentMethod(optionName);
    }

    /**
     * Records a card failure for the selected option with the tapped child's name; openBankOption
     * calls it when a bank cannot be opened.
     */
    public void showCardWithMessage(@Nullable String paymentOptionNameCardChildren, @Nullable String expandableChildrenCardTitle) {
        if (this.isPayNowFlow()) {
            cardController.trackCardFailure(AppUtils2.formatCardTitle(selectedTitle), paymentOptionNameCardChildren);
        } else {
            cardController.trackCardFailureRetry(AppUtils2.formatCardTitle(selectedTitle), paymentOptionNameCardChildren);
        }
    }

    /**
     * The protocol number may be null and is passed to the dialog as it is. finishFlow runs after
     * the dialog is shown, or directly when no activity is attached.
     */
    public void showSuccessDialog(String protocolNumber) {
        final AppDialog2.Builder builder = new AppDialog2.Builder(
            R.string.title_card_success_gpay,
            R.string.frase_card_success_gpay
        );

        try {
            if (getActivity() != null) {
                builder.setActivity(getActivity())
                    .setIconResid(R.drawable.icn_feedback_sucesso)
                    .setProtocol(protocolNumber)
                    .hideConfirm()
                    .cancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener(() -> builder.enableAndShow())
                    .build()
                    .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogSaveSuccessful");
            }

            finishFlow();
        } catch (Exception e){
            Timber.w(e);
        }
    }

    public final void finishFlow(){
        FragmentNavigator.popFragment(this.getActivity(), getId());
        FragmentNavigator.popFragment(this.getActivity(), getId());
    }

    /**
     * dismissCard and dismissCardWithMessage record card success, mirroring the failure calls,
     * with the variant chosen by isPayNowFlow.
     */
    public final void dismissCard() {
        if (this.isPayNowFlow()) {
            cardController.trackCardSuccess(AppUtils2.formatCardTitle(selectedTitle), "");
        } else {
            cardController.trackCardSuccessRetry(AppUtils2.formatCardTitle(selectedTitle), "");
        }
    }

    public final void trackSuccess(){
        RechargeTracker rechargeTracker = new RechargeTracker(this.requireContext());
        rechargeTracker.trackRechargeScreenView();
    }

    public final void dismissCardWithMessage(@Nullable String paymentOptionNameCardChildren, @Nullable String expandableChildrenCardTitle) {
        if (isPayNowFlow()) {
            cardController.trackCardSuccess(AppUtils2.formatCardTitle(selectedTitle), paymentOptionNameCardChildren);
        } else {
            cardController.trackCardSuccessRetry(AppUtils2.formatCardTitle(selectedTitle), paymentOptionNameCardChildren);
        }
    }

    /**
     * True only for an arguments bundle whose "pay" value equals PaymentFlow.PAYNOW's string. Any
     * bundle given to this fragment must carry a "pay" string, because the result of getString is
     * dereferenced directly.
     */
    public final boolean isPayNowFlow() {
        Bundle extras = getArguments();
        return extras != null && extras.getString(PAY_STRING).equals(PaymentFlow.PAYNOW.toString());
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge_payment_option, container, false);
    }

    /**
     * Views are bound first because everything after touches them. tracker and analyticsTracker
     * are created before startTracker and loadBanner, which use them. refreshPaymentOptions runs
     * before any tracker exists.
     */
    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        arguments = getArguments();
        if (arguments != null) {
            // hasCameFromHub decides whether back navigation goes to the activity or pops this
            // fragment.
            this.cameFromHub = arguments.getBoolean("hasCameFromHub", false);
        }
        setBackKeyListener(this);
        refreshPaymentOptions();
        loadingError.setOnClickListener(this::onLoadingErrorClick);
        constraintLayout.setOnClickListener(this::onContainerClick);
        tracker = new RechargeFlowTracker(this.requireContext());
        cardController = new CardActionTracker();
        analyticsTracker = new RechargeEventTracker();
        this.startTracker();
        this.loadPaymentClient();
        this.loadBanner();
    }

    /**
     * The navigation icon and back listener are installed only with an attached activity, while
     * the title is always written. The toolbar must contain an R.id.toolbar_title TextView.
     */
    public final void setupToolbar2(Toolbar toolbar, String title) {
        if (this.getActivity() != null) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
            toolbar.setNavigationOnClickListener((View view) ->
                onBackButtonClick2(view)
            );
        }

        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
    }

    private void onLoadingErrorClick(View view) {
        // Tapping the error view retries the whole load.
        refreshPaymentOptions();
    }

    private void onContainerClick(View view) {
        paymentOptionsAdapter.enableHighlight();
    }

    /**
     * Routes the same way as the hardware back key in handleKeyEvent.
     */
    private void onBackButtonClick2(View view) {
        if (this.getActivity() instanceof RechargeActivity) {
            this.requireActivity().onBackPressed();
        } else if(cameFromHub){
            this.requireActivity().onBackPressed();
        }else{
            FragmentNavigator.popFragment(this.getActivity(), getId());
        }
    }

    /**
     * Used on first display and as the retry action. readArguments already starts the barcode or
     * option load before the list and title are requested.
     */
    public final void refreshPaymentOptions() {
        readArguments();
        presenter.showOptionList();
        presenter.showTitleAndDescription();
    }

    public final void onPaymentOptionSelected(String type, int index) {
        // selectedTitle is set first because every tracking call below reads it.
        // checkEvaluationControl updates the per-user counter on each tap, whatever the type.
        selectedTitle = paymentOptions.get(index).getName();
        checkEvaluationControl();
        switch (type) {
            case typeWebview:
                // In the pay-now flow, the option's description is the URL template and an auth
                // code is requested; otherwise the option key opens the refill screen.
                if (isPayNowFlow()) {
                    setPayNowOption(paymentOptions.get(index).getName(), paymentOptions.get(index).getDescription());
                    trackPayNowAmount();
                } else {
                    openRefillFragment(paymentOptions.get(index).getKey());
                    dismissCard();
                    trackButtonClick(paymentOptions.get(index).getName());
                }
                break;
            case typeDeeplink:
                String deeplink = paymentOptions.get(index).getDescription();
                trackButtonClick(paymentOptions.get(index).getName());
                DeepLinkHandler deepLinkHandler = new DeepLinkHandler(this.getContext(), deeplink,"http");
                // The static companion values are set before handlePendingDeepLink so the handler
                // sees this payment's method, barcode and option name. A deep link matching no
                // known path is tracked as a failure.
                DeepLinkHandler.Companion companion = DeepLinkHandler.Companion;
                companion.setPayMethod(paymentType);
                companion.setBarCode(barcode);
                companion.setSelectPayment(paymentOptions.get(index).getName());
                boolean matchesKnownPath = deepLinkHandler.matchesKnownPath(deeplink);
                if (matchesKnownPath) {
                    dismissCard();
                    deepLinkHandler.handlePendingDeepLink();
                } else {
                    hideProgress();
                }
                break;
            case typeExpandable:
                selectedExpandableTitle = paymentOptions.get(index).getName();
                String deepLink = paymentOptions.get(index).getDescription();
                // Every row's banks are cleared before the presenter is asked to load this row, so
                // at most this row's new list is shown expanded.
                clearOptionDetails();
                paymentOptionsAdapter.notifyDataSetChanged();
                presenter.openAppModule(deepLink, index);
                trackButtonClick(selectedExpandableTitle);
                dismissCard();
                break;
            case typeM4u:
                // Kept for showTokenAuthCode to pass on to the refill screen.
                renlaTra = paymentOptions.get(index).getDescription();
                openM4uFlow();
                break;
            case typePixtim:
                dismissCard();
                // The option type itself is passed as the payment option, with the description as
                // the pix URL.
                openRefillWithUrl(paymentOptions.get(index).getType(), paymentOptions.get(index).getDescription());
            default:
                break;
        }
    }

    public final void openM4uFlow() {
        // Requests data for the logged-in phone number, which starts the token flow.
        String userMsisdn = CustomerSession.getPhone();
        presenter.loadMsisdnData(userMsisdn);
    }

    /**
     * Rebuilds the tapped bank as a PaymentDetails from the adapter's callback values; the row
     * index is not used.
     */
    public final void onBankOptionSelected(String title, String url, String prefix, String suffix, String tag, int ignored, String description, String expandableChildrenCardTitle) {
        RechargeOptionsLoader.PaymentDetails bank = new RechargeOptionsLoader.PaymentDetails();
        bank.setTitle(title);
        bank.setUrl(url);
        bank.setPrefix(prefix);
        bank.setSuffix(suffix);
        bank.setTag(tag);
        bank.setDescription(description);
        openBankOption(bank, title, expandableChildrenCardTitle);
        trackButtonClick(title);
    }

    public final void clearOptionDetails() {
        for (RechargeOptionsLoader.PaymentOption paymentOption : paymentOptions) {
            // Rows without a bank list are skipped.
            if (paymentOption.getPaymentBanks() != null) {
                paymentOption.getPaymentBanks().clear();
            }
        }
    }

    public final void setPayNowOption(String choice, String url) {
        this.payNowChoice = choice;
        this.payNowUrl = url;
        // Resetting to PAYNOW lets showAuthCode open the web view for this choice.
        this.paymentMethod = PaymentMethod2.PAYNOW;
    }

    public final void trackPayNowAmount() {
        // Both amount methods strip separators and parse what remains: "12,50" or "12.50" gives
        // 1250. An empty or non-numeric amount throws NumberFormatException.
        presenter.payAuthCode(barcode, Integer.parseInt(amountValue.replace(",", "").replace(".", "")));
    }

    public final void trackGooglePayAmount() {
        presenter.payAuthCode(barcode, Integer.parseInt(amountValue.replace(",", "").replace(".", "")));
    }

    public final void readArguments() {
        Bundle extras = getArguments();
        // Without arguments, no barcode or option request is made here. The "pay" value must name
        // a PaymentFlow constant, or valueOf throws. Pay-now also needs "barcode" and "value"; the
        // value loses its commas and dots, so "1.234,56" becomes "123456".
        if (extras == null) return;
        paymentType = PaymentFlow.valueOf(extras.getString(PAY_STRING));
        if (isPayNowFlow()) {
            barcode = extras.getString("barcode");
            amountValue = extras.getString("value").replace(",", "").replace(".", "");
            // The barcode is copied to the clipboard before the plan lookup starts.
            copyBarcodeToClipboard(barcode);
            presenter.loadPlanForBarcode(barcode);
        } else {
            presenter.loadRechargeOptions();
        }
    }

    public final void copyBarcodeToClipboard(String barcodeText) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Whitespace is removed so the copied text is one continuous code.
        ClipData clip = ClipData.newPlainText("Texto Copiado", StringUtil.INSTANCE.removeWhiteSpacesForJava(barcodeText));
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Google Pay banks request an auth code and start the wallet sheet. Other banks open through
     * ACTION_VIEW. Without a barcode, or when the bank yields no barcode URL, the store page for
     * its tag is tried, then its plain URL; with neither, a failure is tracked and the method
     * returns. With a barcode, the barcode URL opens, falling back to the store page on any launch
     * error. Other exceptions, including a bad amount, are recorded and tracked as a failure.
     */
    public void openBankOption(RechargeOptionsLoader.PaymentDetails bank, String paymentOptionName, String expandableChildrenCardTitle) {
        try {
            if(bank.getUrl().equalsIgnoreCase("googlepay")){
                paymentMethod = PaymentMethod2.GPay;
                trackGooglePayAmount();
                startGooglePayment(amountValue);
            } else {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                if (this.getContext() != null) {
                    if (TextUtils.isEmpty(barcode) || TextUtils.isEmpty(bank.formatWithBarcode(barcode))) {
                        if (!TextUtils.isEmpty(bank.getTag())) {
                            intent.setData(Uri.parse("market://details?id=" + bank.getTag()));
                            this.getContext().startActivity(intent);
                        } else if (!TextUtils.isEmpty(bank.getUrl())) {
                            intent.setData(Uri.parse(bank.getUrl()));
                            this.getContext().startActivity(intent);
                        } else {
                            showCardWithMessage(paymentOptionName, expandableChildrenCardTitle);
                            return;
                        }
                    } else {
                        try {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(bank.formatWithBarcode(barcode)));
                            this.getContext().startActivity(intent);
                        } catch (Exception e) {
                            intent.setData(Uri.parse("market://details?id=" + bank.getTag()));
                            this.getContext().startActivity(intent);
                        }
                    }
                }

                dismissCardWithMessage(paymentOptionName, expandableChildrenCardTitle);
                trackPaymentChoice(bank.getTitle());
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            showCardWithMessage(paymentOptionName, expandableChildrenCardTitle);
        }
    }

    /**
     * The new fragment receives the auth code, the filled URL, the barcode and the chosen option
     * name, and is added to R.id.fragments above this screen.
     */
    public final void openPayNowWebView(String payNowUrl) {
        Fragment newFragment = new PaymentWebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("authCode", authCode);
        arguments.putString("url", payNowUrl);
        arguments.putString("barCode", barcode);
        arguments.putString("paymentChoicePayNow", payNowChoice);
        newFragment.setArguments(arguments);
        FragmentNavigator.addFragment(getActivity(), "PayNowWebViewFragment", newFragment, R.id.fragments);
    }

    /**
     * Replaces this screen with the refill screen, passing on the entry flags and the option key.
     */
    public final void openRefillFragment(String pagamentOptionValue){
        RefillFragment fragment = new RefillFragment();
        fragment.setCameFromIxreVex(cameFromIxreVex);
        fragment.setCameFromHub(cameFromHub);
        fragment.setPaymentOption(pagamentOptionValue);
        FragmentNavigator.replaceFragment(this.getActivity(), "Recarga", fragment,R.id.fragments,this.getId());
    }

    public final void openRefillWithUrl(String pagamentOptionValue, String pagamentOptionUrl){
        RefillFragment fragment = new RefillFragment();
        fragment.setCameFromIxreVex(cameFromIxreVex);
        fragment.setPaymentOption(pagamentOptionValue);
        fragment.setPixUrl(pagamentOptionUrl);
        FragmentNavigator.replaceFragment(this.getActivity(), "Recarga", fragment,R.id.fragments,this.getId());
    }

    /**
     * With no cached list, a new list is started for this user. With a list that has an entry for
     * the user, that entry's counter is increased. A list without this user's entry is left
     * unchanged. The stored login must parse as a long.
     */
    public void checkEvaluationControl(){
        evaluationControlRepository = new EvaluationControlRepository();
        boolean hasCachedList = hasCachedEvaluationControl();
        if(!hasCachedList){
            saveEvaluationControl(true);
        } else {
            if(hasEvaluationControl(Long.parseLong(LoginPreferences.getLogin(getContext())))){
                saveEvaluationControl(false);
            }
        }
    }

    /**
     * true writes a one-entry list under the "EvaluationControlEntity" key, with counter 0, the
     * current date and status 0. false raises the stored counter by one and keeps the date and
     * status, so 3 becomes 4.
     */
    public final void saveEvaluationControl(boolean isEmpty){
        if(isEmpty) {
            List<EvaluationControlEntity> evaluationControlEntities = new ArrayList<>();
            EvaluationControlEntity entity = new EvaluationControlEntity(
                Long.parseLong(LoginPreferences.getLogin(this.getContext())),
                0,
                AppUtils2.getCurrentDate(),
                0
            );
            evaluationControlEntities.add(entity);
            ModuleHawk.INSTANCE.put("EvaluationControlEntity", evaluationControlEntities);
        } else {
            evaluationControlRepository = new EvaluationControlRepository();
            EvaluationControlEntity userEvalControlEntity = evaluationControlRepository.getByMsisdn(Long.parseLong(LoginPreferences.getLogin(this.getContext())));
            EvaluationControlEntity updateEntity = new EvaluationControlEntity(
                userEvalControlEntity.getMsisdn(),
                userEvalControlEntity.getAccessCounter() + 1, userEvalControlEntity.getLastAccessDate(), userEvalControlEntity.getStatus());
            evaluationControlRepository.update(updateEntity);
        }
    }

    public final boolean hasEvaluationControl(Long msisdn){
        return evaluationControlRepository.getByMsisdn(msisdn) != null;
    }

    public final boolean hasCachedEvaluationControl(){
        return ModuleHawk.INSTANCE.contains("EvaluationControlEntity");
    }

    /**
     * The wallet token comes from tokenizationData.token. The card type starts as debit and
     * becomes credit when info.cardNetwork matches any credit network, ignoring case, so "VISA"
     * matches "visa"; with no credit list parsed, it stays debit. The presenter receives the auth
     * code prefixed with "token ".
     */
    public void sendGooglePayToken(JSONObject paymentMethodData) throws JSONException {
        WalletRequest2 wallet = new WalletRequest2(
            paymentMethodData.getJSONObject("tokenizationData").getString("token"),
            "AndroidPay"
        );
        String cardType = CardNetworkEnum.DEBIT.getCode();

        if (creditNetworks != null) {
            for (String networkCredit : creditNetworks) {
                if (networkCredit.equalsIgnoreCase(paymentMethodData.getJSONObject("info").getString("cardNetwork"))) {
                    cardType = CardNetworkEnum.CREDIT.getCode();
                }
            }
        }
        PaymentRequest2 request = new PaymentRequest2(
            cardType,
            "wallet",
            wallet
        );
        presenter.payWithGooglePay(request, barcode, "token " + authCode);
    }
}
