/*
 * Runs the screen where a customer picks a new payment method for their billing profile and sends
 * the change. onCreate gets the profile from the arguments or from the stored copy and registers
 * with EventBus; onViewCreated then fills the header, the method list, the not-eligible message
 * and the incentive banner. onClickSave branches on the selected code: "3" opens the card web view
 * through startCardPayment, "1" goes to the SelneNix screen through onClickJalleRio, and any other
 * code asks for confirmation and then sends the change. Results come back as EventBus events: the
 * card page's return, the update's response and request errors, each handled by an onEvent
 * overload that shows a dialog.
 */
package com.accenture.meutim.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.holders.ChangePaymentTypeHolder;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.model.billingprofile.contract.PaymentMethodList;
import com.accenture.meutim.model.webview.WebViewCreditCardReturn;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.selnenix.presentation.view.fragment.SelneNixFragment;

import de.greenrobot.event.EventBus;

import app.analytics.payment.PaymentChangeTracker;
import app.balancehistory.BillingProfileController;
import app.balancehistory.ConfigManager;
import app.balancehistory.BillingEligibilityResolver;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.dialog.PaymentMethodFragment;
import app.mirazo.ScreenTracker;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangePaymentTypeFragment extends AppManagerDialog {

    /**
     * Null when neither the arguments nor the stored profile supply one; updateHeader then falls
     * back to currentPaymentType, and setupPaymentHolder hides changeBankingProfile.
     */
    public BillingProfileDTO billingProfile;
    /**
     * Created in setupPaymentHolder only when billingProfile exists; its selectedCode and
     * descriptions drive onClickSave, the tracking calls and both request builders.
     */
    public ChangePaymentTypeHolder paymentTypeHolder;
    /**
     * Kept so the response and error handlers can dismiss the confirmation once the request
     * finishes.
     */
    public AppDialog2 confirmDialog;
    /**
     * Replaced each time startCardPayment opens the card page. The visibility of its
     * loadingCreditView tells the close and error handlers whether the card page is still waiting
     * on the update and must be popped.
     */
    public PaymentMethodFragment cardWebViewFragment;
    /**
     * Kept so the response and error handlers can dismiss the e-mail prompt.
     */
    public AppDialog2 emailDialog;
    public BillingEligibilityResolver paymentValidator;
    /**
     * Read by updateHeader only when billingProfile is null; onCreate fills it from the
     * "billingProfilePaymentType" argument.
     */
    public String currentPaymentType = "";

    public ScreenTracker screenTracker;
    /**
     * Created last in onViewCreated, so logPaymentChange can be used only once the view exists.
     */
    public PaymentChangeTracker paymentAnalytics;

    @Bind(R.id.title_payment_type)
    public TextView headerTitle;

    @Nullable
    @Bind(R.id.list_payment_type)
    public LinearLayout listPayments;

    @Bind(R.id.confirm_change_payment_type_button)
    public Button changePaymentType;

    @Bind(R.id.btn_jallerio)
    public Button changeBankingProfile;

    @Nullable
    @Bind(R.id.txtPaymentTypeDescription)
    public TextView txtAccountTypeDescription;

    @Bind(R.id.txtChangePaymentNotEligible)
    public TextView txtPaymentTypeNotEligible;

    @Bind(R.id.scroll_payment_type)
    public ScrollView scrollViewPaymentType;

    @Bind(R.id.dacc_incentive_include)
    public ConstraintLayout daccIncentiveConstraintLayout;

    @Bind(R.id.dacc_incentive_tv)
    public TextView daccIncentiveTextView;

    /*
     *  Closes the screen when the back key is pressed
     */
    private boolean onBackKey(View v, int i, KeyEvent keyEvent) {
        // Android KeyEvent constants apply here: action 0 is ACTION_DOWN and key code 4 is
        // KEYCODE_BACK. Every path returns true, so the up half of the back press and all other
        // keys are consumed as well.
        if (keyEvent.getAction() != 0) {
            return true;
        }
        if (i == 4) {
            // Removes this fragment, then tells the accounts fragment of MainActivity that its
            // child closed.
            FragmentNavigator.popFragment(getActivity(), getId());
            returnToMainScreen();
        }
        return true;
    }

    private void onConfirmSave() {
        // The card-path confirmation leads here without any further check; eligibility is checked
        // inside startCardPayment.
        startCardPayment();
    }

    private void onConfirmChange() {
        // Tracking runs before the eligibility check, so a refused change is still recorded with
        // the option "Confirmar".
        trackConfirmEvent(paymentTypeHolder.getSelectedDescription(), "Confirmar");

        // The change goes ahead only on the answer "SIM"; any other answer is shown to the user as
        // the error message.
        if (paymentValidator.getEvent2Description(billingProfile).equals("SIM")) {
            // Sends event 2 with the selected code. The response arrives later in
            // onEvent(ResponseBillingProfilePut), which dismisses confirmDialog.
            sendPaymentMethodChange(paymentTypeHolder.selectedCode, getActivity());

        } else {

            showErrorDialog(paymentValidator.getEvent2Description(billingProfile));
            // On refusal the confirmation is closed here, because no response event will follow.
            confirmDialog.dismissSafely();
        }
    }

    private void trackCloseClick() {
        // Runs when the confirmation dialog's close button is used, and records the option
        // "Fechar".
        trackConfirmEvent(paymentTypeHolder.getSelectedDescription(), "Fechar");
    }

    private void onSuccessClose() {

        // showLoading and sendEmailRequest make the card page's loading view visible before they
        // send the update. While it is still visible, the card page is popped together with this
        // screen.
        if (cardWebViewFragment != null && cardWebViewFragment.loadingCreditView.getVisibility() == View.VISIBLE) {
            FragmentNavigator.popFragment(getActivity(), cardWebViewFragment.getId());
        }

        FragmentNavigator.popFragment(getActivity(), getId());
        returnToMainScreen();
    }

    /*
     *  Shows the loading indicator of the card web view
     */
    private void showLoading() {
        // Needs cardWebViewFragment to be set, which holds when the card return handler calls
        // this.
        cardWebViewFragment.loadingCreditView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_jallerio)
    public void onClickJalleRio() {
        // Opens the SelneNix screen only when the resolver answers "SIM" for this profile. The
        // profile is passed under the same "billingProfileDTO" key that onCreate reads.
        if (billingProfile != null && paymentValidator.getEvent2Description(billingProfile).equals("SIM")) {
            Fragment profileFragment = new SelneNixFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("billingProfileDTO", billingProfile);
            profileFragment.setArguments(bundle);
            // Event delivery stops before the next screen is shown, so card or update events
            // posted while that screen is open are not handled here.
            EventBus.getDefault().unregister(this);

            FragmentNavigator.addOrFindFragment(getActivity(), "SelneNixFrag", profileFragment, R.id.myaccounts_container);

        } else {
            // The refusal text comes from getEvent2Value with flag false, not from
            // getEvent2Description, which the check above uses.
            showErrorDialog(paymentValidator.getEvent2Value(billingProfile, false));
        }
    }

    /*
     *  Back arrow
     */
    private void closeOnToolbarBack(View v) {

        // Closes the screen in the same way as the back key: pop, then notify the accounts
        // fragment.
        FragmentNavigator.popFragment(getActivity(), getId());

        returnToMainScreen();
    }


    private void sendEmailRequest(String email) {

        // Receives the address typed into emailDialog through its string confirm listener.
        trackOnlineConfirmEvent(paymentTypeHolder.getSelectedDescription(), "Enviar");

        // Makes the card page's loading view visible; that visibility later tells onSuccessClose
        // and the error handler to pop the card page.
        cardWebViewFragment.loadingCreditView.setVisibility(View.VISIBLE);

        // Unlike sendPaymentMethodChange, this request carries the e-mail and can change the
        // billing type.
        sendBillingProfileUpdate(paymentTypeHolder.selectedCode, email, billingProfile, getActivity());
    }

    private void cancelEmailDialog() {
        // Cancelling the e-mail prompt abandons the card flow: the card page is closed and no
        // update is sent.
        trackOnlineConfirmEvent(paymentTypeHolder.getSelectedDescription(), "Cancelar");

        if (cardWebViewFragment != null) {

            FragmentNavigator.popFragment(getActivity(), cardWebViewFragment.getId());
        }

        if (emailDialog != null) {
            emailDialog.dismissSafely();
        }
    }


    /*
     *  Opens the card web view when the change to card payment is allowed
     */
    public void startCardPayment() {

        // When the current billing type code is "3", the resolver is asked with flag false,
        // otherwise with true; apart from that flag the two branches are the same.
        if (billingProfile.getBillingType().getCode().equals("3")) {

            if (paymentValidator.getEvent2Value(billingProfile, false).equals("SIM")) {
                // A new card fragment is created each time and replaces the stored reference, so
                // the handlers act on the latest card page.
                cardWebViewFragment = new PaymentMethodFragment();
                FragmentNavigator.addFragment(getActivity(), "CardWebView", cardWebViewFragment, R.id.fragments);


            } else {
                // The answer is not "SIM": it is shown as the error text and no card page opens.
                showErrorDialog(paymentValidator.getEvent2Value(billingProfile, false));
            }


        } else {

            if (paymentValidator.getEvent2Value(billingProfile, true).equals("SIM")) {
                cardWebViewFragment = new PaymentMethodFragment();
                FragmentNavigator.addFragment(getActivity(), "CardWebView", cardWebViewFragment, R.id.fragments);

            } else {
                showErrorDialog(paymentValidator.getEvent2Value(billingProfile, true));
            }


        }


    }

    /**
     * Static, and uses no state of the fragment. It builds a put request whose event list holds 2
     * and whose contract carries only the new payment method code, then passes it to
     * BillingProfileController. Exceptions are recorded with CrashReporter and swallowed, so
     * nothing is thrown to the caller; this screen handles failures in
     * onEvent(RequestCallBackError).
     */
    public static void sendPaymentMethodChange(String paymentMethod, Context activity) {
        try {
            BillingProfilePut billingProfile = new BillingProfilePut();

            ContractPut contracts = new ContractPut();

            ContractBillingProfilePut contracts1 = new ContractBillingProfilePut();

            contracts1.setPaymentMethodNew(paymentMethod);

            contracts.setContractBillingProfilePut(contracts1);
            // Event 2 is added only here; sendBillingProfileUpdate adds no event id.
            billingProfile.getEventList().add(2);
            billingProfile.setContract(contracts);

            BillingProfileController profileController = new BillingProfileController(activity);
            profileController.updateBillingProfile(billingProfile);


        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Builds the card-flow request: the new payment method, plus the billing type and the e-mail
     * when they apply. Errors are recorded and swallowed, as in sendPaymentMethodChange.
     */
    public static void sendBillingProfileUpdate(String paymentMethod, String email, BillingProfileDTO billingProfile, Context activity) {
        try {
            BillingProfilePut billingProfilePut = new BillingProfilePut();

            ContractPut contracts = new ContractPut();

            ContractBillingProfilePut contracts1 = new ContractBillingProfilePut();

            contracts1.setPaymentMethodNew(paymentMethod);

            // billingTypeNew is set to 3 only when the current type code is not already "3". For
            // example, a current "1" sends billingTypeNew 3, while a current "3" leaves it unset.
            if (!billingProfile.getBillingType().getCode().equals("3")) {
                contracts1.setBillingTypeNew(3);
            }
            // A null e-mail, as the card return handler passes when the profile already has an
            // address, leaves the field unset.
            if (email != null) {
                contracts1.setEmail(email);
            }

            contracts.setContractBillingProfilePut(contracts1);
            billingProfilePut.setContract(contracts);
            BillingProfileController profileController = new BillingProfileController(activity);
            profileController.updateBillingProfile(billingProfilePut);


        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }


    /**
     * Example: plan "P1" with selected "Cartao" gives the label "P1-Cartao" and the action
     * "P1-Salvar-Alteracoes".
     */
    public void trackAlterPaymentType(String selectedPaymentType) {
        String plan = ProfileManager.INSTANCE.getPlanCode();
        String page = "AppAccountHub-{SEGMENT}-Alterar-Forma-De-Pagamento".replace("{PLANO}", plan);
        String action = "{SEGMENT}-Salvar-Alteracoes".replace("{SEGMENT}", plan);
        String label = "{PLANO}-{Forma-De-Pagamento}".replace("{PLANO}", plan).replace("{Forma-De-Pagamento}", selectedPaymentType);
        GoogleAnalyticsTracker.getInstance(this.getActivity()).trackEventWithLabel(page, action, label);
    }

    public void trackSavePaymentEvent(String selectedPaymentType) {

        // Example: "Cartao" gives the action
        // "Alterar-Forma-de-Pagamento:Cartao-Salvar-Alteracoes", sent under the category
        // "Disparos".
        String action = "Alterar-Forma-de-Pagamento:{OpcaoSelecionada}-Salvar-Alteracoes".replace("{OpcaoSelecionada}", selectedPaymentType);
        String label = "Alterar-Forma-De-Pagamento";
        AnalyticsTracker.getInstance(getContext()).trackParameters("Disparos", action, label, "events_app");
    }

    public void trackScreenView() {
        AnalyticsTracker.getInstance(getContext()).trackEvent("Nome_Da_Tela", "Alterar-Forma-De-Pagamento", "screen_view");
    }


    /* Navigation */
    public void returnToMainScreen() {

        // Only a MainActivity host has an accounts fragment to notify; under any other host,
        // closing notifies nothing.
        if (isMainActivityAttached()) {
            if (((MainActivity) getActivity()).getAccountsFragment() != null) {
                ((MainActivity) getActivity()).getAccountsFragment().onChildFragmentClosed();
            }
        }
    }

    public void updateDescription(int index) {
        if (txtAccountTypeDescription != null) {
            // The index picks the label from billingProfile and also decides the typeface: bold
            // for direct debit, normal otherwise. Because the typeface is set on every call, it is
            // reset when the selection moves away from direct debit.
            txtAccountTypeDescription.setText(billingProfile.getPaymentMethodLabel(index, getContext()));

            if (billingProfile.isDirectDebit(index)) {
                txtAccountTypeDescription.setTypeface(null, Typeface.BOLD);
            } else {
                txtAccountTypeDescription.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /*
     *  Dialog for errors
     */
    public final void showErrorDialog(String errorDescription) {

        // An error dialog with only a close button. The empty cancel listener means closing it
        // just dismisses it and leaves this screen open.
        new AppDialog2.Builder(R.string.error, errorDescription)
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .setCancelListener(() -> {

                })
                .build()
                .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
    }

    /*
     *   Show Error when billingProfile service fails
     */
    public final void showChangeErrorDialog() {

        // Shows a fixed message for failed service calls, under the same tag as the other error
        // dialog.
        new AppDialog2.Builder(R.string.error, R.string.payment_type_change_error_popup)
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .setCancelListener(() -> {

                })
                .build()
                .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
    }

    /*
     * Checks that the fragment is attached to MainActivity
     */
    public final boolean isMainActivityAttached() {
        // instanceof is false for null, so the result is false whenever no activity is attached.
        return getActivity() != null && getActivity() instanceof MainActivity && getActivity() != null;
    }

    public final void setupBackKeyListener(Fragment fragment) {

        try {

            // A view receives key events only while it has focus, so it is made focusable in touch
            // mode and given focus before the listener is set; onResume repeats this each time the
            // screen returns.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));

        } catch (Exception e) {
            // A null view, as when this is called before onCreateView or after the view is
            // destroyed, ends up here instead of crashing.
            CrashReporter.recordException(e);
        }
    }

    public void trackScreenName() {
        // screenTracker is created in onCreate, which runs before onViewCreated calls this method.
        screenTracker.trackScreenOpen(getString(R.string.screen_name_alterar_forma_pagamento));
    }

    public final void logPaymentChange(String paymentBeforeChange, String paymentAfterChange) {
        // onClickSave supplies the before and after descriptions from the holder.
        paymentAnalytics.trackPaymentChange(paymentBeforeChange, paymentAfterChange);
    }

    public final void trackConfirmEvent(String description, String option) {
        // Activated, corporate-subsidiary and transferred profiles skip this tracking entirely;
        // the same guard opens the next two methods.
        if (ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred()) {
            return;
        }

        // Example: if description "Boleto" formats as F and the option is "Confirmar", the label
        // is "{SEGMENT}-F-Confirmar"; the placeholder stays literal in this string.
        String label = String.format("{SEGMENT}-%1$s-%2$s", AppUtils2.formatTrackingLabel(description), option);
        GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppAccountHub-{SEGMENT}-Alterar-Forma-De-Pagamento", "{SEGMENT}-Alteracao-Da-Forma-De-Pagamento", label);
    }

    public final void trackOnlineConfirmEvent(String description, String option) {

        if (ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred()) {
            return;
        }

        String label = String.format("{SEGMENT}-%1$s-%2$s", AppUtils2.formatTrackingLabel(description), option);

        // Same label shape as trackConfirmEvent, but under the "Conta-Online" action used for the
        // e-mail step.
        GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppAccountHub-{SEGMENT}-Alterar-Forma-De-Pagamento", "{SEGMENT}-Conta-Online", label);
    }

    public final void trackSavedEvent(String description) {

        if (ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred()) {
            return;
        }

        // Uses formatTrackingValue rather than formatTrackingLabel, and the label has no option
        // part.
        String label = String.format("{SEGMENT}-%1$s", AppUtils2.formatTrackingValue(description));

        GoogleAnalyticsTracker.getInstance(getContext()).trackFormattedEvent("AppAccountHub-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Alterar-Forma-De-Pagamento-Salvar-Alteracoes", label, true);

        // These two calls run only past the guard, so the skipped profiles send none of the three
        // save events.
        trackSavePaymentEvent(description);
        trackAlterPaymentType(description);
    }

    /*
     *   Shows the not eligible message and hides the payment list
     */
    public void showNotEligibleMessage() {

        // Shown only when a profile exists and lacks the eligibility flag; the list is hidden so
        // no choice can be made. Nothing here resets it, so the state lasts for the life of the
        // view.
        if (billingProfile != null && !billingProfile.hasEligibility2Sim()) {

            txtPaymentTypeNotEligible.setVisibility(View.VISIBLE);
            // Example: prefix text P and eligibility description D produce "P D".
            txtPaymentTypeNotEligible.setText(String.format("%s %s", getResources().getString(R.string.message_can_not_change_payment), billingProfile.getEligibilityDesc()));
            scrollViewPaymentType.setVisibility(View.GONE);

        }
    }

    public final void updateHeader() {
        String fullDescription;
        // Formats the header with the profile's current method description, or with
        // currentPaymentType when there is no profile.
        if (billingProfile != null) {
            fullDescription = String.format(getResources().getString(R.string.payment_type_new_header), billingProfile.getPaymentMethod().getDesc());
        } else {
            fullDescription = String.format(getResources().getString(R.string.payment_type_new_header), currentPaymentType);
        }
        headerTitle.setText(fullDescription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set, because the lookups below use the bundle without a null
        // check.
        Bundle bundle = getArguments();

        // Sources are tried in order: the profile passed in the arguments, then the stored profile
        // from BillingProfileController, then only a payment-type string. If all are missing,
        // billingProfile stays null.
        if (bundle.getSerializable("billingProfileDTO") != null) {
            billingProfile = (BillingProfileDTO) bundle.getSerializable("billingProfileDTO");

        } else {

            BillingProfileController controller = new BillingProfileController(getContext());

            if (controller.loadBillingProfile() != null) {
                // loadBillingProfile is called once for the test and again to build the DTO.
                billingProfile = new BillingProfileDTO(controller.loadBillingProfile());

            } else if (bundle.getString("billingProfilePaymentType") != null) {
                currentPaymentType = bundle.getString("billingProfilePaymentType");
            }
        }

        paymentValidator = new BillingEligibilityResolver(getActivity());
        screenTracker = new ScreenTracker(requireContext());
        // the results of the card page and of the profile's update arrive as events (onEvent)
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_payment_type_new, container, false);
        // Fills the @Bind fields through the generated ViewBinder. onViewCreated runs after this,
        // so its setup can use the bound views.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the unregister in onClickJalleRio; after either call, no onEvent reaches
        // this fragment.
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ResponseBillingProfilePut billingProfilePut) {

        // Depending on the path taken, either dialog may be open; both are dismissed before the
        // success dialog appears.
        if (confirmDialog != null) {
            confirmDialog.dismissSafely();
        }
        if (emailDialog != null) {
            emailDialog.dismissSafely();
        }

        // The success dialog shows the protocol from the response. Closing it runs onSuccessClose,
        // which closes the card page if needed and then this screen.
        new AppDialog2.Builder(R.string.success, R.string.offer_hire_success_msg)
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_sucesso)
                .hideConfirm()
                .setProtocol(billingProfilePut.getProtocol())
                .setCancelListener(() -> {
                    onSuccessClose();
                }).build()
                .show(getFragmentManager().beginTransaction(), "dialogChangePaymentType");
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBackKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);

        // setupPaymentHolder must run before the click handlers that read paymentTypeHolder, and
        // paymentAnalytics is created last; after that, onClickSave can log.
        updateHeader();

        setupPaymentHolder();
        showNotEligibleMessage();
        trackScreenView();
        setupIncentiveBanner();
        trackScreenName();
        paymentAnalytics = new PaymentChangeTracker();
    }

    public final void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.simple_toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkishBlue));
        toolbarTitle.setText(R.string.payment_type_title);
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));
        // The toolbar arrow closes the screen the same way the back key does.
        toolbar.setNavigationOnClickListener((view1) -> closeOnToolbarBack(view1));
    }

    public final void setupIncentiveBanner() {
        // The banner shows only when the "incentivo-dacc-live" module is active with a non-empty
        // "dacc-text", the user has a payment method, and the current method code is not "1";
        // otherwise it is hidden.
        Module daccIncentivoModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("incentivo-dacc-live");

        boolean isActive = daccIncentivoModule != null && daccIncentivoModule.isActive();
        // Short-circuit evaluation keeps the map lookups from running when the module is missing
        // or inactive.
        boolean hasText = isActive && daccIncentivoModule.getProperties() != null &&
                daccIncentivoModule.getPropertiesMap().containsKey("dacc-text") &&
                daccIncentivoModule.getPropertiesMap().get("dacc-text") != null &&
                !daccIncentivoModule.getPropertiesMap().get("dacc-text").isEmpty();

        boolean hasPaymentMethod = ProfileManager.INSTANCE.hasPaymentMethod();
        boolean currentIsDebit = billingProfile.getPaymentMethod().getCode().equals("1");

        boolean shouldAppear = isActive && hasText && hasPaymentMethod && !currentIsDebit;
        if (shouldAppear) {
            daccIncentiveTextView.setText(
                    daccIncentivoModule.getPropertiesMap().get("dacc-text")
            );
            daccIncentiveConstraintLayout.setVisibility(View.VISIBLE);
        } else {
            daccIncentiveConstraintLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.confirm_change_payment_type_button)
    public void onClickSave() {
        // Read before any change is made; the bonus text below is offered only when the current
        // method code is "1".
        boolean hadDebitBilling = billingProfile.getPaymentMethod().getCode().equals("1");
        // Reads the "bonus-dacc-live" module, which differs from the banner's
        // "incentivo-dacc-live", and records the save event before any branch is taken.
        Module daccIncentivoModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("bonus-dacc-live");    trackSavedEvent(paymentTypeHolder.getSelectedDescription());
        logPaymentChange(paymentTypeHolder.getCurrentDescription(), paymentTypeHolder.getSelectedDescription());


        // Code "3" is the card path: a confirmation is shown only when the bonus conditions hold,
        // and otherwise startCardPayment runs at once.
        if (paymentTypeHolder.selectedCode.equals("3")) {
            if (daccIncentivoModule != null && daccIncentivoModule.isActive() && ProfileManager.INSTANCE.hasPaymentMethod() && hadDebitBilling) {
                String lastLine = daccIncentivoModule.getPropertiesMap().get("live-dacc-bonus-text");

                // Example: confirmation text C and bonus line B give "C", a blank line, then " B".
                String fullDescription = String.format("%s\n\n %s",
                        String.format(getResources().getString(R.string.popup_change_payment_confirmation), paymentTypeHolder.getCurrentDescription(), paymentTypeHolder.getSelectedDescription()),
                        lastLine
                );

                Spannable popupContent = new SpannableString(fullDescription);
                popupContent.setSpan(new StyleSpan(Typeface.BOLD), 94, 185, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                // This dialog has no cancel listener, so closing it is not tracked, unlike the
                // confirmation in the last branch.
                confirmDialog = new AppDialog2.Builder(R.string.title_popup_change_payment_confirmation, popupContent)
                        .setActivity(getActivity())
                        .setIconResid(R.drawable.icn_feedback_alert)
                        .setSubtextResid(R.string.popup_change_payment_confirmantion_warning)
                        .confirmLabel(R.string.action_confirm)
                        .setLoadingVisible(false)
                        .setConfirmListener(() -> {
                            onConfirmSave();
                        })
                        .cancelLabel(R.string.mensagem_button_fechar)
                        .build();

                confirmDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
            } else {
                startCardPayment();
            }
        } else if (paymentTypeHolder.selectedCode.equals("1")) {
            // Code "1" goes straight to the SelneNix screen, with the same eligibility check as
            // that screen's button.
            onClickJalleRio();
        } else {

            // Any other code gets a confirmation, after which onConfirmChange sends event 2.
            Spannable popupContent;

            if (daccIncentivoModule != null && daccIncentivoModule.isActive() && ProfileManager.INSTANCE.hasPaymentMethod() && hadDebitBilling) {
                String lastLine = daccIncentivoModule.getPropertiesMap().get("live-dacc-bonus-text");

                String fullDescription = String.format("%s\n\n %s",
                        String.format(getResources().getString(R.string.popup_change_payment_confirmation), paymentTypeHolder.getCurrentDescription(), paymentTypeHolder.getSelectedDescription()),
                        lastLine
                );

                popupContent = new SpannableString(fullDescription);
                popupContent.setSpan(new StyleSpan(Typeface.BOLD), 83, 174, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            } else {
                // Without the bonus, the dialog shows only the formatted confirmation text.
                String textPopupContent = String.format(getResources().getString(R.string.popup_change_payment_confirmation), paymentTypeHolder.getCurrentDescription(), paymentTypeHolder.getSelectedDescription());
                popupContent = new SpannableString(textPopupContent);
            }

            confirmDialog = new AppDialog2.Builder(R.string.title_popup_change_payment_confirmation, popupContent)
                    .setActivity(getActivity())
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .setSubtextResid(R.string.popup_change_payment_confirmantion_warning)
                    .confirmLabel(R.string.action_confirm)
                    .setLoadingVisible(false)
                    .setConfirmListener(() -> {
                        onConfirmChange();
                    })

                    .cancelLabel(R.string.mensagem_button_fechar)
                    .setCancelListener(() -> {
                        trackCloseClick();
                    })
                    .build();

            confirmDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
        }
    }

    /*
     *  Shows the e-mail dialog for the online bill
     */
    public final void showEmailDialog() {
        // Confirming passes the dialog's text to sendEmailRequest; cancelling runs
        // cancelEmailDialog.
        emailDialog = new AppDialog2.Builder(R.string.online_bill_title, R.string.online_bill_content)
                .setActivity(getActivity())
                .dismissOnConfirm()
                .disableConfirmable()
                .setLoadingVisible(false)
                .confirmLabel(R.string.action_forgot_password)
                .setConfirmStringListener(this::sendEmailRequest)
                .cancelLabel(R.string.mensagem_button_cancelar)
                .setCancelListener(this::cancelEmailDialog)
                .build();

        emailDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogEmail");
    }

    /*
     *  Sets up the payment method list holder
     */
    public final void setupPaymentHolder() {

        // The "payment-method" module can drop a list entry for live-segment users when its
        // "paymentmethod.3.status" property is "false".
        Module module = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("payment-method");
        if (billingProfile != null) {

            HashMap<String, PaymentMethodList> paymentMethods = new HashMap<>();
            if (module != null && module.isActive()) {
                if (ProfileManager.INSTANCE.isLiveSegment() && module.getPropertiesMap().get("paymentmethod.3.status") != null && module.getPropertiesMap().get("paymentmethod.3.status").equals("false")) {
                    // Removes the element at index 2 from the profile's own list, so the removal
                    // stays in billingProfile.
                    billingProfile.getPaymentMethodLists().remove(2);
                }
            }
            for (PaymentMethodList payment : billingProfile.getPaymentMethodLists()) {
                // The map is keyed by code: a duplicate code keeps the last entry, and HashMap
                // iteration does not keep the profile's order.
                paymentMethods.put(payment.getCode(), payment);
            }

            // The holder receives the list container, which may be null since listPayments is
            // optional, along with the current method code.
            paymentTypeHolder = new ChangePaymentTypeHolder(listPayments, this, new ArrayList<>(paymentMethods.values()), billingProfile.getPaymentMethod().getCode());
            paymentTypeHolder.renderItems();

        } else {
            // Without a profile no list holder exists, and the SelneNix button is hidden.
            changeBankingProfile.setVisibility(View.GONE);
        }
    }

    /*
     *   Web view card return handle
     */
    public void onEvent(WebViewCreditCardReturn result) {
        // A code of "2", or an empty code, closes the card page and shows the error dialog. "1"
        // goes on to save. Any other non-empty code is ignored.
        if (!result.getCode().isEmpty()) {
            if (result.getCode().equals("2")) {
                if (cardWebViewFragment != null) {
                    FragmentNavigator.popFragment(getActivity(), cardWebViewFragment.getId());
                }
                showChangeErrorDialog();

            } else if (result.getCode().equals("1")) {
                // When the profile already has an e-mail, the update is sent at once without an
                // e-mail field; otherwise the user is asked for an address.
                if (billingProfile.getEmail() != null && !billingProfile.getEmail().isEmpty()) {
                    // greenrobot EventBus calls onEvent on the posting thread, so the visibility
                    // change is posted to the UI thread.
                    getActivity().runOnUiThread(this::showLoading);
                    sendBillingProfileUpdate(paymentTypeHolder.selectedCode, null, billingProfile, getActivity());
                } else {
                    showEmailDialog();
                }
            }

        } else {
            if (cardWebViewFragment != null) {
                FragmentNavigator.popFragment(getActivity(), cardWebViewFragment.getId());
            }
            showChangeErrorDialog();
        }
    }

    /*
     *  Fail service event
     */
    public void onEvent(RequestCallBackError errorEvent) {

        // Only failures of the billing-profile put request are handled; errors from other requests
        // are ignored here.
        if ("requestPutBillingProfile".equals(errorEvent.getRequestName())) {

            // Uses the same rule as onSuccessClose: the card page is closed only if it is still
            // showing its loading view.
            if (cardWebViewFragment != null && cardWebViewFragment.loadingCreditView.getVisibility() == View.VISIBLE) {
                FragmentNavigator.popFragment(getActivity(), cardWebViewFragment.getId());
            }

            if (confirmDialog != null) {
                confirmDialog.dismissSafely();
            }

            if (emailDialog != null) {
                emailDialog.dismissSafely();
            }

            showChangeErrorDialog();
        }
    }

}
