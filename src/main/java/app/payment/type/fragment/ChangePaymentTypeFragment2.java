/*
 * Shows a billing profile's payment methods and lets the user change the one in use. onCreate
 * reads the serialized BillingProfile from the arguments. onCreateView returns either a
 * pending-request view or the main layout, and onViewCreated builds the selectable list through
 * PaymentTypeViewHolder. Saving branches on the selected code: "3" opens a card web-view fragment,
 * "1" opens SelneNixFragment2, and any other code asks for confirmation and sends a
 * BillingProfilePut through the presenter. The presenter's answer arrives in
 * onBillingProfileUpdated or showError, which show a success or error dialog and close the screen.
 * Most user actions also send analytics events.
 */
package app.payment.type.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ContractPut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.webview.WebViewCreditCardReturn;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import selnenix.SelneNixFragment2;
import app.account.onlinebill.OnlineBillDialog;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.analytics.screen.ScreenTracker;
import app.billing.presenter.impl.BillingProfilePresenter;
import app.billing.presenter2.BillingProfileView;
import app.billing.presenter2.PaymentTypeViewHolder;
import app.fragment.FragmentNavigator;
import app.injection.ViewModelFragment;
import app.myaccounts.tracking.payment.PaymentChangeTracker;
import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.ui.helpers.CrashReporter;

public class ChangePaymentTypeFragment2 extends ViewModelFragment implements BillingProfileView {

    /**
     * Built in onViewCreated; its selectedCode drives the branch taken in onClickSave and the code
     * sent to the presenter.
     */
    public PaymentTypeViewHolder paymentTypeList;
    public String selectedPaymentMethod;
    public TextView paymentDescriptionText, titleText;
    public ScrollView paymentTypeScroll;
    public LinearLayout paymentTypeListLayout;
    public TextView notEligibleText;
    public Button confirmButton;
    public Button jalleRioButton;
    /**
     * Set in onCreate from the arguments and read by almost every method; only
     * showNotEligibleMessage and onClickJalleRio check it for null.
     */
    public BillingProfile billingProfile;
    /**
     * Kept as fields so the confirm callback and the later update result can dismiss the
     * confirmation dialog.
     */
    public AppDialog confirmDialog, successDialog;
    public OnlineBillDialog onlineBillDialog;
    public ProgressBar loadingProgressBar;
    /**
     * Set by handlePaymentChange; its loadingView is made visible during a card-return update, and
     * the result handlers call goBack on it only while that view is visible.
     */
    public PaymentTypeFragment cardWebViewFragment;

    public PaymentChangeTracker paymentChangeTracker;
    public BillingProfilePresenter paymentTypePresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both layouts are inflated up front so the pending text can be filled in, but only one of
        // them is returned.
        View itemView = inflater.inflate(LayoutRes.fragment_change_payment_type_new, container, false);
        View pendingView = inflater.inflate(LayoutRes.request_in_progress, container, false);
        TextView txtPendingRequest = pendingView.findViewById(ViewIds.txt_pending_resquest);
        paymentChangeTracker = new PaymentChangeTracker();
        bindViews(itemView);

        // Hidden on every screen; the SelneNixFragment2 flow stays reachable only through selected
        // code "1" in onClickSave.
        jalleRioButton.setVisibility(View.GONE);

        trackScreenView();
        // Dereferences paymentTypePresenter, so ChangePaymentTypeFragmentInjector must have set it
        // before onCreateView runs.
        setPresenter();

