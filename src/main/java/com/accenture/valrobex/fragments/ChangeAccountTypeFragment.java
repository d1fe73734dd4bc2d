/*
 * Lets the user pick a new bill type for a billing profile and submits the change. onCreate reads
 * the profile and the deep-link flags from the arguments and registers on the EventBus.
 * onViewCreated fills the ListView through ChangeAccountTypeAdapter, whose callbacks report the
 * current type and the selected row label. Confirming opens an online-bill or detail/summary
 * dialog, and the dialog built by showConfirmationDialog leads to confirmAccountChange, which
 * either sends the update or first offers automatic debit. The server answer comes back to onEvent
 * as a ResponseBillingProfilePut or a RequestCallBackError, which dismiss the open dialogs, show
 * success or error and report analytics.
 */
package com.accenture.valrobex.fragments;

import com.accenture.meutim.fragments.DetailSummaryBillDialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import app.analytics.planchange.PlanChangeTracker;
import app.balancehistory.ConfigManager;
import app.balancehistory.BillingProfileController;
import app.balancehistory.BillingEligibilityResolver;
import app.dialog.AppDialog2;
import app.dialog.BaseFragment;
import app.mirazo.ScreenTracker;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import timber.log.Timber;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.ChangeAccountTypeAdapter;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.BankPut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.rest.RequestCallBackError;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.selnenix.presentation.view.fragment.SelneNixFragment;

import de.greenrobot.event.EventBus;

/**
 * Listens both to the adapter (current type, selected label, cleared selection) and to dialogs.
 * selectedAccountLabel, billingProfile, loadingDialog and the two bill dialogs are shared state
 * that most handlers dereference directly, so they must be set before those handlers run.
 */
