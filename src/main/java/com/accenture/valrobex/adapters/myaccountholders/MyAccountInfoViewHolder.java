/*
 * Drives one card of the account screen that shows a customer's billing data in rows (account
 * type, e-mail, payment method, due date and benefit renew date), an error panel and a
 * blocked-line panel. It also opens the screens or dialogs that change those values. Data arrives
 * through EventBus: the constructor registers the holder, and loadBillingProfile either posts a
 * cached profile or asks the loader to refresh. onEvent(BillingProfileDTO) then stores the
 * profile, computes the change permissions and calls bindBillingProfile, which resets every row to
 * its loading state before filling it. Eligibility events and request errors decide the two
 * panels, and click methods re-check permissions before adding a fragment to the screen's
 * container.
 */
package com.accenture.valrobex.adapters.myaccountholders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.ConfirmEmailFragmentMyAccounts;
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.RequestInProgressFragment;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.decorator.UnblockEligibilityDecorator;
import com.accenture.valrobex.model.reactivation.reactivationv2.ReactivationResponse;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;
import com.accenture.valrobex.fragments.ChangeDueDateFragment;
import com.accenture.meutim.fragments.ChangePaymentTypeFragment;
import com.accenture.valrobex.fragments.ReactivationFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.rest.RequestCallBackError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.core.manager.ProfileManager;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationBusiness;

import de.greenrobot.event.EventBus;

import app.account.adapter.BaseViewHolder;
import app.balancehistory.BillingProfileController;
import app.balancehistory.ConfigManager;
import app.balancehistory.ReactivationManager;
import app.valrobex.ui.FragmentNavigator;
import app.dialog.AppDialog2;
import app.dialog.MyAccountFragment;
import app.mirazo.ScreenTracker;
import app.analytics.accounts2.AccountEventTracker;
import app.segment.accounts.SegmentAccountTracker;
import app.ui.helpers.CrashReporter;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import logging.core.Logger2;

import java.util.List;
import java.util.Map;

/**
 * Every view field is filled by ButterKnife.bind in the constructor, so none may be touched before
 * that call, and after the binder's unbind they are all null again.
 */
public class MyAccountInfoViewHolder extends BaseViewHolder {

    /**
     * The binder looks this id up as optional, so this field is null when the layout lacks it. All
     * other view fields are required, and binding fails without them.
     */
    @Bind(R.id.recycleView_block_holder)
    public RecyclerView recyclerView;

    @Bind(R.id.account_information_list)
    public ConstraintLayout accountInformationList;

    /**
     * Each data row is a label, a shimmer placeholder, a value, an arrow, a tappable button area
     * and a spacer. The benefit renew date row has no spacer, and the show and hide methods below
     * toggle each row as one group.
     */
    @Bind(R.id.account_type_label)
    public TextView accountTypeLabel;

    @Bind(R.id.account_type_shimmer)
    public ShimmerFrameLayout accountTypeShimmer;

    @Bind(R.id.account_type_value)
    public TextView accountTypeValue;

    @Bind(R.id.account_type_arrow)
    public ImageView accountTypeArrow;

    @Bind(R.id.account_type_button)
    public View accountTypeButton;

    @Bind(R.id.account_type_spacer)
    public View accountTypeSpacer;

    @Bind(R.id.email_label)
    public TextView emailLabel;

    @Bind(R.id.email_shimmer)
    public ShimmerFrameLayout emailShimmer;

    @Bind(R.id.email_value)
    public TextView emailValue;

    @Bind(R.id.email_arrow)
    public ImageView emailArrow;

    @Bind(R.id.email_button)
    public View emailButton;

    @Bind(R.id.email_spacer)
    public View emailSpacer;

    @Bind(R.id.payment_method_label)
    public TextView paymentMethodLabel;

    @Bind(R.id.payment_method_shimmer)
    public ShimmerFrameLayout paymentMethodShimmer;

    @Bind(R.id.payment_method_value)
    public TextView paymentMethodValue;

    @Bind(R.id.payment_method_arrow)
    public ImageView paymentMethodArrow;

    @Bind(R.id.payment_method_button)
    public View paymentMethodButton;

    @Bind(R.id.payment_method_spacer)
    public View paymentMethodSpacer;

    @Bind(R.id.due_date_label)
    public TextView dueDateLabel;

    @Bind(R.id.due_date_shimmer)
    public ShimmerFrameLayout dueDateShimmer;

    @Bind(R.id.due_date_value)
    public TextView dueDateValue;

    @Bind(R.id.due_date_arrow)
    public ImageView dueDateArrow;

    @Bind(R.id.due_date_button)
    public View dueDateButton;

    @Bind(R.id.due_date_spacer)
    public View dueDateSpacer;

    @Bind(R.id.benefit_renew_date_label)
    public TextView benefitRenewDateLabel;

    @Bind(R.id.benefit_renew_date_shimmer)
    public ShimmerFrameLayout benefitRenewDateShimmer;

    @Bind(R.id.benefit_renew_date_value)
    public TextView benefitRenewDateValue;

    @Bind(R.id.benefit_renew_date_arrow)
    public ImageView benefitRenewDateArrow;

    @Bind(R.id.benefit_renew_date_button)
    public View benefitRenewDateButton;

    @Bind(R.id.error_message_icon)
    public ImageView errorMessageIcon;