        // When a request is pending, pendingView is returned, so onViewCreated runs against it
        // while the fields bound above point into the unused itemView.
        if (isPaymentTypePending(billingProfile)) {
            txtPendingRequest.setText(getString(StringResourceIds.request_in_progress_payment_description));
            return pendingView;
        } else {
            return itemView;
        }
    }

    private void onConfirmTapped(View view) {
        onClickSave();
    }

    private void onJalleRioTapped(View view) {
        onClickJalleRio();
    }

    /**
     * Cancel action of the success dialog; the protocol argument is ignored. It tracks the success
     * flow, then pops and removes this fragment.
     */
    private void onSuccessDismissed(@Nullable String protocol) {
        trackFlowEvent("{SEGMENT}-%1$s-Sucesso");
        FragmentNavigator.popFragment(getActivity(), getId());
        closeScreen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments bundle exists; onClickJalleRio uses the same "billingProfile" key
        // to hand the profile to SelneNixFragment2.
        billingProfile = (BillingProfile) getArguments().getSerializable("billingProfile");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume because getView() is available by then; each resume sets the listener
        // again and replaces the previous one.
        registerBackKeyListener(this);

    }

    public void bindViews(View view) {
        titleText = view.findViewById(ViewIds.title_payment_type);
        paymentTypeListLayout = view.findViewById(ViewIds.list_payment_type);
        confirmButton = view.findViewById(ViewIds.confirm_change_payment_type_button);
        jalleRioButton = view.findViewById(ViewIds.btn_jallerio);
        paymentDescriptionText = view.findViewById(ViewIds.txtPaymentTypeDescription);
        notEligibleText = view.
                findViewById(ViewIds.txtChangePaymentNotEligible);
        paymentTypeScroll = view.findViewById(ViewIds.scroll_payment_type);
        loadingProgressBar = view.findViewById(ViewIds.progressBarLoadingOnButtonPayment);

        jalleRioButton.setOnClickListener(this::onJalleRioTapped);
        confirmButton.setOnClickListener(this::onConfirmTapped);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar(view);
        showHeader();

        // Receives the full method list and the current method's code so the holder can tell the
        // current selection from a new one.
        paymentTypeList = new PaymentTypeViewHolder(paymentTypeListLayout, this,
                billingProfile.getPaymentMethodList(),
                billingProfile.getPaymentMethod().getCode());
        paymentTypeList.rebuildItems();

        // Runs after the list is built, so an ineligible profile still gets its rows, but the
        // scroll view holding them is hidden.
        showNotEligibleMessage();
    }

    public final void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(ViewIds.simple_toolbar);
        TextView toolbarTitle = toolbar.findViewById(ViewIds.toolbar_title);
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.colorDarkishBlue));

        toolbarTitle.setText(StringResourceIds.payment_type_title);

        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorResources.colorWhite));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_back_arrow_azul));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation first pops and then removes this fragment; the back key and the
                // success dialog use the same pair of calls.
                FragmentNavigator.popFragment(getActivity(), getId());
                closeScreen();
            }
        });
    }

    public void closeScreen() {
        FragmentNavigator.removeFragmentAndPop(getFragmentManager(), getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * position indexes the profile's payment methods as getPaymentMethodDescription reads them.
     * The null check makes the call a no-op before bindViews has run, and the typeface follows
     * isPaintBold for that position.
     */
    public void updatePaymentDescription(int position) {
        if (paymentDescriptionText != null) {
            paymentDescriptionText.
                    setText(billingProfile.getPaymentMethodDescription(position, getContext()));

            if (billingProfile.isPaintBold(position)) {
                paymentDescriptionText.setTypeface(null, Typeface.BOLD);
            } else {
                paymentDescriptionText.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    public final void showHeader() {
        // The header resource is a format string filled with the current method's description.
        String paymentHeader = String.format(getResources().getString(StringResourceIds.payment_type_new_header),
                billingProfile.getPaymentMethod().getDesc());
        titleText.setText(paymentHeader);
    }

    public void showNotEligibleMessage() {
        // A null profile skips the message. Otherwise the text is the resource string, a space,
        // and the profile's eligibility description, and the method list is hidden.
        if (billingProfile != null && !billingProfile.canChangePaymentType()) {
            notEligibleText.setVisibility(View.VISIBLE);
            String messageLabel = String.format("%s %s",
                    getResources().getString(StringResourceIds.message_can_not_change_payment),
                    this.billingProfile.getPaymentTypeEligibilityDesc());
            notEligibleText.setText(messageLabel);
            paymentTypeScroll.setVisibility(View.GONE);
        }
    }

    public void onClickSave() {
        // The selected description is sent to two analytics methods and then, with the current
        // description, to the payment-change tracker.
        selectedPaymentMethod = this.paymentTypeList.getSelectedDescription();
        trackSaveAnalytics(selectedPaymentMethod);
        trackSaveEvent(paymentTypeList.getSelectedDescription());

        trackPaymentChange(
                paymentTypeList.getCurrentDescription(),
                paymentTypeList.getSelectedDescription());

        // Dispatches on the selected code: "3" goes to the card flow, "1" goes to onClickJalleRio,
        // and any other code gets a confirmation dialog. A null selectedCode would throw here.
        if (paymentTypeList.selectedCode.equals("3")) {
            handlePaymentChange();
        } else if (paymentTypeList.selectedCode.equals("1")) {
            onClickJalleRio();
        } else {
            // The confirmation format string receives the current description first and the
            // selected description second.
            String paymentMethod = String.format(getResources()
                            .getString(StringResourceIds.popup_change_payment_confirmation),
                    paymentTypeList.getCurrentDescription(), paymentTypeList.getSelectedDescription());
            confirmDialog = new AppDialog
                    .Builder(StringResourceIds.title_popup_change_payment_confirmation,
                    paymentMethod).setContext(getActivity())
                    .setIcon(DrawableIds.icn_feedback_alert)
                    .setSubtextMessage(StringResourceIds.popup_change_payment_confirmantion_warning)
                    .confirmButtonLabel(StringResourceIds.action_confirm)
                    .showLoading(false)
                    .setConfirmAction(new AppDialog.DialogAction() {
                        @Override
                        public void perform(String protocol) {
                            trackConfirmationEvent(paymentTypeList.getSelectedDescription(), "Confirmar");
                            // Eligibility is checked again when the user confirms, and only the
                            // exact label "SIM" sends the change. On that path the dialog stays
                            // open until onBillingProfileUpdated or onEvent dismisses it;
                            // otherwise the label is shown as an error and the dialog is closed.
                            if (paymentTypePresenter.
                                    getEligibilityLabel(billingProfile).
                                    equals("SIM")) {
                                sendPaymentMethodChange(paymentTypeList.selectedCode,
                                        getActivity());
                            } else {
                                showErrorDialog(paymentTypePresenter.getEligibilityLabel(billingProfile));
                                confirmDialog.dismissDialog();
                            }
                        }
                    })
                    .cancelButtonLabel(StringResourceIds.close_button)
                    .setCancelAction(new AppDialog.DialogAction() {
                        @Override
                        public void perform(String protocol) {
                            trackConfirmationEvent(paymentTypeList.getSelectedDescription(), "Fechar");
                        }
                    })
                    .build();

            confirmDialog.show();
        }
    }

    public void onClickJalleRio() {
        // A null profile falls through to the else branch, which passes null to
        // getEligibilityText.
        if (billingProfile != null && paymentTypePresenter.getEligibilityLabel(billingProfile).equals("SIM")) {
            Fragment jalleRio = new SelneNixFragment2();
            Bundle billingBundle = new Bundle();
            billingBundle.putSerializable("billingProfile", billingProfile);
            jalleRio.setArguments(billingBundle);
            trackScreenName();
            // The tag lets findOrAddFragment reuse an existing "SelneNixFrag" instance instead of
            // adding a second one.
            FragmentNavigator.findOrAddFragment(getActivity(), "SelneNixFrag",
                    jalleRio, ViewIds.myaccounts_container);
        } else {
            showErrorDialog(paymentTypePresenter.getEligibilityText(billingProfile, false));
        }
    }

    public void handlePaymentChange() {
        // The billing type picks the flag passed to getEligibilityText: false when the billing
        // type code is "3", true otherwise. Only a result of "SIM" opens the card web view; any
        // other result is shown as the error text.
        if (billingProfile.getBillingType().getCode().equals("3")) {
            if (paymentTypePresenter.getEligibilityText(billingProfile, false).equals("SIM")) {
                cardWebViewFragment = FragmentNavigator.findOrAddFragment(getActivity(), "CardWebView",
                        new PaymentTypeFragment(), ViewIds.fl_fragments);
                // Gives the card fragment a reference to this fragment.
                cardWebViewFragment.setHostFragment(this);
            } else {
                showErrorDialog(paymentTypePresenter.getEligibilityText(billingProfile, false));
            }
        } else {
            if (paymentTypePresenter.getEligibilityText(billingProfile, true).equals("SIM")) {
                cardWebViewFragment =
                        FragmentNavigator.findOrAddFragment(getActivity(), "CardWebView", new PaymentTypeFragment(), ViewIds.fl_fragments);
                // setHostFragment is called on both branches.
                cardWebViewFragment.setHostFragment(this);
            } else {
                showErrorDialog(paymentTypePresenter.getEligibilityText(billingProfile, true));
            }
        }
    }

    public final void trackScreenName() {
        new ScreenTracker(requireContext()).
                trackFirstScreen(getString(StringResourceIds.screen_name_alterar_forma_pagamento));
    }

    public final void trackPaymentChange(String currentPayment, String selectedPayment) {
        paymentChangeTracker.sendPaymentChangedEvent(currentPayment, selectedPayment);
    }


    /**
     * Only a cancel button is shown, and closing the dialog records the "-Erro" flow event.
     */
    public final void showErrorDialog(String message) {
        AppDialog dialog = new AppDialog
                .Builder(StringResourceIds.error, message).setContext(getActivity())
                .setIcon(DrawableIds.icn_feedback_erro)
                .disableConfirmButton()
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String protocol) {
                        trackFlowEvent("{SEGMENT}-%1$s-Erro");
                    }
                })
                .build();

        dialog.show();
    }

    /**
     * Same dialog as showErrorDialog but with a fixed message; showError and failed card returns
     * use it.
     */
    public final void showGenericErrorDialog() {
        AppDialog dialog = new AppDialog
                .Builder(StringResourceIds.error,
                StringResourceIds.payment_type_change_error_popup).setContext(getActivity())
                .setIcon(DrawableIds.icn_feedback_erro)
                .disableConfirmButton()
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String protocol) {
                        trackFlowEvent("{SEGMENT}-%1$s-Erro");
                    }
                })
                .build();

        dialog.show();
    }

    /**
     * No null check, so a missing profile argument throws here during onCreateView.
     */
    public final boolean isPaymentTypePending(BillingProfile billingProfile) {
        return billingProfile.isPendingResquestPaymentType();
    }

    /**
     * The listener consumes every key event, because it returns true for each one, including
     * non-down actions and keys other than back. Only a back key press pops and closes the screen.
     * A failure, such as a null view, is recorded instead of thrown.
     */
    public final void registerBackKeyListener(final Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return true;

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentNavigator.popFragment(getActivity(), getId());
                        closeScreen();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Builds a minimal request holding only the new method code and event 2; the context argument
     * is not used. The return value means only that the request reached the presenter, false if an
     * exception occurred; the outcome arrives later in onBillingProfileUpdated or showError.
     */
    public boolean sendPaymentMethodChange(String code, Context context) {
        try {

            BillingProfilePut billingProfilePut = new BillingProfilePut();
            ContractPut contractPut = new ContractPut();
            ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();

            contractBillingProfilePut.setPaymentMethodNew(code);
            contractPut.setContractBillingProfilePut(contractBillingProfilePut);

            billingProfilePut.getEventList().add(2);
            billingProfilePut.setContract(contractPut);

            paymentTypePresenter.updateBillingProfile(billingProfilePut);

            return true;

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
        return false;
    }

    /**
     * Like sendPaymentMethodChange but adds no event. It closes any open OnlineBillDialog first,
     * requests billing type 3 when the profile's billing type code is not "3", and adds the email
     * only when it is non-null.
     */
    public boolean sendBillingChange(String code, String email, BillingProfile billingProfile, Context context) {
        try {
            if (onlineBillDialog != null) {
                onlineBillDialog.dismiss();
            }

            BillingProfilePut billingProfilePut = new BillingProfilePut();
            ContractPut contractPut = new ContractPut();
            ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();
            contractBillingProfilePut.setPaymentMethodNew(code);
            if (!billingProfile.getBillingType().getCode().equals("3"))
                contractBillingProfilePut.setBillingTypeNew(3);
            if (email != null)
                contractBillingProfilePut.setEmail(email);
            contractPut.setContractBillingProfilePut(contractBillingProfilePut);
            billingProfilePut.setContract(contractPut);

            paymentTypePresenter.updateBillingProfile(billingProfilePut);

            return true;

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
        return false;
    }

    public void onCreditCardReturn(WebViewCreditCardReturn response) {
        // An empty code or "2" counts as failure, which closes the card view and shows the generic
        // error. For "1", a profile without an email first asks for one through OnlineBillDialog;
        // any other non-empty code does nothing.
        if (!response.getCode().isEmpty() && !response.getCode().equals("2")) {

            if (response.getCode().equals("1")) {
                if (billingProfile.getEmail() == null || billingProfile.getEmail().isEmpty()) {
                    showOnlineBillDialog();
                } else {
                    // Posting to the UI thread makes the view change valid whatever thread
                    // delivered this callback.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cardWebViewFragment.loadingView.setVisibility(View.VISIBLE);
                        }
                    });
                    // No email is sent because the profile already has one.
                    sendBillingChange(paymentTypeList.selectedCode, null, billingProfile, getActivity());
                }

            }


        } else {
            if (cardWebViewFragment != null)
                cardWebViewFragment.goBack();
            showGenericErrorDialog();
        }
    }

    /**
     * The dialog is kept in a field so sendBillingChange and onBillingProfileUpdated can dismiss
     * it; it receives the current email under "email" and this fragment as its contract fragment.
     */
    public void showOnlineBillDialog() {

        onlineBillDialog = new OnlineBillDialog();

        Bundle args = new Bundle();
        args.putString("email", billingProfile.getEmail());
        onlineBillDialog = new OnlineBillDialog();
        onlineBillDialog.setContractFragment(this);
        onlineBillDialog.onAttachActivity(getActivity());
        onlineBillDialog.setArguments(args);
        onlineBillDialog.show(getActivity().getSupportFragmentManager(), "ONLINE_BILL_DIALOG");

    }

    /**
     * A success handler like onBillingProfileUpdated. It dismisses successDialog rather than
     * onlineBillDialog and uses a different icon, but its close action also pops and removes the
     * screen.
     */
    public void onEvent(final ResponseBillingProfilePut response) {
        if (cardWebViewFragment != null && cardWebViewFragment.loadingView.getVisibility() == View.VISIBLE)
            cardWebViewFragment.goBack();
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
        }
        if (successDialog != null) {
            successDialog.dismissDialog();
        }
        AppDialog dialog = new AppDialog
                .Builder(StringResourceIds.success,
                StringResourceIds.offer_hire_success_msg).setContext(getActivity())
                .setIcon(DrawableIds.icn_feedback_green_success)
                .disableConfirmButton()
                .setProtocolMessage(response.getProtocol())
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String protocol) {
                        trackFlowEvent("{SEGMENT}-%1$s-Sucesso");
                        FragmentNavigator.popFragment(getActivity(), getId());
                        closeScreen();
                    }
                })
                .build();

        dialog.show();
    }

    @Override
    public void onBillingProfileUpdated(ResponseBillingProfilePut response) {

        if (cardWebViewFragment != null && cardWebViewFragment.loadingView.getVisibility() == View.VISIBLE) {
            cardWebViewFragment.goBack();
        }
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
        }
        if (onlineBillDialog != null) {
            onlineBillDialog.dismiss();
        }

        new AppDialog
                .Builder(StringResourceIds.success, StringResourceIds.offer_hire_success_msg)
                .setContext(getActivity())
                .setIcon(DrawableIds.icn_feedback_sucesso)
                .disableConfirmButton()
                .setProtocolMessage(response.getProtocol())
                .setCancelAction(this::onSuccessDismissed)
                .build()
                .show();
    }

    public final void trackScreenView() {
        AnalyticsManager.getInstance(getContext())
                .logEvent(
                        "Nome_Da_Tela",
                        "Alterar-Forma-De-Pagamento",
                        "screen_view"
                );
    }

    public final void trackSaveAnalytics(String paymentBR) {
        // For example, a selected description d gives the label "{SEGMENT}-" followed by d's
        // cleaned form.
        String formattedPayment = String.format("{SEGMENT}-%1$s",
                StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(paymentBR));

        AnalyticsManager.getInstance(getContext())
                .trackEvent(
                        "AppValroBex-{SEGMENT}-Minhas-Contas",
                        "{SEGMENT}-Alterar-Forma-De-Pagamento-Salvar-Alteracoes",
                        formattedPayment,
                        TrackingTarget.GA
                );

    }

    @Override
    public void showError(Throwable throwable) {
        showGenericErrorDialog();
    }

    /**
     * Sends an event only for family profiles, with the action appended to the fixed label.
     */
    public void trackOnlineAccountEvent(String action) {
        if (ProfileManagerFamily.INSTANCE.isFamily()) {
            String eventLabelValue = String.format("Alterar-Tipo-De-Conta:Conta-Online-%s", action);
            AnalyticsManager.getInstance(getContext())
                    .logEvent(
                            "Disparos",
                            eventLabelValue,
                            "events_app"
                    );
        }
    }

    public final void trackFlowEvent(String status) {
        if (ProfileManagerFamily.INSTANCE.isFamily()) {
            // status is a format pattern whose %1$s is always filled with the cleaned form of
            // "Fechar", for both the "-Sucesso" and "-Erro" patterns.
            String eventLabel = String.format(status,
                    StringUtil.INSTANCE
                            .removeSpecialCharactersCapitalizingEveryFirstWord("Fechar"));

            AnalyticsManager.getInstance(getActivity())
                    .trackEvent(
                            "AppValroBex-{SEGMENT}-Minhas-Contas",
                            "{SEGMENT}-Alterar-Forma-de-Pagamento",
                            eventLabel,
                            TrackingTarget.ALL
                    );
        }
    }

    /**
     * originalString is not used; the label comes from data alone, e.g. "Confirmar" gives
     * "{SEGMENT}-" followed by the cleaned "Confirmar".
     */
    public final void trackConfirmationEvent(String originalString, String data) {
        if (ProfileManagerFamily.INSTANCE.isFamily()) {
            String eventLabel = "{SEGMENT}-"
                    + StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(data);

            AnalyticsManager.getInstance(getContext())
                    .trackEvent(
                            "AppValroBex-{SEGMENT}-Minhas-Contas",
                            "{SEGMENT}-Confirmacao-de-Alteracao",
                            eventLabel,
                            TrackingTarget.ALL
                    );
        }
    }

    /**
     * Same label shape as trackConfirmationEvent, sent under the online-account action and only to
     * GA.
     */
    public void trackOnlineEvent(String originalString, String data) {
        if (ProfileManagerFamily.INSTANCE.isFamily()) {
            String eventLabel = "{SEGMENT}-"
                    + StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(data);
            AnalyticsManager.getInstance(getContext())
                    .trackEvent(
                            "AppValroBex-{SEGMENT}-Minhas-Contas",
                            "{SEGMENT}-Conta-Online",
                            eventLabel,
                            TrackingTarget.GA
                    );
        }
    }

    public final void trackSaveEvent(String action) {
        if (ProfileManagerFamily.INSTANCE.isFamily()) {
            // For example, action a gives "{SEGMENT}-Salvar-" followed by a's cleaned form.
            String formattedAction = String.format("{SEGMENT}-Salvar-%1$s",
                    StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(action));

            AnalyticsManager.getInstance(getContext())
                    .trackEvent(
                            "AppValroBex-{SEGMENT}-Minhas-Contas",
                            "{SEGMENT}-Alterar-Forma-de-Pagamento",
                            formattedAction,
                            TrackingTarget.GA
                    );
        }
    }

    @Override
    public void setPresenter() {
        // Lets the presenter report back through the BillingProfileView callbacks of this
        // fragment.
        paymentTypePresenter.attachView(this);

    }
}