public class ChangeAccountTypeFragment extends BaseFragment
        implements ReusableDialog.DialogActionListener, ChangeAccountTypeAdapter.ChangeAccountTypeListener {


    @Bind(R.id.account_types)
    public ListView accountTypes;

    @Bind(R.id.confirm_change_account_type_button)
    public Button confirmChangeAccountTypeButton;

    @Bind(R.id.change_account_type_progress)
    public ProgressBar changeAccountTypeProgress;

    @Bind(R.id.txtChangeAccountInfo)
    public TextView txtChangeAccountInfo;

    @Bind(R.id.txtChangeAccountNotEligible)
    public TextView txtChangeAccountNotEligible;

    @Bind(R.id.viewFirstLine)
    public View viewFirstLine;

    @Bind(R.id.viewFirstSeparatorList)
    public View viewFirstSeparatorList;

    public String lastMessage = "";

    /**
     * Set true after a successful update response and false after a failed one.
     */
    public boolean changeSucceeded;
    /**
     * Message for the next success or error dialog; onEvent sets it before showSuccessDialog reads
     * it.
     */
    public String dialogMessage;
    /**
     * Holds the chosen row as a 1-based index, so row 0 is stored as 1.
     */
    public int selectedPosition;
    /**
     * Label TextView of the chosen row; its text picks the bill dialog kind, the analytics labels
     * and the confirmation message.
     */
    public TextView selectedAccountLabel;

    public BillingProfileController billingProfileService;
    public BillingProfileDTO billingProfile;
    public ScreenTracker screenTracker;
    public PlanChangeTracker changeAccountTracker;

    /**
     * These four hold empty instances from onCreate; sendBillingProfileUpdate replaces
     * billingProfilePut and contractPut with fresh ones on each call.
     */
    public ContractBillingProfilePut contractBillingProfilePut;
    public ContractPut contractPut;
    public BankPut bankPut;
    public BillingProfilePut billingProfilePut;

    /**
     * Each show method clears the other reference, so right after a bill dialog is shown only one
     * of these is non-null; the response handlers dismiss whichever is set.
     */
    public DetailSummaryBillDialog detailSummaryBillDialog;
    public OnlineBillDialog onlineBillDialog;

    public ChangeAccountTypeAdapter accountTypeAdapter;

    /**
     * Assigned only in showConfirmationDialog, yet confirmAccountChange, onCancelChange and both
     * response handlers use it, so that dialog must be built first.
     */
    public AppDialog2.Builder loadingDialog;

    public BillingEligibilityResolver billingHelper;
    public boolean itemClicked = false;

    public boolean fromPushNotification = false;
    /**
     * Copies the host's deep-link-via-welcome flag at onCreate; together with openedFromDeepLink
     * it decides isOnlineFlow.
     */
    public boolean fromMainActivity;
    public boolean openedFromDeepLink = false;

    public boolean declinedDebitAutomatic = false;
    /**
     * Analytics type suffix: it becomes "Conta-Resumida" only for a "Resumida" label and otherwise
     * keeps its previous value, which starts empty.
     */
    public String analyticsAccountType = "";

    /**
     * Asks the adapter for position 0 with no view to recycle, so the result need not be the row
     * already on screen. Returns null when there is no adapter or when it has no items.
     */
    public static View getFirstItemView(ListView listView) {
        Adapter adapter = listView.getAdapter();

        if (adapter == null) {
            return null;
        }

        View view = null;
        for (int i = 0; i < adapter.getCount(); ++i) {
            if (i == 0) {
                view = adapter.getView(i, view, listView);
            }
        }

        return view;
    }

    /**
     * Consumes every key event: actions other than key-down are swallowed, and a back key-down
     * pops this fragment through FragmentNavigator.
     */
    private boolean onBackKey(View v, int keyCode, android.view.KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentNavigator.popFragment(getActivity(), this.getId());
        }
        return true;
    }

    private void confirmAccountChange(final ContractBillingProfilePut prv) {

        // Shows the loading state on the confirmation dialog before any request starts.
        loadingDialog.showLoading(true);

        com.accenture.valrobex.model.appSetup.Module debitCardAutoModule =
                ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("debit-card-auto");

        com.accenture.valrobex.model.appSetup.Module paymentMethodModule =
                ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("payment-method");

        // The debit-automatic offer appears only when the contract has an email and the
        // "debit-card-auto" and "payment-method" config modules are both active for the user's
        // segment. The profile's event-2 description must also be "SIM", the profile must have a
        // direct-debit payment method, and the payment method code must be neither "1" nor "3". In
        // every other case the update is sent at once, and analytics follow either branch.
        if (prv != null && prv.getEmail() != null
                && debitCardAutoModule != null && debitCardAutoModule
                .isActive(ProfileManager.getSegmentCode())
                && paymentMethodModule != null && paymentMethodModule
                .isActive(ProfileManager.getSegmentCode())) {
            if (billingProfile != null && billingHelper.getEvent2Description(billingProfile)
                    .equals("SIM") && billingProfile.hasDirectDebitPaymentMethod()) {

                // The description falls back to empty when the module has no properties or no key
                // for this segment; for segment code X the key read is "description-debit-card-X".
                String description = "";
                if (debitCardAutoModule.getPropertiesMap() != null && debitCardAutoModule
                        .getPropertiesMap()
                        .containsKey(
                                "description-debit-card-" + ProfileManager
                                        .getSegmentCode())) {
                    description = debitCardAutoModule.getPropertiesMap().get(
                            "description-debit-card-" + ProfileManager
                                    .getSegmentCode());
                }

                if (!billingProfile.getPaymentMethod().getCode().equals("1") && !billingProfile
                        .getPaymentMethod().getCode().equals("3")) {
                    showDebitAutomaticDialog(prv, description);
                } else {
                    sendBillingProfileUpdate(prv);
                }
            } else {
                sendBillingProfileUpdate(prv);
            }
        } else {
            sendBillingProfileUpdate(prv);
        }

        // The online-flow event is sent only when both deep-link flags hold.
        if (isOnlineFlow()) {
            GoogleAnalyticsTracker.getInstance(getActivity().getApplicationContext())
                    .trackEventWithLabel("AppValroBex-{SEGMENT}-Home",
                            "{SEGMENT}-Conta-Online",
                            "{SEGMENT}-Alterar");
        }

        if (selectedAccountLabel.getText().toString().equalsIgnoreCase("Resumida")) {
            analyticsAccountType = "Conta-Resumida";
        }

        // A "Resumida" label gives "Alterar-Tipo-De-Conta:Conta-Resumida-Alterar"; any other label
        // on a first call leaves the type part empty, giving "Alterar-Tipo-De-Conta:-Alterar".
        String gaLabel =
                "Alterar-Tipo-De-Conta:" + analyticsAccountType + "-Alterar";
        AnalyticsTracker.getInstance(getContext()).trackEncodedEvent("Disparos",
                gaLabel, "events_app");
    }

    /**
     * Cancel action of the confirmation dialog: reports the cancel with the same labels as
     * confirmAccountChange, then calls enableAndShow on loadingDialog.
     */
    private void onCancelChange() {
        if (isOnlineFlow()) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home",
                    "{SEGMENT}-Conta-Online", "{SEGMENT}-Cancelar");
        }

        if (selectedAccountLabel.getText().toString().equalsIgnoreCase("Resumida")) {
            analyticsAccountType = "Conta-Resumida";
        }

        String gaLabel =
                "Alterar-Tipo-De-Conta:" + analyticsAccountType + "-Cancelar";
        AnalyticsTracker.getInstance(getContext()).trackEncodedEvent("Disparos",
                gaLabel, "events_app");

        loadingDialog.enableAndShow();
    }

    /**
     * Close action of the error dialog: popFragment runs twice with this fragment's id, then the
     * host accounts list is refreshed and confirm is re-enabled.
     */
    private void onErrorDialogDismissed() {
        GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Conta-Online", "{SEGMENT}-Fechar");
        FragmentNavigator.popFragment(getActivity(), this.getId());
        FragmentNavigator.popFragment(getActivity(), this.getId());
        refreshMainActivity();
        confirmChangeAccountTypeButton.setEnabled(true);
    }

    /**
     * Same steps as onErrorDialogDismissed, but the event is tracked with the application context.
     */
    private void onSuccessDialogDismissed() {
        GoogleAnalyticsTracker.getInstance(getActivity().getApplicationContext())
                .trackEventWithLabel("AppValroBex-{SEGMENT}-Home",
                        "{SEGMENT}-Conta-Online",
                        "{SEGMENT}-Fechar");
        FragmentNavigator.popFragment(getActivity(), this.getId());
        FragmentNavigator.popFragment(getActivity(), this.getId());
        refreshMainActivity();
        confirmChangeAccountTypeButton.setEnabled(true);
    }


    /**
     * Confirm action of the debit-automatic dialog. It passes the profile and the contract email
     * to SelneNixFragment and closes both dialogs. It also unregisters from the EventBus before
     * navigating, so this fragment receives no further update events. Nothing happens unless the
     * event-2 description is "SIM".
     */
    private void openBankingProfile(final ContractBillingProfilePut prv) {
        if (billingProfile != null && billingHelper.getEvent2Description(billingProfile)
                .equals("SIM")) {
            Fragment fragment = new SelneNixFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("billingProfileDTO", billingProfile);
            bundle.putSerializable("stimulusByOnlineAccountEmail", prv.getEmail());
            bundle.putBoolean("stimulusByOnlineAccount", true);
            fragment.setArguments(bundle);

            loadingDialog.dismiss2();
            onlineBillDialog.dismiss();

            EventBus.getDefault().unregister(this);

            FragmentNavigator.addOrFindFragment(getActivity(),
                    "SelneNixFrag",
                    fragment,
                    R.id.myaccounts_container);
        }
    }

    /**
     * Cancel action of the debit-automatic dialog: the update is still sent with the contract as
     * chosen, and the refusal is recorded in declinedDebitAutomatic.
     */
    private void declineDebitAutomatic(AppDialog2.Builder dialog,
                                       ContractBillingProfilePut prv) {
        dialog.dismiss2();
        sendBillingProfileUpdate(prv);
        declinedDebitAutomatic = true;
    }

    /**
     * Sizes the list so every row shows without scrolling. Each row is measured with the list's
     * width in an unspecified spec, the heights are summed, and one divider is added between each
     * pair of rows. For example, three rows of 48 px with a 2 px divider give 144 + 2×2 = 148 px.
     * Does nothing when there is no adapter.
     */
    public static void adjustListViewHeight(ListView listView) {
        Adapter mAdapter = listView.getAdapter();

        if (mAdapter == null) {
            return;
        }

        int totalHeight = 0;
        View mView = null;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.UNSPECIFIED);

        for (int i = 0; i < mAdapter.getCount(); i++) {
            mView = mAdapter.getView(i, mView, listView);

            if (i == 0) {
                mView.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
            mView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            //Get 'mView' height and add to 'totalHeight'
            totalHeight += mView.getMeasuredHeight();
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = totalHeight + (listView
                .getDividerHeight() * (mAdapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
    }

    /**
     * Refreshes only when the host is MainActivity and it has an accounts fragment; otherwise it
     * does nothing.
     */
    public void refreshMainActivity() {
        if (isMainActivity() && ((MainActivity) getActivity()).getAccountsFragment() != null) {
            ((MainActivity) getActivity()).getAccountsFragment()
                    .refreshAccountHolder();
        }
    }

    /**
     * INVISIBLE keeps the hidden widgets' space in the layout; viewFirstLine is left as it is.
     */
    public final void hideViews() {
        txtChangeAccountInfo.setVisibility(View.INVISIBLE);
        accountTypes.setVisibility(View.INVISIBLE);
        confirmChangeAccountTypeButton.setVisibility(View.INVISIBLE);
        changeAccountTypeProgress.setVisibility(View.INVISIBLE);
        viewFirstSeparatorList.setVisibility(View.INVISIBLE);
    }

    public final boolean isMainActivity() {
        return getActivity() != null && getActivity() instanceof MainActivity
                && getActivity() != null;
    }

    /**
     * Both flags are set in onCreate; they stay as they are when the host's deep-link flag is
     * cleared after a response.
     */
    public final boolean isOnlineFlow() {
        return fromMainActivity && openedFromDeepLink;
    }

    @Override
    public void bindViews() {
    }

    @Override
    public void loadContent() {
    }

    /**
     * Adapter callback for a cleared selection: only confirm is re-enabled, and the chosen label
     * is kept.
     */
    @Override
    public void onSelectionCleared() {
        confirmChangeAccountTypeButton.setEnabled(true);

    }

    @Override
    public void onPositionSelected(int position) {

    }

    @Override
    public void onConfirm(int id) {

    }

    /**
     * A profile with the eligibility-3 block code counts as a pending change, and onCreateView
     * then returns the waiting layout.
     */
    public final boolean hasPendingRequest(BillingProfileDTO dto) {
        return dto != null && dto.hasEligibility3BlockCode();
    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events. Any
     * exception, such as a null view before onCreateView, is printed and the listener is not
     * attached.
     */
    public final void attachBackKeyListener(final Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(
                    (v, keyCode, event) -> onBackKey(v,
                            keyCode,
                            event));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes "CONTA DETALHADA" when the label matches account type 2 and "CONTA RESUMIDA"
     * otherwise, together with the profile. This dialog is shown through the activity's framework
     * FragmentManager, while the AppDialog2 dialogs use the support manager.
     */
    public final void showDetailSummaryBillDialog() {
        onlineBillDialog = null;

        Bundle args = new Bundle();
        if (billingProfile.isAccountType2(selectedAccountLabel.getText().toString())) {
            args.putString("accountType", "CONTA DETALHADA");
        } else {
            args.putString("accountType", "CONTA RESUMIDA");
        }
        args.putSerializable("billingProfileDTO", billingProfile);

        detailSummaryBillDialog = new DetailSummaryBillDialog();
        detailSummaryBillDialog.setFragment(this);
        detailSummaryBillDialog.setHostActivity(getActivity());
        detailSummaryBillDialog.setArguments(args);
        detailSummaryBillDialog.show(getActivity().getFragmentManager(),
                "DETAIL_SUMMARY_BILL_DIALOG");
    }

    /**
     * Clears the detail dialog reference first so the response handlers dismiss this one; a
     * missing email is passed as an empty string.
     */
    public final void showOnlineBillDialog() {
        detailSummaryBillDialog = null;

        Bundle args = new Bundle();
        args.putString("email",
                billingProfile.getEmail() != null ? billingProfile.getEmail()
                        : "");

        onlineBillDialog = new OnlineBillDialog();
        onlineBillDialog.setChangeAccountTypeFragment(this);
        onlineBillDialog.setActivity(getActivity());
        onlineBillDialog.setArguments(args);

        onlineBillDialog.show(getActivity().getFragmentManager(),
                "ONLINE_BILL_DIALOG");
    }


    /**
     * Disables confirm and shows progress, then opens the online bill dialog for an account-type-3
     * label and the detail/summary dialog otherwise. showConfirmButton then restores the button
     * and re-enables the list. An exception, such as from a null label, is printed and leaves the
     * button disabled with progress visible.
     */
    public void showBillDialog() {
        confirmChangeAccountTypeButton.setText("");
        confirmChangeAccountTypeButton.setEnabled(false);
        changeAccountTypeProgress.setVisibility(View.VISIBLE);
        try {
            if (billingProfile.isAccountType3(selectedAccountLabel
                    .getText()
                    .toString())) {
                showOnlineBillDialog();
            } else {
                showDetailSummaryBillDialog();
            }
            showConfirmButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new BillingProfilePut carrying event codes 3 and 4 and the contract, then hands it
     * to the controller; the result arrives as one of the onEvent calls. The Google Analytics
     * event is sent only when the profile is not activated, using the sanitized label with spaces
     * turned into hyphens.
     */
    public void sendBillingProfileUpdate(final ContractBillingProfilePut prv) {
        billingProfilePut = new BillingProfilePut();
        contractPut = new ContractPut();
        contractPut.setContractBillingProfilePut(prv);
        billingProfilePut.getEventList().add(3);
        billingProfilePut.getEventList().add(4);
        billingProfilePut.setContract(contractPut);
        billingProfileService.updateBillingProfile(billingProfilePut);
        if (!ProfileManager.INSTANCE.isProfileActivated()) {
            // A missing label or missing text gives an empty label part.
            String SELECTED_ACCOUNT_LABEL = selectedAccountLabel != null
                    && selectedAccountLabel.getText() != null ? selectedAccountLabel
                    .getText()
                    .toString() : "";
            String gascreenOverlay = String.format("{SEGMENT}-%1$s", AppUtils2.sanitizeLabel(
                    SELECTED_ACCOUNT_LABEL)
                    .replaceAll(" ", "-"));
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Minhas-Contas",
                    "{SEGMENT}-Alterar-Tipo-De-Conta-Confirmar", gascreenOverlay);
        }
    }

    public void trackScreenView() {
        this.screenTracker.trackScreenClose(getString(R.string.screen_name_alterar_tipo_conta));
    }

    public final void trackConfirmClick() {
        String selectedAccountString = AppUtils2.encodeLabel(selectedAccountLabel.getText().toString());
        GoogleAnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackFormattedEvent(
                "AppValroBex-{SEGMENT}-Minhas-Contas",
                "{SEGMENT}-Alterar-Tipo-de-Conta-Confirmar",
                String.format("{SEGMENT}-%1$s",
                        selectedAccountString), true);
    }

    /**
     * The bill dialog opens before both analytics calls, and those calls read
     * selectedAccountLabel, so it must already be set.
     */
    @OnClick(R.id.confirm_change_account_type_button)
    public void confirmClick() {
        showBillDialog();
        trackConfirmation();
        trackConfirmClick();
    }

    //check eligibility method
    public void checkEligibility() {
        // Only a non-null profile that lacks eligibility-3 "SIM" shows the refusal text, which is
        // the not-eligible message followed by the eligibility-3 description, and hides the other
        // widgets. A null profile leaves the screen as it is.
        if (billingProfile != null && !billingProfile.hasEligibility3Sim()) {
            txtChangeAccountNotEligible.setVisibility(View.VISIBLE);
            txtChangeAccountNotEligible.setText(String.format("%s %s",
                    getResources()
                            .getString(R.string.message_can_not_change_account),
                    billingProfile.getEligibility3Desc()));
            hideViews();
        }
    }

    /**
     * Dialog close callback: pops through the fragment's own manager rather than
     * FragmentNavigator, then refreshes the host and re-enables confirm.
     */
    @Override
    public void onClose() {
        getFragmentManager().popBackStack();
        refreshMainActivity();
        confirmChangeAccountTypeButton.setEnabled(true);
    }

    /**
     * Restores the button text that showBillDialog cleared and hides the progress bar.
     */
    public void showConfirmButton() {
        confirmChangeAccountTypeButton.setVisibility(View.VISIBLE);
        changeAccountTypeProgress.setVisibility(View.INVISIBLE);
        confirmChangeAccountTypeButton.setText(getString(R.string.mensagem_confirm_data_change));
        accountTypes.setEnabled(true);
    }

    /**
     * Styles the included toolbar; its back arrow pops this fragment and refreshes the host
     * accounts list.
     */
    public final void setupToolbar(View v) {
        Toolbar tb = v.findViewById(R.id.simple_toolbar);
        TextView toolbarTxtTitle = tb.findViewById(R.id.toolbar_title);

        toolbarTxtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorDarkishBlue));
        toolbarTxtTitle.setText(R.string.change_account_type_title);
        tb.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        tb.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));
        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
                refreshMainActivity();
            }
        });
    }

    /**
     * Used for deep links: marks row 0 as chosen and opens the bill dialog without user input. On
     * a first call selectedPosition goes from 0 to 1, matching onItemClick's 1-based rule. The row
     * comes from getFirstItemView, so the list must have at least one item.
     */
    public void selectFirstItem() {

        View firstSelectableView = getFirstItemView(accountTypes);


        ImageView imageView = firstSelectableView.findViewById(R.id.change_account_type_image);


        imageView.setVisibility(View.VISIBLE);

        selectedAccountLabel = firstSelectableView.findViewById(R.id.change_account_type_label);

        selectedPosition += 1;

        confirmChangeAccountTypeButton.setEnabled(true);

        showBillDialog();
    }

    /**
     * Creates loadingDialog, which later calls depend on; the message names the current billing
     * type and the chosen label. Confirm runs confirmAccountChange with the contract, and cancel
     * runs onCancelChange.
     */
    public void showConfirmationDialog(final ContractBillingProfilePut prv) {

        loadingDialog = new AppDialog2.Builder(R.string.detail_summary_bill_change_bill_confirmation_title,
                getResources().getString(R.string.mensagem_confirmar_alteracao,
                        billingProfile.getBillingType().getDesc(),
                        selectedAccountLabel.getText().toString()));

        loadingDialog.setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_alert)
                .confirmLabel(R.string.mensagem_button_alterar)
                .disableEnabled()
                .setConfirmListener(() -> confirmAccountChange(prv))
                .cancelLabel(R.string.mensagem_button_cancelar)
                .setCancelListener(() -> onCancelChange())
                .build().show(getActivity().getSupportFragmentManager(), "dialogChange");
    }

    /**
     * Adapter callback that supplies the label of the preselected row.
     */
    @Override
    public void onSelectedLabelReady(final TextView selectedLabel) {
        this.selectedAccountLabel = selectedLabel;
    }

    /**
     * The error dialog hides its confirm button, so its cancel action, onErrorDialogDismissed, is
     * the only way out.
     */
    public final void showErrorDialog() {

        dialogMessage = getResources().getString(R.string.online_detail_summary_bill_error_message);

        AppDialog2 errorDialog = new AppDialog2.Builder(R.string.online_detail_summary_bill_error_title,
                dialogMessage).setActivity(getActivity()).setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm().enableAndShow().setCancelListener(() -> onErrorDialogDismissed())
                .build();

        errorDialog.show(getActivity().getSupportFragmentManager().beginTransaction(),
                "dialogChangePaymentType");

    }


    /**
     * Reads dialogMessage, so callers must set it first. An IllegalStateException while showing,
     * such as after the host's state is saved, is only logged, and no dialog appears.
     */
    public final void showSuccessDialog(final String protocol) {
        try {
            AppDialog2 successDialog = new AppDialog2.Builder(R.string.online_detail_summary_bill_success_title,
                    dialogMessage).setActivity(getActivity())
                    .setIconResid(R.drawable.icn_feedback_sucesso)
                    .hideConfirm()
                    .setProtocol(protocol)
                    .setCancelListener(() -> onSuccessDialogDismissed())
                    .build();

            successDialog.show(getActivity().getSupportFragmentManager().beginTransaction(),
                    "dialogChangePaymentType");
        } catch (final IllegalStateException e) {
            Timber.tag("IllegalStateException").d(e);
        }
    }

    /**
     * Confirm opens the bank profile screen, while cancel still sends the update through
     * declineDebitAutomatic.
     */
    public final void showDebitAutomaticDialog(final ContractBillingProfilePut prv, final String description) {
        AppDialog2.Builder dialog = new AppDialog2.Builder(getString(R.string.txt_banking_card_auto_debit_title), description);
        dialog.setActivity(getActivity())
                .disableConfirmable()
                .confirmLabel(R.string.txt_bank_profile_required)
                .cancelLabel(R.string.dont_want_change_to_debit_automatic)
                .setConfirmListener(() -> openBankingProfile(prv))
                .setCancelListener(() -> declineDebitAutomatic(dialog, prv))
                .build().show(getActivity()
                .getSupportFragmentManager().beginTransaction(),
                "dialogSelneNix");
    }

    /**
     * Casts the context to MainActivity, so another kind of host throws ClassCastException. The
     * label must match exactly: "Resumida" and "Conta online" have their own labels, and any other
     * text counts as Conta-Detalhada.
     */
    public void trackConfirmation() {
        MainActivity main = (MainActivity) getContext();
        if (main != null) {
            GoogleAnalyticsTracker.getInstance(getContext())
                    .trackEventWithLabel("AppValroBex-{SEGMENT}-Minhas-Contas",
                            "{SEGMENT}-Alterar-Tipo-de-Conta",
                            "{SEGMENT}-Confirmar");

            String gaLabel;
            switch (selectedAccountLabel.getText().toString()) {
                case "Resumida":
                    gaLabel =
                            "Alterar-Tipo-De-Conta:Conta-Resumida-Confirmar";
                    break;
                case "Conta online":
                    gaLabel =
                            "Alterar-Tipo-De-Conta:Conta-Online-Confirmar";
                    break;
                default:
                    gaLabel =
                            "Alterar-Tipo-De-Conta:Conta-Detalhada-Confirmar";
                    break;
            }

            AnalyticsTracker.getInstance(getContext()).trackEncodedEvent("Disparos",
                    gaLabel, "events_app");
        }
    }

    /**
     * Arguments must be present and the host must be MainActivity; "isOnlineDeepLink" is optional
     * and defaults to false. Helpers are created here, before the view exists, so onViewCreated
     * and the handlers can use them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        this.billingProfile = (BillingProfileDTO) b.getSerializable("billingProfileDTO");
        this.fromPushNotification = b.getBoolean("pushChangeAccountType");
        this.fromMainActivity = ((MainActivity) getContext()).isDeepLinkViaWelcome();

        if (b.containsKey("isOnlineDeepLink")) {
            this.openedFromDeepLink = b.getBoolean("isOnlineDeepLink");
        }

        this.billingProfileService = new BillingProfileController(getContext());
        this.billingProfilePut = new BillingProfilePut();
        this.bankPut = new BankPut();
        this.contractBillingProfilePut = new ContractBillingProfilePut();
        this.contractPut = new ContractPut();
        this.billingHelper = new BillingEligibilityResolver(getActivity());
        this.screenTracker = new ScreenTracker(requireContext());
        this.changeAccountTracker = new PlanChangeTracker();
        trackScreenView();
        // the profile's update answers arrive as events (onEvent), which onDestroy stops
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_change_account_type,
                container,
                false);
        View loadingView = inflater.inflate(R.layout.request_in_progress,
                container,
                false);

        // Both layouts are inflated, but widgets are bound from the main one, so the fields are
        // set even when the waiting layout is returned.
        ButterKnife.bind(this, mView);

        //Caso tenha pedido pendente, vai para a tela de aguarde
        if (hasPendingRequest(billingProfile)) {
            return loadingView;
        }

        return mView;
    }


    /**
     * Unbinds widgets and stops event delivery; openBankingProfile may already have unregistered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Success path: dismisses the open bill dialog and sets the success message before
     * showSuccessDialog reads it. It then closes the confirmation dialog, allowing state loss. In
     * the online flow it reports service event "19"/"2" with the protocol and clears the host's
     * deep-link flag.
     */
    public void onEvent(final ResponseBillingProfilePut response) {
        if (onlineBillDialog != null) {
            onlineBillDialog.dismiss();
        } else if (detailSummaryBillDialog != null) {
            detailSummaryBillDialog.dismiss();
        }
        dialogMessage = getResources().getString(R.string.online_detail_summary_bill_success_message);

        changeSucceeded = true;

        loadingDialog.getDialog2().dismissAllowingStateLoss();

        showSuccessDialog(response.getProtocol());

        if (isOnlineFlow()) {
            app.balancehistory.AnalyticsTracker
                    .getInstance(getContext())
                    .trackServiceEvent("19",
                            "2",
                            "Alteração de perfil de pagamento",
                            null,
                            response.getProtocol(),
                            null,
                            null,
                            AppUtils2.getDefaultParam());
            ((MainActivity) getContext()).setDeepLinkViaWelcome(false);
        }

        // Records the chosen label, the previous billing type and the protocol.
        changeAccountTracker.trackSuccess(selectedAccountLabel.getText().toString(),
                billingProfile.getBillingType().getDesc(),
                response.getProtocol());
        showConfirmButton();
        trackScreen(getString(R.string.screen_name_alterar_tipo_conta_sucesso));
    }

    /**
     * Ignored unless the profile is eligible. Shows the check mark on the tapped row and hides it
     * on the others, which are found with getChildAt, an index that counts laid-out rows. Tapping
     * position 2 stores selectedPosition 3. Confirm is enabled, then disabled again if the tapped
     * row's billing type equals the current one.
     */
    @OnItemClick(R.id.account_types)
    public void onItemClick(final int position, View view) {
        if (billingProfile != null && billingProfile.hasEligibility3Sim()) {
            itemClicked = true;
            for (int i = 0; i < accountTypeAdapter.getCount(); i++) {
                if (i == position) {
                    ImageView imageView = view.findViewById(R.id.change_account_type_image);
                    imageView.setVisibility(View.VISIBLE);
                    selectedAccountLabel = view.findViewById(R.id.change_account_type_label);
                    selectedPosition = position + 1;
                    confirmChangeAccountTypeButton.setEnabled(true);
                } else {
                    View v = accountTypes.getChildAt(i);
                    ImageView imageView = v.findViewById(R.id.change_account_type_image);
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            if (billingProfile.getBillingTypeDesc()
                    .equals(billingProfile.getBillingTypeDescAt(position))) {
                confirmChangeAccountTypeButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        attachBackKeyListener(this);
    }

    @Override
    public void onViewCreated(final View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        changeAccountTypeProgress.setVisibility(View.INVISIBLE);

        // The adapter is built only when there is a profile. A deep link preselects row 0 right
        // after the adapter is set, and checkEligibility may then hide everything.
        if (billingProfile != null) {
            accountTypeAdapter = new ChangeAccountTypeAdapter(getContext(),
                    billingProfile,
                    this,
                    fromPushNotification);
            accountTypes.setAdapter(accountTypeAdapter);
            String gaScreenViewInitial = "Alterar-Tipo-De-Conta";
            AnalyticsTracker.getInstance(getContext()).trackEncodedEvent("Disparos",
                    gaScreenViewInitial, "screen_view");

            if (openedFromDeepLink) {
                selectFirstItem();
            }
        }

        setupToolbar(view);

        checkEligibility();
    }

    @Override
    public void onCurrentTypeFound(final String billingType) {
        // A null type appears as an empty string in the info text.
        String lineOne =
                String.format(getResources()
                                .getString(R.string.message_change_account_type_info),
                        (billingType == null ? "" : billingType));
        txtChangeAccountInfo.setText(lineOne);
    }

    public void onEvent(final BillingProfileDTO billingProfileDTO) {

        // Replaces the profile even with null; a non-null profile rebuilds the adapter and resizes
        // the list to fit all rows.
        this.billingProfile = billingProfileDTO;

        if (billingProfileDTO != null) {

            accountTypeAdapter = new ChangeAccountTypeAdapter(getContext(),
                    billingProfileDTO, this, fromPushNotification);
            accountTypes.setAdapter(accountTypeAdapter);
            adjustListViewHeight(accountTypes);
        }
    }

    public void onEvent(final RequestCallBackError error) {
        String tag = error.getRequestName();
        // Only the billing-profile PUT failure is handled, and other request names do nothing. It
        // dismisses the open bill dialog and shows the error. In the online flow it reports the
        // failure and clears the host's deep-link flag. It then closes the confirmation dialog and
        // restores the confirm button.
        switch (tag) {
            case "requestPutBillingProfile": {
                if (onlineBillDialog != null) {
                    onlineBillDialog.dismiss();
                } else if (detailSummaryBillDialog != null) {
                    detailSummaryBillDialog.dismiss();
                }

                showErrorDialog();

                if (isOnlineFlow()) {
                    app.balancehistory.AnalyticsTracker.getInstance(getContext())
                            .trackEventWithStatus("19",
                                    "2",
                                    "Alteração de perfil de pagamento",
                                    "Falha",
                                    null,
                                    AppUtils2.getDefaultParam());
                    ((MainActivity) getContext()).setDeepLinkViaWelcome(false);
                }

                changeAccountTracker.trackFailure(selectedAccountLabel.getText().toString(),
                        billingProfile.getBillingType().getDesc());

                loadingDialog.dismiss2();

                confirmChangeAccountTypeButton.setText(getString(R.string.mensagem_confirm_data_change));

                changeSucceeded = false;

                showConfirmButton();

                trackScreen(getString(R.string.screen_name_alterar_tipo_conta_erro));
                break;
            }
        }
    }
}