    @Bind(R.id.error_message_main)
    public TextView errorMessageMain;

    @Bind(R.id.error_message_action)
    public TextView errorMessageAction;

    @Bind(R.id.error_message_refresh_button)
    public View errorMessageRefreshButton;

    @Bind(R.id.blocked_line_message_caption)
    public TextView blockedLineMessageCaption;

    @Bind(R.id.blocked_line_message_text)
    public TextView blockedLineMessageText;

    @Bind(R.id.blocked_line_buton)
    public Button blockedLineButton;

    @Bind(R.id.blocked_line_spacer)
    public View blockedLineSpacer;

    /**
     * Used for colours, strings, configuration and trackers. The dialog methods cast it to
     * MainActivity, so it must be one when they run.
     */
    public Context context;
    /**
     * Created in the constructor, and onEvent(ReactivationResponse) hands it each reactivation
     * answer.
     */
    public ReactivationManager dataHelper;
    public SegmentAccountTracker paymentTypeState;
    public AccountEventTracker paymentMethodState;

    /**
     * Null until loadBillingProfile creates it. reloadBillingProfile,
     * onEventMainThread(BillingProfile) and the e-mail dialog therefore depend on that call having
     * run first.
     */
    public BillingProfileController billingProfileLoader;
    /**
     * The profile on screen. It is null before the first onEvent(BillingProfileDTO) and again
     * after each load or reload until the next event arrives; during that time bindBillingProfile
     * does nothing.
     */
    public BillingProfileDTO billingProfile;
    /**
     * The last eligibility received; updateBlockedLineDisplay shows the panel only when it is set
     * and reports eligible.
     */
    public UnblockEligibilityDecorator unblockEligibility;
    /**
     * Copied from the profile at bind time and passed to the e-mail confirmation dialog; it may be
     * null or empty.
     */
    public String email;

    /**
     * Both modules are read once in the constructor, so this holder never sees later configuration
     * changes. onEvent copies them into each new profile.
     */
    public Module paymentMethodModule;
    public Module changeAccountTypeModule;

    /**
     * These three flags are recomputed on every profile event and gate the change screens.
     * canChangeAccountType also picks the account type row's text colour.
     */
    public boolean canChangeEmail;
    public boolean canChangeDueDate;
    public boolean canChangeAccountType = false;

    /**
     * Supplies the activity for fragment navigation, and the one-shot flags that onEvent acts on
     * after a bind.
     */
    public MyAccountFragment myAccountsFragment;

    public ScreenTracker screenTracker;

    public MyAccountInfoViewHolder(View itemView, Context context, MyAccountFragment fragment) {
        super(itemView);

        // Binding must come first, because hideBlockedLineViews and every later method use the
        // bound fields, which are null until this call.
        ButterKnife.bind(this, itemView);

        // The blocked-line panel starts hidden and appears only after an eligibility event passes
        // every check.
        hideBlockedLineViews();

        this.context = context;
        this.myAccountsFragment = fragment;

        // Looked up by name, so either module may be null when the configuration lacks it. The
        // permission checks treat a null module as disabled.
        paymentMethodModule = ConfigManager.getInstance(this.context).getConfig2().getModuleByName("payment-method");
        changeAccountTypeModule = ConfigManager.getInstance(this.context).getConfig2().getModuleByName("change-account-type");
        dataHelper = new ReactivationManager(context);

        // push
        EventBus.getDefault().register(this);

        screenTracker = new ScreenTracker(context);

        paymentTypeState = new SegmentAccountTracker(context);
        paymentMethodState = new AccountEventTracker(context);
    }


