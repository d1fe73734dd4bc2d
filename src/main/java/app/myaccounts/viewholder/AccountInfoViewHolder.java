/*
 * Renders one account-information card in a RecyclerView list (account type, email, payment
 * method, due date, a benefit-renewal row, an error panel and a blocked-line reactivation banner)
 * and sends its taps to navigation, dialogs and analytics. The host calls bind with a billing
 * profile, reactivation data and two request statuses; bind picks the loading, error or filled-in
 * state, and reactivation data decides whether the blocked-line banner shows. Config modules read
 * through ConfigManager decide which rows can be edited. Static flags on MyAccountFragment carry a
 * pending navigation request, which the first successful bind carries out and then clears.
 */
package app.myaccounts.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.reactivation.ReactivationData;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationBusiness;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.FragmentUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.invoice.payment.PaymentItemsListener.RetryListener;
import app.myaccount.ui.MyAccountFragment;
import app.payment.type.fragment.ChangePaymentTypeFragment2;
import app.account.onlinebill.ChangeAccountTypeFragment2;
import app.confirmemail.dialog.ConfirmEmailDialog;
import app.reactivation.view2.ReactivationFragment2;
import app.requestprogress.ui.RequestInProgressFragment2;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.config.ConfigManager;
import app.injection.StatusRequest;
import app.fragment.FragmentNavigator;
import app.analytics.base.FirebaseTracker;
import app.segment.base.GoogleTracker;