    /**
     * Fills the rows from billingProfile and from the flags computed in onEvent, so those flags
     * must be set before it runs. It starts with showAllLoading, which also hides the error and
     * blocked-line panels. A bind therefore hides the blocked-line panel until the next
     * eligibility event shows it again.
     */
    public final void bindBillingProfile() {
        if (billingProfile == null) {
            // nada a fazer
            return;
        }

        showAllLoading();

        {
            accountTypeShimmer.setVisibility(View.GONE);

            // The account type row is always shown once a profile exists; only its arrow, button
            // and text colour depend on canChangeAccountType.
            accountTypeValue.setText(billingProfile.getBillingTypeDesc());
            accountTypeValue.setVisibility(View.VISIBLE);

            if (canChangeAccountType) {
                accountTypeButton.setVisibility(View.VISIBLE);
                accountTypeArrow.setVisibility(View.VISIBLE);
                accountTypeValue.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
            } else {
                accountTypeButton.setVisibility(View.GONE);
                accountTypeArrow.setVisibility(View.GONE);
                accountTypeValue.setTextColor(ContextCompat.getColor(context, R.color.colorCoolGray));
            }
        }

        {
            // e-mail, tratando nullable
            email = billingProfile.getEmail();
            emailShimmer.setVisibility(View.GONE);

            // With no e-mail the value keeps the empty text set by showEmailLoading but is still
            // made visible, so the row shows its label over a blank value.
            if (email != null && !email.isEmpty()) {
                emailValue.setText(email);
            }
            emailValue.setVisibility(View.VISIBLE);

            // The canChangeEmail branch just below decides the final visibility of the button.
            emailButton.setVisibility(View.VISIBLE);

            if (canChangeEmail) {
                emailButton.setVisibility(View.VISIBLE);
                emailArrow.setVisibility(View.VISIBLE);
                emailValue.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
            } else {
                emailButton.setVisibility(View.GONE);
                emailArrow.setVisibility(View.GONE);
                emailValue.setTextColor(ContextCompat.getColor(context, R.color.colorCoolGray));
            }
        }

        {
            // meio de pagamento, tratando nullable
            String paymentMethod = billingProfile.getPaymentMethodDesc();
            // Unlike the account type and e-mail rows, an empty payment method hides the whole
            // row, label and spacer included.
            if (paymentMethod == null || paymentMethod.isEmpty()) {
                hidePaymentMethodViews();
            } else {
                paymentMethodShimmer.setVisibility(View.GONE);
                paymentMethodValue.setText(paymentMethod);
                paymentMethodValue.setVisibility(View.VISIBLE);

                // Evaluated live from the module and the segment, not from a cached flag.
                if (isPaymentMethodChangeEnabled()) {
                    paymentMethodButton.setVisibility(View.VISIBLE);
                    paymentMethodArrow.setVisibility(View.VISIBLE);
                    paymentMethodValue.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
                } else {
                    paymentMethodButton.setVisibility(View.GONE);
                    paymentMethodArrow.setVisibility(View.GONE);
                    paymentMethodValue.setTextColor(ContextCompat.getColor(context, R.color.colorCoolGray));
                }
            }
        }

        {
            // dia do vencimento da fatura, tratando nullable
            String dueDate = billingProfile.getDueDateDay();
            // An empty due day hides the whole row, label and spacer included.
            if (dueDate == null || dueDate.isEmpty()) {
                hideDueDateViews();
                dueDateArrow.setVisibility(View.GONE);
            } else {
                dueDateShimmer.setVisibility(View.GONE);
                dueDateValue.setText(dueDate);
                dueDateValue.setVisibility(View.VISIBLE);

                // The arrow is reset first, so it ends up visible only when isDueDateChangeEnabled
                // returns true; that check is re-evaluated here rather than read from
                // canChangeDueDate. This row never changes the value's text colour.
                dueDateArrow.setVisibility(View.GONE);
                if (isDueDateChangeEnabled()) {
                    dueDateArrow.setVisibility(View.VISIBLE);
                    dueDateButton.setVisibility(View.VISIBLE);
                } else {
                    dueDateArrow.setVisibility(View.GONE);
                    dueDateButton.setVisibility(View.GONE);
                }
            }
        }

        {
            // data de renovacao do beneficio
            if (ProfileManager.INSTANCE.isSpecialCustomer()) {
                // Only special customers see this row, filled from the profile's cutoff day. Its
                // arrow stays hidden from the loading reset, and no click method is attached to
                // its button.
                benefitRenewDateShimmer.setVisibility(View.GONE);
                benefitRenewDateValue.setText(billingProfile.getCutoffDay());
                benefitRenewDateValue.setVisibility(View.VISIBLE);
                benefitRenewDateButton.setVisibility(View.VISIBLE);
            } else {
                hideBenefitRenewDateViews();
            }
        }
    }

    /**
     * Shows the blocked-line panel only when hasStatusBlock is true, the reactivation window built
     * from the configured waiting time is valid, and unblockEligibility reports eligible. When the
     * first two hold but eligibility is missing or negative, it logs and returns without touching
     * the panel, which keeps its current state. Every other case hides the panel.
     */
    public final void updateBlockedLineDisplay(boolean hasStatusBlock) {
        Long waitingTime = getReconnectWaitingTime();
        ReactivationBusiness business = new ReactivationBusiness(context, waitingTime);
        Boolean recreateConfidence = business.reactivationIsValid();

        if (hasStatusBlock && recreateConfidence) {
            if (unblockEligibility == null || !unblockEligibility.isUnblockEligible()) {
                Logger2.tag(MyAccountInfoViewHolder.class.getSimpleName()).log("updateBlockedLineDisplay: não foi possível exibir as informações do religa em confiança.");
                return;
            }

            showBlockedLineViews();
            accountInformationList.requestFocus();

        } else {
            hideBlockedLineViews();
        }
    }

    /**
     * Reads the waiting-time property of the reconnects-in-confidence module as a string and
     * parses it, so "30" yields 30. A missing property yields 0, and text that is not a whole
     * number throws NumberFormatException out of this method.
     */
    public final Long getReconnectWaitingTime() {
        final Map<String, ?> properties = ConfigManager.getInstance(context).getConfig2().getModuleByName("reconnects-in-confidence").getPropertiesMap();
        final String waitingTime = (String) properties.get("waiting-time");
        return (waitingTime != null ? new Long(waitingTime) : 0);
    }
    

    /**
     * Replaces the tracker from the constructor with a fresh one on each call, then records the
     * digital-account page view.
     */
    public void trackDigitalAccountScreen() {
        screenTracker = new ScreenTracker(context);
        screenTracker.trackPageView("android/conta-digital");
    }

    /* Sub-views ------------------------------------------------------------------------------------------------------------ */

    public final void showAllLoading() {
        // Puts every row back into its label-and-shimmer state and hides both panels.
        // bindBillingProfile relies on this reset so that a row hidden by an earlier bind, such as
        // an empty payment method, can reappear.
        showAccountTypeLoading();
        showEmailLoading();
        showPaymentMethodLoading();
        showDueDateLoading();
        showBenefitRenewDateLoading();

        resetErrorMessage();
        resetBlockedLine();
    }

    /**
     * Hides the whole row first so the value, arrow and button drop out, then shows only the
     * label, shimmer and spacer with an empty value. The other row loading methods follow the same
     * pattern.
     */
    public final void showEmailLoading() {
        hideEmailViews();
        emailLabel.setVisibility(View.VISIBLE);
        emailShimmer.setVisibility(View.VISIBLE);
        emailSpacer.setVisibility(View.VISIBLE);
        emailValue.setText("");
    }

    public final void hideEmailViews() {
        emailLabel.setVisibility(View.GONE);
        emailShimmer.setVisibility(View.GONE);
        emailValue.setVisibility(View.GONE);
        emailArrow.setVisibility(View.GONE);
        emailButton.setVisibility(View.GONE);
        emailSpacer.setVisibility(View.GONE);
    }

    public final void showAccountTypeLoading() {
        hideAccountTypeViews();
        accountTypeLabel.setVisibility(View.VISIBLE);
        accountTypeShimmer.setVisibility(View.VISIBLE);
        accountTypeSpacer.setVisibility(View.VISIBLE);
        accountTypeValue.setText("");
    }

    public final void hideAccountTypeViews() {
        accountTypeLabel.setVisibility(View.GONE);
        accountTypeShimmer.setVisibility(View.GONE);
        accountTypeValue.setVisibility(View.GONE);
        accountTypeArrow.setVisibility(View.GONE);
        accountTypeButton.setVisibility(View.GONE);
        accountTypeSpacer.setVisibility(View.GONE);
    }

    public final void showPaymentMethodLoading() {
        hidePaymentMethodViews();
        paymentMethodLabel.setVisibility(View.VISIBLE);
        paymentMethodShimmer.setVisibility(View.VISIBLE);
        paymentMethodSpacer.setVisibility(View.VISIBLE);
        paymentMethodValue.setText("");
    }

    public final void hidePaymentMethodViews() {
        paymentMethodLabel.setVisibility(View.GONE);
        paymentMethodShimmer.setVisibility(View.GONE);
        paymentMethodValue.setVisibility(View.GONE);
        paymentMethodArrow.setVisibility(View.GONE);
        paymentMethodButton.setVisibility(View.GONE);
        paymentMethodSpacer.setVisibility(View.GONE);
    }

    public final void showDueDateLoading() {
        hideDueDateViews();
        dueDateLabel.setVisibility(View.VISIBLE);
        dueDateShimmer.setVisibility(View.VISIBLE);
        dueDateSpacer.setVisibility(View.VISIBLE);
        dueDateValue.setText("");
    }

    public final void hideDueDateViews() {
        dueDateLabel.setVisibility(View.GONE);
        dueDateShimmer.setVisibility(View.GONE);
        dueDateValue.setVisibility(View.GONE);
        dueDateArrow.setVisibility(View.GONE);
        dueDateButton.setVisibility(View.GONE);
        dueDateSpacer.setVisibility(View.GONE);
    }

    /**
     * Hides the row unconditionally, then restores the label and shimmer only for special
     * customers; for other customers the row stays hidden from the start.
     */
    public final void showBenefitRenewDateLoading() {
        hideBenefitRenewDateViews();

        if (!ProfileManager.INSTANCE.isSpecialCustomer()) {
            return;
        }

        benefitRenewDateLabel.setVisibility(View.VISIBLE);
        benefitRenewDateShimmer.setVisibility(View.VISIBLE);
        benefitRenewDateValue.setText("");
    }

    public final void hideBenefitRenewDateViews() {
        benefitRenewDateLabel.setVisibility(View.GONE);
        benefitRenewDateShimmer.setVisibility(View.GONE);
        benefitRenewDateValue.setVisibility(View.GONE);
        benefitRenewDateArrow.setVisibility(View.GONE);
        benefitRenewDateButton.setVisibility(View.GONE);
    }

    /**
     * Hides every row and both panels through hideAllViews before showing the four error views.
     * The RecyclerView and the list container keep their current state.
     */
    public final void showErrorMessage() {
        hideAllViews();
        errorMessageIcon.setVisibility(View.VISIBLE);
        errorMessageMain.setVisibility(View.VISIBLE);
        errorMessageAction.setVisibility(View.VISIBLE);
        errorMessageRefreshButton.setVisibility(View.VISIBLE);
    }

    public final void resetErrorMessage() {
        hideErrorMessageViews();
    }

    public final void hideErrorMessageViews() {
        errorMessageIcon.setVisibility(View.GONE);
        errorMessageMain.setVisibility(View.GONE);
        errorMessageAction.setVisibility(View.GONE);
        errorMessageRefreshButton.setVisibility(View.GONE);
    }

    /**
     * In this class it is reached only through updateBlockedLineDisplay, once all of that method's
     * conditions hold.
     */
    public final void showBlockedLineViews() {
        blockedLineMessageCaption.setVisibility(View.VISIBLE);
        blockedLineMessageText.setVisibility(View.VISIBLE);
        blockedLineButton.setVisibility(View.VISIBLE);
        blockedLineSpacer.setVisibility(View.VISIBLE);
    }

    public final void hideBlockedLineViews() {
        blockedLineMessageCaption.setVisibility(View.GONE);
        blockedLineMessageText.setVisibility(View.GONE);
        blockedLineButton.setVisibility(View.GONE);
        blockedLineSpacer.setVisibility(View.GONE);
    }