public class AccountInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Supplied by the host; used for colors, strings, config lookups, dialogs and analytics. It is
     * assigned after the views are bound, so nothing called before that point in the constructor
     * may use it.
     */
    public Context context;
    public FirebaseTracker analytics;
    public GoogleTracker reactivationTracker;

    /**
     * Host fragment; its activity is the target of every navigation, and it is also the retry
     * listener and the source of reloads.
     */
    public MyAccountFragment myAccountsFragment;
    /**
     * Last profile passed to bind or bindBillingProfile; set to null by the refresh button so that
     * renderBillingProfile draws nothing until a reload arrives.
     */
    public BillingProfile billingProfile;
    /**
     * Decides whether the blocked-line banner may show; it must be set before renderBillingProfile
     * runs, because rendering reads it.
     */
    public ReactivationData reactivationData;
    /**
     * Cached result of isAccountTypeEditable, worked out again on every bindBillingProfile; it
     * controls the account-type arrow and button and the editable text color, and it blocks the
     * click path in navigateToAccountType.
     */
    public boolean accountTypeEditable = false;
    /**
     * Cached state of the "change-email" module; when false, the email row looks read-only and
     * handleEmailChange does nothing.
     */
    public boolean hasEmailChangeModule;
    /**
     * Looked up once in the constructor; nothing else in this class reads it.
     */
    public Module paymentMethodModule;
    /**
     * Looked up once in the constructor; if it is null, the account type can never be edited.
     */
    public Module changeAccountTypeModule;
    public ConstraintLayout accountInformationList;
    public TextView accountTypeLabel;
    public ShimmerFrameLayout accountTypeShimmer;
    public TextView accountTypeValue;
    public ImageView accountTypeArrow;
    public View accountTypeButton;
    public View accountTypeSpacer;
    public TextView emailLabel;
    /**
     * Email from the last rendered profile, passed to the confirm dialog; it can be null or empty.
     */
    public String email;
    public ShimmerFrameLayout emailShimmer;
    public TextView emailValue;
    public ImageView emailArrow;
    public View emailButton;
    public View emailSpacer;
    public TextView paymentMethodLabel;
    public ShimmerFrameLayout paymentMethodShimmer;
    public TextView paymentMethodValue;
    public ImageView paymentMethodArrow;
    public View paymentMethodButton;
    public View paymentMethodSpacer;
    public TextView dueDateLabel;
    public ShimmerFrameLayout dueDateShimmer;
    public TextView dueDateValue;
    public ImageView dueDateArrow;
    public View dueDateButton;
    public View dueDateSpacer;
    public TextView benefitRenewDateLabel;
    public ShimmerFrameLayout benefitRenewDateShimmer;
    public TextView benefitRenewDateValue;
    public ImageView benefitRenewDateArrow;
    public View benefitRenewDateButton;
    public ImageView errorMessageIcon;
    public TextView errorMessageMain;
    public TextView errorMessageAction;
    public View errorMessageRefreshButton;
    public TextView blockedLineCaption;
    public TextView blockedLineText;
    public Button blockedLineButton;
    public Space blockedLineSpacer;

    /**
     * bindViews has to run before setClickListeners and hideBlockedLineViews, because both of them
     * dereference the view fields it fills. The config modules and trackers are built only after
     * context is stored, so the three calls above must not touch context.
     */
    public AccountInfoViewHolder(View itemView, Context context, MyAccountFragment myAccountsFragment) {
        super(itemView);
        bindViews(itemView);
        setClickListeners();
        hideBlockedLineViews();

        this.context = context;
        this.myAccountsFragment = myAccountsFragment;
        paymentMethodModule = ConfigManager.Companion.obtain(context).getConfig().getModuleByName("payment-method");
        changeAccountTypeModule = ConfigManager.Companion.obtain(this.context).getConfig().getModuleByName("change-account-type");
        analytics = new FirebaseTracker(context);
        reactivationTracker = new GoogleTracker(context);
    }

    /**
     * Each field is looked up by a fixed id in the item layout; if an id is missing, later
     * visibility calls on that field fail.
     */
    public final void bindViews(View itemView) {
        accountInformationList = itemView.findViewById(ViewIds.account_information_list);

        accountTypeLabel = itemView.findViewById(ViewIds.account_type_label);
        accountTypeShimmer = itemView.findViewById(ViewIds.account_type_shimmer);
        accountTypeValue = itemView.findViewById(ViewIds.account_type_value);
        accountTypeArrow = itemView.findViewById(ViewIds.account_type_arrow);
        accountTypeButton = itemView.findViewById(ViewIds.account_type_button);
        accountTypeSpacer = itemView.findViewById(ViewIds.account_type_spacer);

        emailLabel = itemView.findViewById(ViewIds.email_label);
        emailShimmer = itemView.findViewById(ViewIds.email_shimmer);
        emailValue = itemView.findViewById(ViewIds.email_value);
        emailArrow = itemView.findViewById(ViewIds.email_arrow);
        emailButton = itemView.findViewById(ViewIds.email_button);
        emailSpacer = itemView.findViewById(ViewIds.email_spacer);

        paymentMethodLabel = itemView.findViewById(ViewIds.payment_method_label);
        paymentMethodShimmer = itemView.findViewById(ViewIds.payment_method_shimmer);
        paymentMethodValue = itemView.findViewById(ViewIds.payment_method_value);
        paymentMethodArrow = itemView.findViewById(ViewIds.payment_method_arrow);
        paymentMethodButton = itemView.findViewById(ViewIds.payment_method_button);
        paymentMethodSpacer = itemView.findViewById(ViewIds.payment_method_spacer);

        dueDateLabel = itemView.findViewById(ViewIds.due_date_label);
        dueDateShimmer = itemView.findViewById(ViewIds.due_date_shimmer);
        dueDateValue = itemView.findViewById(ViewIds.due_date_value);
        dueDateArrow = itemView.findViewById(ViewIds.due_date_arrow);
        dueDateButton = itemView.findViewById(ViewIds.due_date_button);
        dueDateSpacer = itemView.findViewById(ViewIds.due_date_spacer);

        benefitRenewDateLabel = itemView.findViewById(ViewIds.benefit_renew_date_label);
        benefitRenewDateShimmer = itemView.findViewById(ViewIds.benefit_renew_date_shimmer);
        benefitRenewDateValue = itemView.findViewById(ViewIds.benefit_renew_date_value);
        benefitRenewDateArrow = itemView.findViewById(ViewIds.benefit_renew_date_arrow);
        benefitRenewDateButton = itemView.findViewById(ViewIds.benefit_renew_date_button);

        errorMessageIcon = itemView.findViewById(ViewIds.error_message_icon);
        errorMessageMain = itemView.findViewById(ViewIds.error_message_main);
        errorMessageAction = itemView.findViewById(ViewIds.error_message_action);
        errorMessageRefreshButton = itemView.findViewById(ViewIds.error_message_refresh_button);

        blockedLineCaption = itemView.findViewById(ViewIds.blocked_line_message_caption);
        blockedLineText = itemView.findViewById(ViewIds.blocked_line_message_text);
        blockedLineButton = itemView.findViewById(ViewIds.blocked_line_buton);
        blockedLineSpacer = itemView.findViewById(ViewIds.blocked_line_spacer);
    }

    /**
     * Each listener forwards to a public method, so a tap and a direct call both run the same
     * code. The benefit-renewal button gets no listener.
     */
    public final void setClickListeners() {
        accountTypeButton.setOnClickListener(this::handleAccountTypeClick);
        emailButton.setOnClickListener(this::handleEmailClick);
        paymentMethodButton.setOnClickListener(this::handlePaymentMethodClick);
        errorMessageRefreshButton.setOnClickListener(this::handleErrorRefreshClick);
        blockedLineButton.setOnClickListener(this::handleBlockedLineClick);
        dueDateButton.setOnClickListener(this::handleDueDateClick);
    }

    private void handleAccountTypeClick(View view) {
        accountTypeButtonClick();
    }

    private void handleEmailClick(View view) {
        emailButtonClick();
    }

    private void handlePaymentMethodClick(View view) {
        paymentMethodButtonClick();
    }

    private void handleErrorRefreshClick(View view) {
        errorMessageRefreshButtonClick();
    }

    private void handleBlockedLineClick(View view) {
        blockedLineButtonClick();
    }

    private void handleDueDateClick(View view) {
        onDueDateClick();
    }

    /**
     * Hides every row, the error panel and the blocked-line banner; showErrorMessage starts from
     * here so that only the error panel ends up visible.
     */
    public final void resetViews() {
        hideAccountTypeViews();
        hideEmailViews();
        hidePaymentMethodViews();
        hideDueDateViews();
        hideBenefitRenewDateViews();
        hideErrorMessage();
        hideBlockedLineViews();
    }

    /**
     * Sets the first four rows to label plus shimmer and hides the benefit row, the error panel
     * and the banner. renderBillingProfile also starts from this state and then swaps the shimmers
     * for values.
     */
    public final void showLoadingState() {
        showAccountTypeLoading();
        showEmailLoading();
        showPaymentMethodLoading();
        showDueDateLoading();
        hideBenefitRenewDate();
        hideErrorMessageViews();
        hideBlockedLine();
    }

    public final void hideAccountTypeViews() {
        accountTypeLabel.setVisibility(View.GONE);
        accountTypeShimmer.setVisibility(View.GONE);
        accountTypeValue.setVisibility(View.GONE);
        accountTypeArrow.setVisibility(View.GONE);
        accountTypeButton.setVisibility(View.GONE);
        accountTypeSpacer.setVisibility(View.GONE);
    }

    /**
     * Hides everything first so that an arrow, button or value left from an earlier render doesn't
     * linger. The text is cleared because a later render may leave this value untouched.
     */
    public final void showAccountTypeLoading() {
        hideAccountTypeViews();
        accountTypeLabel.setVisibility(View.VISIBLE);
        accountTypeShimmer.setVisibility(View.VISIBLE);
        accountTypeSpacer.setVisibility(View.VISIBLE);
        accountTypeValue.setText("");
    }

    public final void hideEmailViews() {
        emailLabel.setVisibility(View.GONE);
        emailShimmer.setVisibility(View.GONE);
        emailValue.setVisibility(View.GONE);
        emailArrow.setVisibility(View.GONE);
        emailButton.setVisibility(View.GONE);
        emailSpacer.setVisibility(View.GONE);
    }

    /**
     * Clearing the text matters here: when the profile has no email, renderBillingProfile shows
     * emailValue without setting it, so the row shows an empty value instead of an old address.
     */
    public final void showEmailLoading() {
        hideEmailViews();
        emailLabel.setVisibility(View.VISIBLE);
        emailShimmer.setVisibility(View.VISIBLE);
        emailSpacer.setVisibility(View.VISIBLE);
        emailValue.setText("");
    }

    public final void hidePaymentMethodViews() {
        paymentMethodLabel.setVisibility(View.GONE);
        paymentMethodShimmer.setVisibility(View.GONE);
        paymentMethodValue.setVisibility(View.GONE);
        paymentMethodArrow.setVisibility(View.GONE);
        paymentMethodButton.setVisibility(View.GONE);
        paymentMethodSpacer.setVisibility(View.GONE);
    }

    public final void showPaymentMethodLoading() {
        hidePaymentMethodViews();
        paymentMethodLabel.setVisibility(View.VISIBLE);
        paymentMethodShimmer.setVisibility(View.VISIBLE);
        paymentMethodSpacer.setVisibility(View.VISIBLE);
        paymentMethodValue.setText("");
    }

    public final void hideDueDateViews() {
        dueDateLabel.setVisibility(View.GONE);
        dueDateShimmer.setVisibility(View.GONE);
        dueDateValue.setVisibility(View.GONE);
        dueDateArrow.setVisibility(View.GONE);
        dueDateButton.setVisibility(View.GONE);
        dueDateSpacer.setVisibility(View.GONE);
    }

    public final void showDueDateLoading() {
        hideDueDateViews();
        dueDateLabel.setVisibility(View.VISIBLE);
        dueDateShimmer.setVisibility(View.VISIBLE);
        dueDateSpacer.setVisibility(View.VISIBLE);
        dueDateValue.setText("");
    }

    public final void hideBenefitRenewDateViews() {
        benefitRenewDateLabel.setVisibility(View.GONE);
        benefitRenewDateShimmer.setVisibility(View.GONE);
        benefitRenewDateValue.setVisibility(View.GONE);
        benefitRenewDateArrow.setVisibility(View.GONE);
        benefitRenewDateButton.setVisibility(View.GONE);
    }

    public final void hideErrorMessageViews() {
        hideErrorMessage();
    }

    public final void hideBlockedLineViews() {
        blockedLineCaption.setVisibility(View.GONE);
        blockedLineText.setVisibility(View.GONE);
        blockedLineButton.setVisibility(View.GONE);
        blockedLineSpacer.setVisibility(View.GONE);
    }

    /**
     * Both flags are worked out before rendering because renderBillingProfile reads them.
     */
    public void bindBillingProfile(BillingProfile billingProfile) {
        this.billingProfile = billingProfile;
        accountTypeEditable = isAccountTypeEditable(billingProfile);
        hasEmailChangeModule = isChangeEmailModuleActive();

        renderBillingProfile();

        // Pending navigation requests are consumed once
        if (MyAccountFragment.hasLoadedInvoices) {
            // At most one pending request is handled per bind, in this priority order: invoices,
            // then pix, then barcode. Each flag is static, so clearing it stops a later rebind
            // from opening the same screen again. The invoices path uses visualization mode, which
            // skips the editable check.
            navigateToAccountType(true);
            MyAccountFragment.hasLoadedInvoices = false;
        } else if (MyAccountFragment.hasLoadedPix) {
            openAccountTypeFlow();
            MyAccountFragment.hasLoadedPix = false;
        } else if (MyAccountFragment.hasLoadedBarcode) {
            openPaymentTypeScreen();
            MyAccountFragment.hasLoadedBarcode = false;
        }
    }

    public void onPaymentTypeRequested() {
        openPaymentTypeScreen();
    }

    /**
     * A null profile leaves the current views as they are. Rows start from the loading state.
     * Payment method and due date rows are hidden completely when their value is null or empty,
     * while the account type and email rows always show. Example: a profile with email null,
     * payment method "Card" and due date "" ends with an empty email value, a filled payment row,
     * and a hidden due-date row.
     */
    public final void renderBillingProfile() {
        if (billingProfile == null) return;

        showLoadingState();

        accountTypeShimmer.setVisibility(View.GONE);
        accountTypeValue.setText(billingProfile.getBillingTypeDesc());
        accountTypeValue.setVisibility(View.VISIBLE);

        if (accountTypeEditable) {
            accountTypeButton.setVisibility(View.VISIBLE);
            accountTypeArrow.setVisibility(View.VISIBLE);
            accountTypeValue.setTextColor(ContextCompat.getColor(context, ColorResources.darkGreyBlue));
        } else {
            accountTypeButton.setVisibility(View.GONE);
            accountTypeArrow.setVisibility(View.GONE);
            accountTypeValue.setTextColor(ContextCompat.getColor(context, ColorResources.colorCoolGray));
        }

        // Unlike the other rows, a missing email doesn't hide the row; the value stays as the
        // empty text set by showEmailLoading.
        email = billingProfile.getEmail();

        emailShimmer.setVisibility(View.GONE);
        if (email != null && !email.isEmpty()) {
            emailValue.setText(email);
        }

        emailValue.setVisibility(View.VISIBLE);
        emailButton.setVisibility(View.VISIBLE);

        // This block decides the final visibility of the email button and arrow.
        if (hasEmailChangeModule) {
            emailButton.setVisibility(View.VISIBLE);
            emailArrow.setVisibility(View.VISIBLE);
            emailValue.setTextColor(ContextCompat.getColor(context, ColorResources.darkGreyBlue));
        } else {
            emailButton.setVisibility(View.GONE);
            emailArrow.setVisibility(View.GONE);
            emailValue.setTextColor(ContextCompat.getColor(context, ColorResources.colorCoolGray));
        }

        String paymentMethod = billingProfile.getPaymentMethodDesc();
        if (paymentMethod != null && !paymentMethod.isEmpty()) {
            paymentMethodShimmer.setVisibility(View.GONE);
            paymentMethodValue.setText(paymentMethod);
            paymentMethodValue.setVisibility(View.VISIBLE);

            // canEditPaymentMethod returns true, so this branch is the one that runs.
            if (canEditPaymentMethod()) {
                paymentMethodButton.setVisibility(View.VISIBLE);
                paymentMethodArrow.setVisibility(View.VISIBLE);
                paymentMethodValue.setTextColor(ContextCompat.getColor(context, ColorResources.darkGreyBlue));
            } else {
                paymentMethodButton.setVisibility(View.GONE);
                paymentMethodArrow.setVisibility(View.GONE);
                paymentMethodValue.setTextColor(ContextCompat.getColor(context, ColorResources.colorCoolGray));
            }
        } else {
            hidePaymentMethodViews();
        }

        String dueDate = billingProfile.getDueDateDay();
        // The due-date row shows its button but never its arrow, and its text color is not
        // changed.
        if (dueDate != null && !dueDate.isEmpty()) {
            dueDateShimmer.setVisibility(View.GONE);
            dueDateValue.setText(dueDate);
            dueDateValue.setVisibility(View.VISIBLE);
            dueDateButton.setVisibility(View.VISIBLE);
        } else {
            hideDueDateViews();
        }

        // The benefit-renewal row stays hidden whatever the profile holds.
        hideBenefitRenewDateViews();

        // The banner depends on whether reactivationData is already stored, so bind assigns it
        // before this method runs.
        if (reactivationData != null) {
            updateReactivationVisibility(true);
        } else {
            updateReactivationVisibility(false);
        }
    }

    public final boolean canEditPaymentMethod() {
        return true;
    }

    /**
     * Editable only when the module exists and the profile allows editing, and then either a
     * request is pending or there is more than one billing type and the profile can change type.
     * Example: module present, editing enabled, nothing pending, two billing types,
     * canChangeAccountType true gives true; with one billing type and nothing pending, the result
     * is false.
     */
    public final boolean isAccountTypeEditable(BillingProfile billingProfile) {
        // The segment is used only for isModuleActive, which does not enter the returned value.
        String segment = ProfileManagerFamily.getCustomerSegmentCode();
        boolean isModuleActive = changeAccountTypeModule != null ? changeAccountTypeModule.isActive(segment) : false;
        boolean isChangeAccountTypeModuleActive = changeAccountTypeModule != null && billingProfile.isAccountEnableToEdit();
        boolean isAccountTypeChangeEnabled  = billingProfile.isPendingRequestAccountType();
        boolean hasMoreThanOneOption = billingProfile.getBillingTypeLists().size() > 1;
        boolean canChangeAccountType = billingProfile.canChangeAccountType();
        return isChangeAccountTypeModuleActive && (isAccountTypeChangeEnabled || (hasMoreThanOneOption && canChangeAccountType));
    }

    /**
     * Reads the config again on every call; a missing module counts as inactive.
     */
    public final boolean isChangeEmailModuleActive() {
        Module emailChangeModule = ConfigManager.Companion.obtain(context).getConfig().getModuleByName("change-email");
        return emailChangeModule != null && emailChangeModule.isActive();
    }

    /**
     * The event is sent before the null check, so it fires even when no profile is bound. An
     * account that is already online shows the digital dialog. One that cannot switch gets the
     * eligibility dialog. Otherwise the change screen opens in visualization mode with
     * isOnlineDeepLink set, for example when canChangeAccountType and canChangeToOnlineBilling are
     * both true.
     */
    public void openAccountTypeFlow() {
        AnalyticsManager.Companion.init(context).sendEvent("AppExemplo-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Tipo-De-Conta", TrackingTarget.ALL);
        BillingProfile billingProfile = this.billingProfile;
        if (billingProfile != null) {
            boolean onlineBilling = billingProfile.isOnlineBilling(billingProfile.getBillingType().getDesc());
            boolean canChangeToOnlineBilling = this.billingProfile.canChangeAccountType() && this.billingProfile.canChangeToOnlineBilling();
            if (onlineBilling) {
                showDigitalDialog();
            } else if (!canChangeToOnlineBilling) {
                showAccountElegibilityDialog();
            } else {
                openChangeAccountTypeScreen(true, true);
            }
        }
    }

    /**
     * In visualization mode the event is sent and the screen always opens. From a tap, the call
     * returns silently unless accountTypeEditable is true, and the analytics event is then sent by
     * trackAccountTypeClick.
     */
    public void navigateToAccountType(boolean onlyVisualization) {
        if (onlyVisualization) {
            AnalyticsManager.Companion.init(context).sendEvent("AppExemplo-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Tipo-De-Conta", TrackingTarget.ALL);
        } else {
            if (!accountTypeEditable) return;
        }
        openChangeAccountTypeScreen(onlyVisualization, false);
    }

    /**
     * Family profiles also get a labeled event and a screen event. The fragment receives the
     * current profile, the visualization flag under "pushChangeAccountType" and the deep-link
     * flag, and is placed in the accounts container under the tag "ChangeAccountType".
     */
    public final void openChangeAccountTypeScreen(boolean onlyVisualization, boolean isOnlineDeepLink) {
        if (ProfileManagerFamily.isFamily()) {
            AnalyticsManager.Companion.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Minhas-Contas",
                    "{SEGMENT}-Tipo-de-Conta", "{SEGMENT}-Alterar-Tipo-de-Conta", TrackingTarget.GA);
            AnalyticsManager.Companion.init(context).logFirebaseEvent("Disparos",
                    "Minhas-Contas:Alterar-Tipo-De-Conta", "events_app");
        }

        Fragment changeAccountTypeFragment = new ChangeAccountTypeFragment2();
        Bundle arguments = new Bundle();

        arguments.putSerializable("billingProfile", billingProfile);
        arguments.putBoolean("pushChangeAccountType", onlyVisualization);
        arguments.putBoolean("isOnlineDeepLink", isOnlineDeepLink);

        changeAccountTypeFragment.setArguments(arguments);

        FragmentNavigator.findOrAddFragment(myAccountsFragment.getActivity(),
                "ChangeAccountType", changeAccountTypeFragment, ViewIds.myaccounts_container);
    }

    public void accountTypeButtonClick() {
        navigateToAccountType(false);
        trackAccountTypeClick();
    }

    /**
     * The screen is opened first, and then the host fragment (which is the RetryListener here) is
     * notified through onRetry.
     */
    public void paymentMethodButtonClick() {
        openPaymentTypeScreen();
        notifyListener(myAccountsFragment);
    }

    /**
     * Does nothing when the host fragment has no activity, for example when it is detached.
     * Navigation goes through FragmentUtil rather than FragmentNavigator.
     */
    public final void openPaymentTypeScreen() {
        if (canEditPaymentMethod() && myAccountsFragment.getActivity() != null) {
            Fragment paymentTypeFragment = new ChangePaymentTypeFragment2();

            Bundle arguments = new Bundle();
            arguments.putSerializable("billingProfile", billingProfile);

            paymentTypeFragment.setArguments(arguments);

            new FragmentUtil().navigateTo(myAccountsFragment.getActivity(), "ChangePaymentTypeFragment", paymentTypeFragment, ViewIds.myaccounts_container);
        }
    }

    /**
     * The two tracking calls run even when handleEmailChange did nothing because the module is
     * inactive.
     */
    public void emailButtonClick() {
        handleEmailChange();
        trackEmailEditEvent();
        trackEmailEditGA();
    }

    /**
     * An eligible address opens the confirm dialog pre-filled with the current email. Otherwise a
     * request-in-progress screen opens with the change-email title and message. The labeled event
     * at the end is sent only for family profiles, through trackEvent.
     */
    public final void handleEmailChange() {
        if (hasEmailChangeModule) {
            if (billingProfile.isElegibleAddress()) {
                Bundle bundle = new Bundle();
                bundle.putString("email", email);
                ConfirmEmailDialog confirmEmailFragment = new ConfirmEmailDialog();
                confirmEmailFragment.setArguments(bundle);
                confirmEmailFragment.show(myAccountsFragment.getActivity().getSupportFragmentManager(), "ConfirmEmailFragmentMyAccounts");
                confirmEmailFragment.setFromAccount(Boolean.TRUE);
            } else {
                Bundle arguments = new Bundle();
                arguments.putSerializable("title", context.getString(StringResourceIds.change_email_title));
                arguments.putSerializable("message", context.getString(StringResourceIds.request_in_progress_change_email_message));
                Fragment fragment = new RequestInProgressFragment2();
                fragment.setArguments(arguments);
                FragmentNavigator.findOrAddFragment(myAccountsFragment.getActivity(), "RequestInProgressFragment", fragment, ViewIds.myaccounts_container);
            }
            trackEvent("{SEGMENT}-Email-Cadastrado", "{SEGMENT}-Alterar-Email-Cadastrado");
        }
    }

    /**
     * A due-date tap only sends analytics; it opens no screen.
     */
    public void onDueDateClick() {
        trackDueDateEditEvent();
        trackDueDateEditGA();
    }

    public final void hideErrorMessage() {
        errorMessageIcon.setVisibility(View.GONE);
        errorMessageMain.setVisibility(View.GONE);
        errorMessageAction.setVisibility(View.GONE);
        errorMessageRefreshButton.setVisibility(View.GONE);
    }

    /**
     * The public entry point used by bind when the profile request fails.
     */
    public void showError() {
        showErrorMessage();
    }

    /**
     * resetViews hides every row and the banner first, so the error panel shows by itself.
     */
    public final void showErrorMessage() {
        resetViews();
        errorMessageIcon.setVisibility(View.VISIBLE);
        errorMessageMain.setVisibility(View.VISIBLE);
        errorMessageAction.setVisibility(View.VISIBLE);
        errorMessageRefreshButton.setVisibility(View.VISIBLE);
    }

    // region BLOCKED LINE METHODS

    /**
     * Esconde o frame interacionado como o status da reativa
     */
    public void hideReactivation() {
        // Hides the banner unconditionally, because updateReactivationVisibility(false) always
        // goes to the hide branch.
        updateReactivationVisibility(false);
    }

    /**
     * Atualiza interface da tela de reativacao con base no objeto de reativacao
     *
     * @param reactivationData O objeto com os campos de qualificacao
     */
    public void updateReactivation(ReactivationData reactivationData) {
        // Stored so that a later renderBillingProfile makes the same decision about the banner.
        this.reactivationData = reactivationData;
        if (reactivationData != null) {
            updateReactivationVisibility(true);
        } else {
            updateReactivationVisibility(false);
        }
    }

    /**
     * Both fields are assigned before branching, so rendering sees the new reactivation data. Both
     * statuses must be non-null because equals is called on them. A profile status other than
     * LOADING or ERROR is treated as success. A reactivation status other than ERROR or SUCCESS
     * leaves the banner as the profile branch left it.
     */
    public void bind(BillingProfile billingProfile,ReactivationData reactivationData,
                     StatusRequest statusBillingProfile, StatusRequest statusReactivation) {

        this.billingProfile = billingProfile;
        this.reactivationData = reactivationData;

        if (statusBillingProfile.equals(StatusRequest.LOADING)) {
            showLoadingState();
        } else if (statusBillingProfile.equals(StatusRequest.ERROR)) {
            showError();
        } else {
            bindBillingProfile(billingProfile);
        }

        if (statusReactivation.equals(StatusRequest.ERROR)) {
            hideReactivation();
        } else if (statusReactivation.equals(StatusRequest.SUCCESS)) {
            updateReactivation(reactivationData);
        }
    }

    /**
     * The validity check runs even when visible is false. When visible and valid but the data is
     * null or not eligible, the method returns without touching the banner, so whatever state it
     * already had stays. The focus request on the list follows the banner being shown.
     */
    public final void updateReactivationVisibility(boolean visible) {
        Long waitingTime = getReconnectWaitingTime();
        Boolean isValidProcessById = new ReactivationBusiness(context, waitingTime).reactivationIsValid();
        if (visible && isValidProcessById) {
            if (reactivationData == null || !reactivationData.isEligible())
                return;

            showBlockedLine();
            accountInformationList.requestFocus();
        } else {
            hideBlockedLineViews();
        }
    }

    /**
     * Reads the "waiting-time" property of the "reconnects-in-confidence" module as a whole
     * number; for example "30" gives 30. A missing module or property gives 0, and a non-numeric
     * value makes Long.parseLong throw NumberFormatException.
     */
    public final Long getReconnectWaitingTime() {
        Module module = ConfigManager.Companion.obtain(context).getConfig().getModuleByName("reconnects-in-confidence");
        if (module == null) return 0L;
        String waitingTime = module.getPropertiesMap().get("waiting-time");
        return waitingTime != null ? Long.parseLong(waitingTime) : 0L;
    }

    public final void showBlockedLine() {
        blockedLineCaption.setVisibility(View.VISIBLE);
        blockedLineText.setVisibility(View.VISIBLE);
        blockedLineButton.setVisibility(View.VISIBLE);
        blockedLineSpacer.setVisibility(View.VISIBLE);
    }

    public final void hideBlockedLine() {
        hideBlockedLineViews();
    }

    public final void hideBenefitRenewDate() {
        hideBenefitRenewDateViews();
    }

    /**
     * Tracking is sent before navigating to the reactivation screen.
     */
    public void blockedLineButtonClick() {
        trackReactivationClick();
        openReactivationScreen();
    }

    public void notifyListener(RetryListener listener) {
        listener.onRetry();
    }

    /**
     * Clearing the profile means any render before the reload finishes returns early; the fragment
     * is then expected to call bind again.
     */
    public void errorMessageRefreshButtonClick() {
        billingProfile = null;
        myAccountsFragment.reloadBillingProfile();
    }

    /**
     * The confirm button is disabled, so the cancel action, which calls dismissable on the
     * builder, is the only action the dialog offers.
     */
    public final void showAccountElegibilityDialog() {
        AppDialog.Builder builder = new AppDialog.Builder(StringResourceIds.online_bill_title, StringResourceIds.account_elegibility_message);
        builder.setContext(context)
                .setIcon(DrawableIds.icn_feedback_alert)
                .disableConfirmButton()
                .setCancelAction(dialog -> builder.dismissable())
                .build()
                .show();
    }

    /**
     * Same setup as the eligibility dialog; only the message differs.
     */
    public final void showDigitalDialog() {
        AppDialog.Builder builder = new AppDialog.Builder(StringResourceIds.online_bill_title, StringResourceIds.account_digital_message);
        builder.setContext(context)
                .setIcon(DrawableIds.icn_feedback_alert)
                .disableConfirmButton()
                .setCancelAction(dialog -> builder.dismissable())
                .build()
                .show();
    }

    /**
     * The "calledFromMyAccounts" flag tells the reactivation screen where it was opened from; the
     * screen goes in the same container under the tag "ReactivationFragment".
     */
    public final void openReactivationScreen() {
        Fragment reactivationFragment = new ReactivationFragment2();
        Bundle args = new Bundle();
        args.putBoolean("calledFromMyAccounts", true);
        reactivationFragment.setArguments(args);
        FragmentNavigator.findOrAddFragment(myAccountsFragment.getActivity(), "ReactivationFragment", reactivationFragment, ViewIds.myaccounts_container);
    }

    public final void trackEmailEditEvent() {
        AnalyticsManager.Companion.init(context).logScreenEvent("Disparos",
                "Minhas-Contas:Dados-Cadastrais-Email-Cadastrado-Editar", "Minhas-Contas", "events_app");
    }

    public final void trackEmailEditGA() {
        AnalyticsManager.Companion.init(context).sendEvent("AppExemplo-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Editar-Email-Cadastrado", TrackingTarget.GA);
    }

    public final void trackDueDateEditEvent() {
        AnalyticsManager.Companion.init(context).logScreenEvent("Disparos", "Minhas-Contas:Dados-Cadastrais-Vencimento-Editar", "Minhas-Contas", "events_app");
    }

    public final void trackDueDateEditGA() {
        AnalyticsManager.Companion.init(context).sendEvent("AppExemplo-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Editar-Data-De-Vencimento", TrackingTarget.GA);
    }

    public final void trackAccountTypeClick() {
        AnalyticsManager.Companion.init(context).sendEvent("AppExemplo-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Tipo-De-Conta", TrackingTarget.GA);
    }

    /**
     * Sent only for family profiles; the two arguments become the action and the label of the
     * labeled event.
     */
    public final void trackEvent(String prefix, String sufix) {
        if (ProfileManagerFamily.isFamily()) {
            AnalyticsManager.Companion.init(context).sendLabeledEvent("AppExemplo-{SEGMENT}-Minhas-Contas", prefix, sufix, TrackingTarget.ALL);
        }
    }

    /**
     * The segment label is read when the event is sent, and the last argument is passed as an
     * empty string.
     */
    public final void trackReactivationEvent() {
        analytics.logPlanEvent("events_app",
                "Disparos",
                "Minhas-Contas:Interceptacao-Religa-Em-Confianca",
                "Minhas-Contas",
                ProfileManagerFamily.getCustomerSegmentLabel(), "");
    }

    /**
     * Sent through the GoogleTracker built in the constructor, with a null third argument and an
     * empty last argument.
     */
    public final void trackReactivationGA() {
        reactivationTracker.sendEventHit("AppExemplo-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Religa-em-Confianca", null, ProfileManagerFamily.getCustomerSegmentLabel(), "");
    }

    /**
     * trackReactivationEvent and trackReactivationGA together record each banner tap in both
     * trackers.
     */
    public final void trackReactivationClick() {
        trackReactivationEvent();
        trackReactivationGA();
    }
}