    public final void resetBlockedLine() {
        hideBlockedLineViews();
    }

    public final void hideAllViews() {
        hideAccountTypeViews();
        hideEmailViews();
        hidePaymentMethodViews();
        hideDueDateViews();
        hideBenefitRenewDateViews();
        hideErrorMessageViews();
        hideBlockedLineViews();
    }

    /* Button action ---------------------------------------------------------------------------------------------------- */

    public void openAccountTypeChange(boolean pushChangeAccountType) {
        // A push request, which comes from the pending contract flag in onEvent, always opens the
        // screen and skips canChangeAccountType. Its analytics event is sent unless one of
        // isProfileActivated, isCorporateSubsidiary or isTransferred holds and isCpfCnpjDocument
        // does not. A click request opens only when canChangeAccountType is true, and neither path
        // counts as a deep link.
        if (pushChangeAccountType) {
            if ((ProfileManager.INSTANCE.isProfileActivated() ||
                    ProfileManager.INSTANCE.isCorporateSubsidiary() ||
                     ProfileManager.INSTANCE.isTransferred()) &&
                        !ProfileManager.INSTANCE.isCpfCnpjDocument()){
                // do Nothing in this case
            } else {
                GoogleAnalyticsTracker.getInstance(context).trackEvent("AppValroBex-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Tipo-De-Conta");
            }
        } else if (!canChangeAccountType) {
            return;
        }

        openChangeAccountTypeFragment(pushChangeAccountType, false);
    }

    /**
     * Passes the current profile, which may be null, and both flags to ChangeAccountTypeFragment,
     * then adds it to the card's container. myAccountsFragment must be attached, since its
     * activity hosts the transaction.
     */
    public final void openChangeAccountTypeFragment(boolean pushChangeAccountType, boolean isOnlineDeepLink) {
        Bundle args = new Bundle();
        args.putSerializable("billingProfileDTO", billingProfile);
        args.putBoolean("pushChangeAccountType", pushChangeAccountType);
        args.putBoolean("isOnlineDeepLink", isOnlineDeepLink);

        final Fragment fragment = new ChangeAccountTypeFragment();
        fragment.setArguments(args);
        FragmentNavigator.addFragment(myAccountsFragment.getActivity(), "ChangeAccountType", fragment, R.id.myaccounts_container);
    }

    @OnClick(R.id.account_type_button)
    public void accountTypeButtonClick() {

        // Opens first and tracks afterwards, so the formatted event is sent even when the
        // permission check stops the screen from opening.
        openAccountTypeChange(false);

        GoogleAnalyticsTracker.getInstance(context).trackFormattedEvent("AppValroBex-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Tipo-De-Conta", "", true);
    }

    @OnClick(R.id.email_button)
    public void emailButtonClick() {

        // Both events are sent before openEmailChange, so they are recorded even when the e-mail
        // cannot be changed.
        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppValroBex-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Editar-Email-Cadastrado");
        trackEmailEdit();

        openEmailChange();
    }

    @OnClick(R.id.error_message_refresh_button)
    public void errorMessageRefreshButtonClick() {
        reloadBillingProfile();
    }

    @OnClick(R.id.blocked_line_buton)
    public void blockedLineButtonClick() {

        // The reconnect events are sent only for profiles that are none of activated, corporate
        // subsidiary or transferred, while the reactivation screen opens for every profile.
        if (!ProfileManager.INSTANCE.isProfileActivated() &&
                !ProfileManager.INSTANCE.isCorporateSubsidiary() &&
                !ProfileManager.INSTANCE.isTransferred()) {
            trackReconnectClick();
        }
        openReactivationFragment();
    }

    @OnClick(R.id.payment_method_button)
    public void paymentMethodButtonClick() {
        openPaymentMethodChange();
    }

    @OnClick(R.id.due_date_button)
    public void dueDateButtonClick() {
        // Checked live here, and again through canChangeDueDate inside openDueDateChange. The
        // screen opens only when both the current conditions and those at the last profile event
        // allow it, and tracking runs only after this first check passes.
        if (!isDueDateChangeEnabled()) {
            return;
        }

        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppValroBex-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Editar-Data-De-Vencimento");
        trackDueDateEdit();

        openDueDateChange();
    }

    /**
     * Needs billingProfileLoader from an earlier loadBillingProfile. Clearing billingProfile makes
     * any bind before the refreshed profile arrives return early, so the rows stay in the loading
     * state just shown.
     */
    public void reloadBillingProfile() {
        showAllLoading();

        // descarrega o profile antigo, pra dar publish num novo
        billingProfile = null;
        billingProfileLoader.refresh();
    }

    public final void openEmailChange() {
        if (!canChangeEmail) return;

        // Requires billingProfile to be non-null once canChangeEmail is true. With
        // hasSimEligibility the confirmation dialog receives the e-mail, the loader and this
        // holder. Otherwise RequestInProgressFragment is passed, with the change-e-mail title and
        // message strings, to addOrFindFragment under its own tag.
        if (billingProfile.hasSimEligibility()) {
            final Bundle b = new Bundle();
            b.putString("email", email);
            ConfirmEmailFragmentMyAccounts emailChangeFragment = new ConfirmEmailFragmentMyAccounts();
            emailChangeFragment.setArguments(b);
            emailChangeFragment.setBillingProfileBO(billingProfileLoader);
            emailChangeFragment.show(this.myAccountsFragment.getActivity().getSupportFragmentManager(), "ConfirmEmailFragmentMyAccounts");
            emailChangeFragment.setAccountInfoHolder(this);
        } else {
            Bundle args = new Bundle();
            args.putSerializable("title", context.getString(R.string.change_email_title));
            args.putSerializable("message", context.getString(R.string.request_in_progress_change_email_message));
            final Fragment fragment = new RequestInProgressFragment();
            fragment.setArguments(args);
            FragmentNavigator.addOrFindFragment(this.myAccountsFragment.getActivity(), "RequestInProgressFragment", fragment, R.id.myaccounts_container);
        }
    }

    public void openPaymentMethodChange() {

        if (!isPaymentMethodChangeEnabled()) {
            return;
        }

        final Fragment fragment = new ChangePaymentTypeFragment();
        Bundle args = new Bundle();

        args.putSerializable("billingProfileDTO", billingProfile);
        // billingProfilePaymentType falls back to an empty string when either the profile or its
        // payment method is null. The serialized profile itself may also be null.
        args.putString("billingProfilePaymentType", billingProfile == null ? "" : (billingProfile.getPaymentMethod() == null ? "" : billingProfile.getPaymentMethod().getDesc()));
        fragment.setArguments(args);

        // Both trackers record before the screen is added, and only after the permission check has
        // passed.
        paymentTypeState.trackPaymentMethodSegment();
        paymentMethodState.trackPaymentMethod();
        FragmentNavigator.addFragment(this.myAccountsFragment.getActivity(), "ChangePaymentTypeFragment", fragment, R.id.myaccounts_container);
    }

    public final void openDueDateChange() {
        if (!canChangeDueDate) return;
        final Fragment fragment = new ChangeDueDateFragment();
        Bundle args = new Bundle();
        args.putSerializable("billingProfileDTO", billingProfile);
        // The billingProfilePaymentType key carries the due day here and is empty only when no
        // loader exists. The fragment is added under the same tag that the payment method screen
        // uses.
        args.putString("billingProfilePaymentType", billingProfileLoader == null ? "" : billingProfile.getDueDateDay());
        fragment.setArguments(args);
        FragmentNavigator.addFragment(this.myAccountsFragment.getActivity(), "ChangePaymentTypeFragment", fragment, R.id.myaccounts_container);
    }

    public final void openReactivationFragment() {
        final Fragment fragment = new ReactivationFragment();
        Bundle args = new Bundle();
        // Always passes calledFromMyAccounts as true; no profile data goes with it.
        args.putBoolean("calledFromMyAccounts", true);
        fragment.setArguments(args);
        FragmentNavigator.addFragment(this.myAccountsFragment.getActivity(), "ReactivationFragment", fragment, R.id.myaccounts_container);
    }

    /* AnalyticsTracker ------------------------------------------------------------------------------------------------- */

    public final void trackDueDateEdit() {
        AnalyticsTracker.getInstance(context).trackParameters("Disparos", "Minhas-Contas:Dados-Cadastrais-Vencimento-Editar", "Minhas-Contas", "events_app");
    }

    public final void trackEmailEdit() {
        AnalyticsTracker.getInstance(context).trackParameters("Disparos", "Minhas-Contas:Dados-Cadastrais-Email-Cadastrado-Editar", "Minhas-Contas", "events_app");
    }

    public final void trackReconnectTap() {
        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppValroBex-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Religa-em-Confianca");
    }

    public final void trackReconnectInterception() {
        AnalyticsTracker.getInstance(context).trackParameters("Disparos", "Minhas-Contas:Interceptacao-Religa-Em-Confianca", "Minhas-Contas", "events_app");
    }

    public final void trackReconnectClick() {
        // Sends the tap event and then the interception event. blockedLineButtonClick calls it
        // only for the profiles it allows.
        trackReconnectTap();
        trackReconnectInterception();
    }
    /* Queries ---------------------------------------------------------------------------------------------------------- */

    public void loadBillingProfile(int pageNumber) {
        // descarrega o profile antigo, pra dar publish num novo
        billingProfile = null;

        try {
            // Each call replaces any previous controller with a new one. When the controller
            // already holds a profile, the DTO is posted at once and reaches
            // onEvent(BillingProfileDTO) in this and any other subscriber. Otherwise refresh
            // starts a request whose answer returns through onEventMainThread(BillingProfile).
            billingProfileLoader = new BillingProfileController(this.context);

            // The controller's loadBillingProfile is called twice, once to test for a profile and
            // once to wrap it.
            if (billingProfileLoader.loadBillingProfile() != null) {
                EventBus.getDefault().post(new BillingProfileDTO(billingProfileLoader.loadBillingProfile()));
            } else {

                billingProfileLoader.refresh();
            }

        } catch (Exception e) {
            // Any failure while creating the controller or loading is only reported to the crash
            // reporter, and billingProfile stays null.
            CrashReporter.recordException(e);
        }
    }

    /* Pushes ----------------------------------------------------------------------------------------------------------- */

    // do loadBillingProfile
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void onEvent(BillingProfileDTO billingProfile) {
        Logger2.tag(MyAccountInfoViewHolder.class.getSimpleName()).log("onEvent(BillingProfileDTO)");

        // This runs on the posting thread, and bindBillingProfile touches views, so the DTO must
        // be posted from the main thread.
        this.billingProfile = billingProfile;
        // Module properties are attached to the profile before the permission checks read it.
        this.billingProfile.setAccountTypeProperties(this.changeAccountTypeModule);
        this.billingProfile.setPaymentMethodProperties(this.paymentMethodModule);

        // The flags are computed before bindBillingProfile, which reads canChangeAccountType and
        // canChangeEmail.
        this.canChangeAccountType = canChangeAccountType(billingProfile);
        this.canChangeEmail = isEmailChangeEnabled();
        this.canChangeDueDate = isDueDateChangeEnabled();

        bindBillingProfile();

        // Per event, only the first pending flag in the order charges, contract, payment info is
        // acted on and cleared, and any other set flag waits for the next profile event. For
        // example, with both charges and contract set, this event opens the payment method screen
        // and the next one opens the account type screen.
        if (myAccountsFragment.getHasCharges()) {
            openPaymentMethodChange();
            myAccountsFragment.setHasCharges(false);
        } else if (myAccountsFragment.getHasContract()) {
            openAccountTypeChange(true);
            myAccountsFragment.setHasContract(false);
        } else if (myAccountsFragment.getHasPaymentInfo()) {
            handleAccountTypeAction();
            myAccountsFragment.setHasPaymentInfo(false);
        }
    }

    /** The server's billing profile that this card's loader asked for (as ApiClient posts it): the loader stores it and posts its DTO. */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void onEventMainThread(BillingProfile response) {
        // billingProfileLoader must already exist, so this relies on loadBillingProfile having
        // created it; EventBus delivers this method on the main thread.
        billingProfileLoader.onBillingProfileReceived(response);
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void onEvent(DataMyUsageDTO dto) {
        Logger2.tag(MyAccountInfoViewHolder.class.getSimpleName()).log("onEvent(DataMyUsageDTO)" + dto.toString());

        // Rebinds from the stored profile; before the first profile event, or after a reload, the
        // bind returns without change.
        bindBillingProfile();
    }

    /**
     * Sends the account type event for profiles that are none of activated, corporate subsidiary
     * or transferred, and without a profile does nothing more. With a profile it records the
     * digital-account page view, then either shows one of two blocking dialogs or opens the
     * account type screen as a push deep link.
     */
    public void handleAccountTypeAction() {
        if (!ProfileManager.INSTANCE.isProfileActivated() &&
                !ProfileManager.INSTANCE.isCorporateSubsidiary() &&
                !ProfileManager.INSTANCE.isTransferred()) {
            GoogleAnalyticsTracker.getInstance(context).trackEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                    "{SEGMENT}-Tipo-De-Conta");
        }

        if (billingProfile != null) {
            trackDigitalAccountScreen();

            boolean isAccountType3 = billingProfile.isAccountType3(billingProfile.getBillingType().getDesc());
            boolean isEligibility3 = billingProfile.hasEligibility3Sim() && billingProfile.hasDebitBillingType();

            // The account type 3 test wins over the eligibility test. The screen opens only when
            // the profile has eligibility 3 SIM and a debit billing type and is not account type
            // 3.
            if (isAccountType3) {
                // bloqueado para conta digital
                showDigitalAccountDialog();

            } else if (!isEligibility3) {
                // bloqueado para inclusao em debito
                showEligibilityDialog();

            } else {
                // push para avancar para o change-account-type
                openChangeAccountTypeFragment(true, true);
            }
        }
    }

    /** The line's reconnection answer (as ApiClient posts it) goes to the card's ReactivationManager, which posts its eligibility. */
    public void onEvent(ReactivationResponse response) {
        dataHelper.handleReactivation(response);
    }

    public void onEvent(UnblockEligibilityDecorator unblockEligibilityDecorator) {
        Logger2.tag(MyAccountInfoViewHolder.class.getSimpleName()).log("onEvent(UnblockEligibilityDecorator): decorator is null? " + String.valueOf(unblockEligibilityDecorator == null));

        this.unblockEligibility = unblockEligibilityDecorator;

        // A null decorator or an isCpfCnpjDocument profile hides the panel. Otherwise
        // updateBlockedLineDisplay still applies its reactivation-window and eligibility checks
        // before showing it.
        if(unblockEligibilityDecorator != null && !ProfileManager.INSTANCE.isCpfCnpjDocument()) {
            updateBlockedLineDisplay(true);
        } else {
            updateBlockedLineDisplay(false);
        }
    }


    /* Profile Permissao ------------------------------------------------------------------------------------------------ */

    public final boolean canChangeAccountType(BillingProfileDTO billingProfileDTO) {

        String segmentCode = ProfileManager.getSegmentCode();
        // For isCpfCnpjDocument profiles the module only has to be active; for others it must be
        // active for the segment code. The billing-type check is reached only when that part
        // holds.
        boolean hasModule = (changeAccountTypeModule != null &&
                (ProfileManager.INSTANCE.isCpfCnpjDocument() ?
                        changeAccountTypeModule.isActive() :
                        changeAccountTypeModule.isActive(segmentCode))) &&
                billingProfileDTO.isBillingTypeEnabled();
        boolean hasEligibilty3BlockCode = (billingProfileDTO != null && billingProfileDTO.hasEligibility3BlockCode());
        boolean hasMultiplierBillingTypes = (billingProfileDTO != null && billingProfileDTO.getBillingTypes().size() > 1);
        boolean hasEligibility3Sim = (billingProfileDTO != null && billingProfileDTO.hasEligibility3Sim());
        // Permission then needs the eligibility 3 block code, or more than one billing type
        // together with eligibility 3 SIM. Example: with an active module and an enabled billing
        // type, no block code, two billing types and SIM give true, while one billing type gives
        // false.
        boolean hasPermission = hasModule && (hasEligibilty3BlockCode || (hasMultiplierBillingTypes && hasEligibility3Sim));

        return hasPermission;
    }

    public final boolean isDueDateChangeEnabled() {
        final Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("due-date");
        boolean hasModule = module != null && module.isActive();
        // Uses & rather than &&, so every term is evaluated, including the configuration lookup in
        // isDueDateProfileAllowed, and each profile term guards against null on its own. Example:
        // an active module, an eligibility 1 code, three due dates, eligibility 1 SIM and an
        // allowed segment give true; a single due date gives false.
        boolean hasAdditionalConditions =
                (this.billingProfile != null && this.billingProfile.hasEligibility1Code()) &
                        (this.billingProfile != null && this.billingProfile.getDueDateList().size() > 1) &
                        (this.billingProfile != null && this.billingProfile.hasEligibility1Sim()) &
                        (isDueDateProfileAllowed());
        return hasModule && hasAdditionalConditions;
    }

    public final boolean isEmailChangeEnabled() {
        // Depends only on the change-email module, not on the profile.
        final Module module = ConfigManager.getInstance(context).getConfig2().getModuleByName("change-email");

        return module != null && module.isActive();
    }

    public final boolean isPaymentMethodChangeEnabled() {
        // Corporate subsidiaries are checked against the EXP segment instead of their own segment
        // code, and a missing module counts as disabled.
        String segmentCode = ProfileManager.INSTANCE.isCorporateSubsidiary() ? "EXP" : ProfileManager.getSegmentCode();
        boolean activedPaymentMethodModule = paymentMethodModule != null && paymentMethodModule.isActive(segmentCode);
        return activedPaymentMethodModule;
    }

    public final boolean isDueDateProfileAllowed() {
        try {
            // Any exception while reading the due-date module's profile list, such as a missing
            // module, yields false. A null list, or a segment code not in the list, also yields
            // false.
            List<String> profiles = ConfigManager.getInstance(context).getConfig2().getModuleByName("due-date").getProfilesList();
            ProfileManager.INSTANCE.getCurrentProfile();
            if (profiles != null && profiles.contains(ProfileManager.getSegmentCode())) {
                return true;
            }

        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /* Dialogs ---------------------------------------------------------------------------------------------------------------*/

    public final void showEligibilityDialog() {
        // Casts context to MainActivity for both the builder and the fragment manager, so this
        // needs a MainActivity context. The dialog is kept in shownDialog so that dismiss can
        // close it.
        final AppDialog2.Builder builder = new AppDialog2.Builder(R.string.online_bill_title, R.string.mensagem_account_elegibility);
        final AppDialog2 eligibilityDialog = builder.setActivity((MainActivity) context)
                .setIconResid(R.drawable.icn_feedback_alert)
                .setConfirmListener(builder::enableAndShow).build();
        eligibilityDialog.show(((MainActivity) context).getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
        shownDialog = eligibilityDialog;
    }

    public final void showDigitalAccountDialog() {
        // Built the same way as the eligibility dialog but with the digital account message. Both
        // dialogs use the tag dialogChangePaymentType, and each overwrites shownDialog.
        final AppDialog2.Builder builder = new AppDialog2.Builder(R.string.online_bill_title, R.string.mensagem_account_digital);
        final AppDialog2 digitalAccountDialog = builder.setActivity((MainActivity) context)
                .setIconResid(R.drawable.icn_feedback_alert)
                .setConfirmListener(builder::enableAndShow).build();
        digitalAccountDialog.show(((MainActivity) context).getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
        shownDialog = digitalAccountDialog;
    }

    /* Request And Response ---------------------------------------------------------------------------------------------------*/


    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void onEvent(RequestCallBackError requestCallBackError) {
        Logger2.tag(MyAccountInfoViewHolder.class.getSimpleName()).log("onEvent(RequestCallBackError): requestCallBackError.getServiceNameCalled() = " + requestCallBackError.getServiceNameCalled());

        // Only two services are handled: a billing profile failure replaces the card with the
        // error panel, and a reactivation failure hides the blocked-line panel. Errors from any
        // other service are ignored.
        switch (requestCallBackError.getServiceNameCalled()) {
            case "requestBillingProfile":
                showErrorMessage();
                break;
            case "requestReactivation":
                updateBlockedLineDisplay(false);
                break;
        }
    }


    /** The account dialog this holder showed last (eligibility or digital account); dismiss() closes it. */
    private AppDialog2 shownDialog;

    /**
     * Closes the dialog only while it is still added, using dismissAllowingStateLoss so the call
     * also works after the activity has saved its state. The reference is cleared either way, so a
     * second call does nothing.
     */
    public void dismiss() {
        if (shownDialog != null && shownDialog.isAdded()) {
            shownDialog.dismissAllowingStateLoss();
        }
        shownDialog = null;
    }
}
