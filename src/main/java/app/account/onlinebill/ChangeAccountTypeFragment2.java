/*
 * Lets the user choose a new account (billing) type from a list and submit the change through the
 * presenter, ending in a success or error dialog. onCreate reads the billing profile and flags
 * from the arguments and attaches the presenter. onCreateView binds the views and listeners, and
 * onViewCreated fills the list from the profile. Tapping a row marks it and stores
 * accountTypeLabel, which every later step reads. Confirm opens the online-bill dialog or the
 * detail/summary dialog, whichever matches that label. showConfirmDialog then either offers
 * automatic debit or sends the request, and the presenter's result arrives in
 * onBillingProfileUpdated or onBillingProfileUpdateFailed.
 */
package app.account.onlinebill;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.billingprofileput.BankPut;
import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ContractPut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.lanlevio.module.data.model.config.Module;
import com.accenture.valrobex.activities.MainActivity;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;
import com.lanlevio.module.shared.util.DateUtil;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import app.resources.colors.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.account.view.BillingProfileView;
import app.account.presenter.BillingProfilePresenter;
import app.tracking2.PlanChangeTracker;
import selnenix.SelneNixFragment2;
import app.analytics.screen.ScreenTracker;
import app.analytics.AnalyticsTracker;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.config.ConfigManager;
import app.injection.ViewModelFragment;
import app.valrobex.ui.FragmentNavigator;
import app.ui.helpers.CrashReporter;

public class ChangeAccountTypeFragment2 extends ViewModelFragment implements AccountTypeAdapter.Listener, BillingProfileView {

    public ListView accountTypesList;
    public Button confirmButton;
    public TextView infoText;
    public TextView notEligibleText;
    public ProgressBar progressBar;
    public TextView accountTypeLabel;
    public AccountTypeAdapter accountTypeAdapter;
    public View firstLineView;
    public View firstSeparatorView;
    /**
     * Read from the "billingProfile" argument in onCreate; when null, the list adapter and the
     * not-eligible message are both skipped.
     */
    public BillingProfile billingProfile;
    /**
     * These request objects are created in onCreate; sendChangeRequest replaces billingProfilePut
     * and contractPut with new instances on every submit.
     */
    public BillingProfilePut billingProfilePut;
    public ContractPut contractPut;
    public BankPut bankPut;
    public ContractBillingProfilePut  contractBillingProfilePut;
    /**
     * Set to the tapped position plus one in onAccountTypeSelected, while selectFirstAccountType
     * adds one to its current value.
     */
    public int selectedPosition;
    /**
     * Injected through ChangeAccountTypeInjector; it must be non-null before onCreate, because
     * setPresenter attaches this view to it there.
     */
    public BillingProfilePresenter presenter;
    /**
     * Injected tracker, used by the two update callbacks only when isAnalyticsActive() is true.
     */
    public AnalyticsTracker dashboardManager;

    /**
     * Both are read from the arguments in onCreate; isOnlineDeepLink also selects the first row
     * automatically and gates the online-account analytics.
     */
    public boolean isPushChangeAccountType, isOnlineDeepLink;
    /**
     * Kept so that the update callbacks and the auto-debit dialog can dismiss the confirm dialog
     * later; it stays null until showConfirmDialog runs.
     */
    public AppDialog.Builder confirmDialogBuilder;
    /**
     * Each show method clears the other dialog field, so at most one is set and the update
     * callbacks dismiss the one that was shown.
     */
    public OnlineBillDialog onlineBillDialog;
    public BillingAddressDialog detailSummaryDialog;
    public PlanChangeTracker accountTypeTracker;
    /**
     * summaryMessage holds the error text after showErrorDialog or the success text after
     * onBillingProfileUpdated; showSuccessDialog reads it, so it must be set first.
     */
    public String selectedDescription = "", summaryMessage;
    /**
     * userSelected is set on a tap for an eligible profile, changeSucceeded records the last
     * update result, and autoDebitDeclined is set when automatic debit is refused.
     */
    public boolean userSelected = false, changeSucceeded, autoDebitDeclined = false;
    public boolean isAnalyticsEnabled;
    public ScreenTracker screenTracker;

    /**
     * These static pass-throughs let the anonymous listeners below reach instance methods and
     * fields.
     */
    public static boolean isOnlineTrackingEnabled(ChangeAccountTypeFragment2 fragment) {
        return fragment.isAnalyticsActive();
    }

    public static void launchAutoDebitDialog(ChangeAccountTypeFragment2 fragment, ContractBillingProfilePut billingPut, String autoDebitInfo) {
        fragment.showAutoDebitDialog(billingPut, autoDebitInfo);
    }

    public static void trackConfirmation(ChangeAccountTypeFragment2 changeAccountTypeFragment, String accountType) {
        changeAccountTypeFragment.trackConfirmEvent(accountType);
    }

    /**
     * Assigns the flag and returns the value that was assigned.
     */
    public static boolean setAutoDebitDeclined(ChangeAccountTypeFragment2 changeAccountTypeFragment, boolean autoDebitDeclined) {
        return changeAccountTypeFragment.autoDebitDeclined = autoDebitDeclined;
    }

    // Returns the view of the list's first item, or null when the list has no adapter.
    public static View getFirstItemView(ListView listView) {
        View vi = null;
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return null;
        }
        // Only index 0 reaches getView, so the result is the first row's view when the adapter has
        // items and null when it is empty.
        for (int i = 0; i < adapter.getCount(); ++i) {
            switch (i) {
                case 0:
                    vi = adapter.getView(i, vi, listView);
                    break;
            }
        }
        return vi;
    }

    /**
     * INVISIBLE keeps the layout space of each view; this is used when the profile cannot change
     * type, so only the refusal text remains visible.
     */
    public final void hideContent(){
        infoText.setVisibility(View.INVISIBLE);
        accountTypesList.setVisibility(View.INVISIBLE);
        confirmButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        firstSeparatorView.setVisibility(View.INVISIBLE);
    }

    /**
     * True only when the host activity is a MainActivity, which navigateBack needs for its cast.
     */
    public final boolean isMainActivityAttached(){
        return getActivity() != null && getActivity() instanceof MainActivity && getActivity() != null;
    }

    /**
     * Online-flow analytics run only when both the enabled flag and the deep-link flag are set.
     */
    public final boolean isAnalyticsActive() {
        return isAnalyticsEnabled && isOnlineDeepLink;
    }

    /**
     * A null profile counts as having no pending request, so onCreateView returns the normal
     * layout.
     */
    public final boolean isPendingRequest(BillingProfile accountTypeInfo) {
        if(accountTypeInfo != null) {
            return accountTypeInfo.isPendingRequestAccountType();
        } else {
            return false;
        }
    }

    // Consumes every key event on the fragment's view; the back key pops this fragment.
    public final void setupBackKeyListener(Fragment fragment){
        try {
            // The view must be focusable and hold focus, or its key listener receives no events.
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener(){
                @Override
                public boolean onKey( View v, int keyCode, KeyEvent event ){
                    // The pop happens only on ACTION_DOWN of the back key, so one press pops once
                    // even though an up event follows.
                    if( event.getAction() != KeyEvent.ACTION_DOWN ){
                        return true;
                    }
                    if(keyCode == KeyEvent.KEYCODE_BACK ){
                        FragmentNavigator.popFragment(getActivity(), getId());
                    }
                    return true;
                }
            } );
        } catch (Exception e) {
            // A null getView() throws above, and the exception is reported here instead of
            // crashing.
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onBillingTypeSelected(int position) { }

    /**
     * Ignored unless the profile allows a type change. It shows the tapped row's check image,
     * hides it on every other visible row, and enables confirm.
     */
    public void onAccountTypeSelected(int position, View view) {
        if(billingProfile != null && billingProfile.canChangeAccountType()) {
            userSelected = true;
            // getChildAt indexes visible rows, so each child index is offset by the first visible
            // position before it is matched against the tapped adapter position.
            for (int i = 0; i < accountTypesList.getChildCount(); i++) {
                // Example: with first visible position 3 and a tap on position 5, only i = 2
                // matches, and every other child has its image hidden.
                if (accountTypesList.getFirstVisiblePosition() + i == position) {
                    ((ImageView) view.findViewById(ViewIds.change_account_type_image)).setVisibility(View.VISIBLE);
                    // Every later step reads the tapped row's label (startChangeRequest, the
                    // dialogs and the trackers), so a row must be selected before confirm is
                    // pressed.
                    accountTypeLabel = view.findViewById(ViewIds.change_account_type_label);
                    // Stored one-based, so a tap on adapter position 2 gives selectedPosition 3.
                    selectedPosition = position+1;
                    confirmButton.setEnabled(true);
                } else {
                    ((ImageView) accountTypesList.getChildAt(i).findViewById(ViewIds.change_account_type_image)).setVisibility(View.INVISIBLE);
                }
            }

            // This runs after the loop and overrides its enable: choosing the type the account
            // already has leaves confirm disabled.
            if (billingProfile.getBillingTypeDesc().equals(billingProfile.getBillingTypeListDesc(position))) {
                confirmButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onNonOnlineBillingSelected() {
        confirmButton.setEnabled(true);
    }

    /**
     * Clears onlineBillDialog so the update callbacks dismiss this dialog instead. The dialog gets
     * a fixed type key and the profile as arguments.
     */
    public final void showDetailSummaryDialog(){
        onlineBillDialog = null;

        Bundle bundle = new Bundle();
        String accountType = accountTypeLabel.getText().toString();

        // isDetailBilling alone picks the key: any label it does not recognise is sent as the
        // summary type.
        if(billingProfile.isDetailBilling(accountType)) {
            bundle.putString("accountType", "CONTA DETALHADA");
        } else {
            bundle.putString("accountType", "CONTA RESUMIDA");
        }
        bundle.putSerializable("billingProfile", billingProfile);
        detailSummaryDialog = new BillingAddressDialog();
        detailSummaryDialog.setParentFragment(this);
        detailSummaryDialog.setActivity(getActivity());
        detailSummaryDialog.setArguments(bundle);
        detailSummaryDialog.show(getActivity().getSupportFragmentManager(), "DETAIL_SUMMARY_BILL_DIALOG");
    }

    /**
     * Passes the profile e-mail, or an empty string when the profile has none, and clears
     * detailSummaryDialog so the callbacks dismiss this dialog.
     */
    public final void showOnlineBillDialog(){
        detailSummaryDialog = null;

        Bundle bundle = new Bundle();
        bundle.putString("email", (billingProfile.getEmail() != null ? billingProfile.getEmail() : ""));
        onlineBillDialog = new OnlineBillDialog();
        onlineBillDialog.setAccountFragment(this);
        onlineBillDialog.onAttachActivity(getActivity());
        onlineBillDialog.setArguments(bundle);
        onlineBillDialog.show(getActivity().getSupportFragmentManager(), "ONLINE_BILL_DIALOG");
    }

    /**
     * Shows the spinner, disables confirm and opens the dialog that matches the selected label,
     * then restores the idle button through showConfirmState. The request itself is sent only by
     * sendChangeRequest.
     */
    public void startChangeRequest() {
        confirmButton.setText("");
        confirmButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        try {
            // accountTypeLabel is null until a row is selected; the resulting exception is caught
            // below, which leaves the spinner visible and confirm disabled.
            String accountType = accountTypeLabel.getText().toString();

            if(billingProfile.isOnlineBilling(accountType)) {
                showOnlineBillDialog();
            } else {
                showDetailSummaryDialog();
            }
            showConfirmState();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    /**
     * Opens the dialog before logging the click; the button listener also calls trackConfirmation
     * afterwards.
     */
    public void confirmClick() {
        startChangeRequest();
        trackConfirmClick();
    }

    /**
     * Wraps the given contract data in a new request, adds event codes 3 and 4 to its event list,
     * and passes it to the presenter. The result comes back through the BillingProfileView
     * callbacks below.
     */
    public void sendChangeRequest(ContractBillingProfilePut  contractBillingProfilePut) {
        billingProfilePut = new BillingProfilePut();
        contractPut = new ContractPut();
        contractPut.setContractBillingProfilePut(contractBillingProfilePut);
        billingProfilePut.getEventList().add(3);
        billingProfilePut.getEventList().add(4);
        billingProfilePut.setContract(contractPut);
        presenter.updateBillingProfile(billingProfilePut);
    }

    /**
     * Called once from onCreate; requireContext needs the fragment to be attached by then.
     */
    public final void initScreenTracker() {
        screenTracker = new ScreenTracker(requireContext());
        screenTracker.trackSecondScreen("android/alterar-tipo-de-conta");
    }

    public final void trackConfirmEvent(String description) {
        // The label is "{SEGMENT}-" followed by the description with special characters removed
        // and each word capitalised.
        String event = String.format("{SEGMENT}-%1$s", StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord(description));
        AnalyticsManager.Companion.init(getContext())
                .sendLabeledEvent("AppValroBex-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Alterar-Tipo-de-Conta-Confirmar", event, TrackingTarget.GA);
    }

    /**
     * Refreshes the main activity's current tab after this fragment is popped, and does nothing
     * when another activity hosts it.
     */
    public void navigateBack(){
        if(isMainActivityAttached()) {
            ((MainActivity) getActivity()).refreshTab(((MainActivity) getActivity()).menuPagerAdapter.getCurrentTab());
        }
    }

    public void showNotEligibleMessage(){
        // A loaded profile that cannot change type shows the shared refusal text plus its
        // eligibility description, and the rest of the screen is hidden.
        if(billingProfile != null && !billingProfile.canChangeAccountType()) {
            notEligibleText.setVisibility(View.VISIBLE);
            notEligibleText.setText(String.format("%s %s", getResources().getString(StringResourceIds.message_can_not_change_account), billingProfile.getAccountTypeEligibilityDesc()));
            hideContent();
        }
    }

    /**
     * Restores the idle state (button visible with its label, spinner hidden, list enabled); it
     * runs after a dialog opens and after each update result.
     */
    public void showConfirmState(){
        confirmButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        confirmButton.setText(getString(StringResourceIds.mensagem_confirm_data_change));
        accountTypesList.setEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that contain "billingProfile"; a null bundle throws on the next line.
        Bundle args = getArguments();
        billingProfile = (BillingProfile) args.getSerializable("billingProfile");
        // A missing key reads as false, and isOnlineDeepLink keeps its default false when its key
        // is absent.
        isPushChangeAccountType = ((Boolean) args.getBoolean("pushChangeAccountType"));
        if (args.containsKey("isOnlineDeepLink")) {
            isOnlineDeepLink = args.getBoolean("isOnlineDeepLink");
        }

        billingProfilePut = new BillingProfilePut();
        bankPut = new BankPut();
        contractBillingProfilePut = new ContractBillingProfilePut();
        contractPut = new ContractPut();

        // The presenter must already be injected before this call, because setPresenter
        // dereferences it.
        setPresenter();
        accountTypeTracker = new PlanChangeTracker();

        initScreenTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts are inflated and the views of the first are bound even when the
        // pending-request layout is returned, so onViewCreated still works on those bound views.
        View v = inflater.inflate(LayoutRes.fragment_change_account_type, container, false);
        View viewInlineSpinner = inflater.inflate(LayoutRes.request_in_progress, container, false);
        bindViews(v);
        setupListeners();

        // When the profile has a pending type-change request, only the in-progress layout is
        // shown.
        if(isPendingRequest(billingProfile)) {
            return viewInlineSpinner;
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every resume, so the fragment's view regains focus and its key handling
        // each time.
        setupBackKeyListener(this);
    }

    public final void setupListeners() {
        accountTypesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onAccountTypeSelected(position, view);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmClick();
                // confirmClick runs before this call, so the dialog opens first and the event
                // label is then read from accountTypeLabel.
                trackConfirmation(ChangeAccountTypeFragment2.this, accountTypeLabel.getText().toString());
            }
        });
    }

    public final void setupToolbar(View view) {
        Toolbar mToolbar = view.findViewById(ViewIds.simple_toolbar);
        TextView title = mToolbar.findViewById(ViewIds.toolbar_title);
        title.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.colorDarkishBlue));
        title.setText(StringResourceIds.change_account_type_title);
        mToolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.colorWhite));
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_seta_voltar_azul));
        // The navigation icon pops this fragment and then refreshes the main activity's current
        // tab.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
                navigateBack();
            }
        });
    }

    /**
     * Must run before setupListeners and before any method that uses these fields;
     * accountTypeLabel is not bound here but is set when a row is selected.
     */
    public final void bindViews(View view) {
        accountTypesList = (ListView) view.findViewById(ViewIds.account_types);
        confirmButton = (Button) view.findViewById(ViewIds.confirm_change_account_type_button);
        progressBar = (ProgressBar) view.findViewById(ViewIds.change_account_type_progress);
        infoText = (TextView) view.findViewById(ViewIds.txtChangeAccountInfo);
        notEligibleText = (TextView) view.findViewById(ViewIds.txtChangeAccountNotEligible);
        firstLineView = view.findViewById(ViewIds.viewFirstLine);
        firstSeparatorView = view.findViewById(ViewIds.viewFirstSeparatorList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar.setVisibility(View.INVISIBLE);

        // The adapter is built only for a non-null profile; with the deep-link flag set, the first
        // row is selected and the change flow starts without a tap.
        if(billingProfile != null) {
            accountTypeAdapter = new AccountTypeAdapter(getContext(), billingProfile, this, isPushChangeAccountType);
            accountTypesList.setAdapter(accountTypeAdapter);
            if (isOnlineDeepLink) {
                selectFirstAccountType();
            }
        }
        setupToolbar(view);
        showNotEligibleMessage();
    }

    /**
     * Requires at least one row, since getFirstItemView returns null otherwise. Unlike a tap, it
     * skips the eligibility and same-type checks and calls startChangeRequest directly.
     */
    public void selectFirstAccountType() {
        View view = getFirstItemView(accountTypesList);
        ((ImageView) view.findViewById(ViewIds.change_account_type_image)).setVisibility(View.VISIBLE);
        accountTypeLabel = (TextView) view.findViewById(ViewIds.change_account_type_label);
        // From the initial 0 this becomes 1, the same value a tap on position 0 would store.
        selectedPosition += 1;
        confirmButton.setEnabled(true);
        startChangeRequest();
    }

    public void showConfirmDialog(final ContractBillingProfilePut billingPut){
        // The non-dismissable dialog names the current type and the selected label in its message;
        // the builder is kept so later steps can dismiss it.
        confirmDialogBuilder = new AppDialog.Builder(
                StringResourceIds.detail_summary_bill_change_bill_confirmation_title,
                getResources().getString(StringResourceIds.mensagem_confirmar_alteracao,
                billingProfile.getBillingType().getDesc(), accountTypeLabel.getText().toString()));

            confirmDialogBuilder.setContext(getActivity())
                .setIcon(DrawableIds.icn_feedback_alert)
                .confirmButtonLabel(StringResourceIds.mensagem_button_alterar)
                .notDismissable()
                .setConfirmAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String selectedDesc) {
                        // The dialog shows loading while the request runs; the update callbacks
                        // dismiss the builder afterwards.
                        confirmDialogBuilder.setLoadingStatus(true);
                        Module autoDebitModule = ConfigManager.Companion.obtain(getContext()).getConfig().getModuleByName("debit-card-auto");
                        Module profileBankModule = ConfigManager.Companion.obtain(getContext()).getConfig().getModuleByName("payment-method");

                        String debitAutoTextBody = "";
                        // The automatic-debit offer needs an e-mail in the request and both config
                        // modules present and active for the customer segment; if any check fails,
                        // the request is sent at once.
                        if(billingPut != null && billingPut.getEmail() != null && autoDebitModule != null && autoDebitModule.isActive(ProfileManagerFamily.getCustomerSegmentCode()) && profileBankModule != null && profileBankModule.isActive(ProfileManagerFamily.getCustomerSegmentCode())){
                            // Next, the presenter must describe the profile as "SIM" and the
                            // profile must allow automatic debit. Outside the deep-link flow, the
                            // auto-debit dialog is then shown instead of sending.
                            if(ChangeAccountTypeFragment2.this.billingProfile != null && presenter.getEligibilityDescription(ChangeAccountTypeFragment2.this.billingProfile).equals("SIM")){
                                if(ChangeAccountTypeFragment2.this.billingProfile.canChangeToDebitAutomatic()){
                                    if(!isOnlineDeepLink){
                                        // The body comes from the property
                                        // "description-debit-card-" plus the segment code, and
                                        // stays empty when that property is absent.
                                        if(autoDebitModule.getPropertiesMap() != null && autoDebitModule.getPropertiesMap().containsKey("description-debit-card-" + ProfileManagerFamily.getCustomerSegmentCode())) {
                                            debitAutoTextBody = autoDebitModule.getPropertiesMap().get("description-debit-card-" + ProfileManagerFamily.getCustomerSegmentCode());
                                        }
                                        launchAutoDebitDialog(ChangeAccountTypeFragment2.this, billingPut, debitAutoTextBody);
                                    } else {
                                        sendChangeRequest(billingPut);
                                    }
                                } else {
                                    sendChangeRequest(billingPut);
                                }
                            } else {
                                sendChangeRequest(billingPut);
                            }
                        } else {
                            sendChangeRequest(billingPut);
                        }

                        // The online-account event is sent only when isAnalyticsActive is true,
                        // while the event log below runs on every confirm.
                        if(isOnlineTrackingEnabled(ChangeAccountTypeFragment2.this)){
                            AnalyticsManager.Companion.init(getActivity().getApplicationContext())
                                    .sendLabeledEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                                            "{SEGMENT}-Conta-Online",
                                            "{SEGMENT}-Alterar",
                                            TrackingTarget.GA);
                        }
                        AnalyticsManager.Companion.init(getContext())
                                .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:Confirmar-Alteracao-%s", getString(StringResourceIds.mensagem_button_alterar)), "events_app");
                    }
                }).cancelButtonLabel(StringResourceIds.mensagem_button_cancelar)
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String param) {
                        // Cancel sends no request and only logs the choice.
                        if(isOnlineTrackingEnabled(ChangeAccountTypeFragment2.this)){
                            AnalyticsManager.Companion.init(getContext())
                                    .sendLabeledEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                                            "{SEGMENT}-Conta-Online",
                                            "{SEGMENT}-Cancelar",
                                            TrackingTarget.GA);
                        }
                        AnalyticsManager.Companion.init(getContext())
                                .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:Confirmar-Alteracao-%s", getString(StringResourceIds.mensagem_button_cancelar)), "events_app");
                        confirmDialogBuilder.dismissable();
                    }
                }).build().show();
    }

    public final void showErrorDialog(){
        // Stores the error text in summaryMessage; the dialog has only a close action, which pops,
        // refreshes the tab and re-enables confirm.
        summaryMessage = getResources().getString(StringResourceIds.online_detail_summary_bill_error_message);

        new AppDialog.Builder(
                StringResourceIds.online_detail_summary_bill_error_title,
                summaryMessage)
                .setContext(getActivity())
                .setIcon(DrawableIds.icn_feedback_erro)
                .disableConfirmButton().dismissable()
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String param) {
                        AnalyticsManager.Companion.init(getActivity())
                                .sendLabeledEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                                        "{SEGMENT}-Conta-Online",
                                        "{SEGMENT}-Fechar",
                                        TrackingTarget.GA);

                        AnalyticsManager.Companion.init(getContext())
                                .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:Confirmar-Alteracao-%s", getString(StringResourceIds.mensagem_button_cancelar)), "events_app");

                        FragmentNavigator.popFragment(getActivity(), getId());
                        FragmentNavigator.popFragment(getActivity(), getId());

                        navigateBack();
                        confirmButton.setEnabled(true);
                    }
                }).build().show();
    }

    public final void showSuccessDialog(String protocol){
        // Shows the protocol returned by the update with summaryMessage as its subtitle; an
        // IllegalStateException raised while building or showing is swallowed, so no dialog
        // appears.
        try {
            new AppDialog.Builder(
                    StringResourceIds.online_detail_summary_bill_success_title,
                    "")
                    .setContext(getActivity())
                    .setIcon(DrawableIds.icn_feedback_sucesso)
                    .disableConfirmButton()
                    .showMessageAsSubtitle(summaryMessage)
                    .setProtocolMessage(protocol)
                    .setCancelAction(new AppDialog.DialogAction() {
                        @Override
                        public void perform(String param) {
                            AnalyticsManager.Companion.init(getContext())
                                    .sendLabeledEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                                            "{SEGMENT}-Conta-Online",
                                            "{SEGMENT}-Fechar",
                                            TrackingTarget.GA);

                            AnalyticsManager.Companion.init(getContext())
                                    .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:Solicitacao-Enviada-%s", "Fechar"), "events_app");

                            FragmentNavigator.popFragment(getActivity(), getId());
                            FragmentNavigator.popFragment(getActivity(), getId());

                            navigateBack();
                            confirmButton.setEnabled(true);
                        }
                    }).build().show();
        } catch (IllegalStateException e) {
            // Do nothing
        }
    }

    /**
     * Offers a switch to automatic debit: confirm opens SelneNixFragment2 with the profile and the
     * request e-mail, while cancel sends the request unchanged and records the refusal.
     */
    public final void showAutoDebitDialog(final ContractBillingProfilePut billingPut, String textBody) {
        AppDialog.Builder builder;

        builder = new AppDialog.Builder(getString(StringResourceIds.txt_banking_card_auto_debit_title), textBody);
        builder.setContext(getActivity())
                .hideCircleView()
                .hideIconHeader()
                .confirmButtonLabel(StringResourceIds.txt_bank_profile_required)
                .cancelButtonLabel(StringResourceIds.dont_want_change_to_debit_automatic)
                .setConfirmAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String selectedDesc) {
                        // Confirm does nothing unless the presenter still describes the profile as
                        // "SIM".
                        if(billingProfile != null && presenter.getEligibilityDescription(billingProfile).equals("SIM")){
                            Fragment fragment = new SelneNixFragment2();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("billingProfile", billingProfile);
                            bundle.putSerializable("stimulusByOnlineAccountEmail", billingPut.getEmail());
                            bundle.putBoolean("stimulusByOnlineAccount", true);
                            fragment.setArguments(bundle);

                            confirmDialogBuilder.dismiss();
                            // onlineBillDialog is dereferenced here, so this path expects the
                            // online-bill dialog to have been shown.
                            onlineBillDialog.dismiss();
                            FragmentNavigator.showFragment(getActivity(), "SelneNixFrag", fragment, ViewIds.myaccounts_container);
                            AnalyticsManager.Companion.init(getContext())
                                    .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:Conta-Online-%s", getString(StringResourceIds.txt_bank_profile_required)), "events_app");
                        }
                    }
                })
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String selectedDesc) {
                        // The request is sent as originally chosen, and the refusal flag is set
                        // afterwards.
                        builder.dismiss();
                        sendChangeRequest(billingPut);
                        setAutoDebitDeclined(ChangeAccountTypeFragment2.this, true);
                        AnalyticsManager.Companion.init(getContext())
                                .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:Conta-Online-%s", getString(StringResourceIds.dont_want_change_to_debit_automatic)), "events_app");
                    }
                }).build().show();
    }

    public void trackConfirmClick() {
        // The cast expects a MainActivity host; when the fragment is detached the context is null
        // and nothing is tracked.
        MainActivity activity = (MainActivity)getContext();
        if (activity != null) {
            AnalyticsManager.Companion.init(getContext())
                    .sendLabeledEvent("AppValroBex-{SEGMENT}-Minhas-Contas",
                            "{SEGMENT}-Alterar-Tipo-de-Conta",
                            "{SEGMENT}-Confirmar",
                            TrackingTarget.GA);

            AnalyticsManager.Companion.init(getContext())
                    .logFirebaseEvent("Disparos", String.format("Alterar-Tipo-De-Conta:%s-Confirmar", accountTypeLabel.getText().toString()), "events_app");
        }
    }

    @Override
    public void onBillingProfileUpdated(ResponseBillingProfilePut responseBillingProfilePut) {
        if(onlineBillDialog != null){
            onlineBillDialog.dismiss();
        } else if(detailSummaryDialog != null){
            detailSummaryDialog.dismiss();
        }

        // Must be set before showSuccessDialog, which reads summaryMessage as its subtitle.
        summaryMessage = getResources().getString(StringResourceIds.online_detail_summary_bill_success_message);
        changeSucceeded = true;
        // confirmDialogBuilder is dereferenced, so this callback expects showConfirmDialog to have
        // run.
        confirmDialogBuilder.dismiss();
        showSuccessDialog(responseBillingProfilePut.getProtocol());

        if(isAnalyticsActive()){
            dashboardManager.trackLoginEvent("19", "2", "Alteração de perfil de pagamento", null, responseBillingProfilePut.getProtocol(), DateUtil.INSTANCE.getDateTimeWithSecond());
        }
        accountTypeTracker.trackPlanChangeSuccess(
                accountTypeLabel.getText().toString(),
                billingProfile.getBillingType().getDesc(),
                responseBillingProfilePut.getProtocol()
        );

        showConfirmState();
    }

    @Override
    public void onBillingTypeDescChanged(String currentAccountTypeDescription) {
        // Without this, a null description would be formatted as the text "null".
        if (currentAccountTypeDescription == null) {
            currentAccountTypeDescription = "";
        }
        String type = String.format(getResources().getString(StringResourceIds.message_change_account_type_info), currentAccountTypeDescription);
        infoText.setText(type);
    }

    @Override
    public void setPresenter() {
        presenter.attachView(ChangeAccountTypeFragment2.this);
    }

    @Override
    public void onBillingProfileUpdateFailed() {
        if(onlineBillDialog != null){
            onlineBillDialog.dismiss();
        } else if(detailSummaryDialog != null){
            detailSummaryDialog.dismiss();
        }

        showErrorDialog();
        if(isAnalyticsActive()){
            dashboardManager.trackLoginEvent("19", "2", "Alteração de perfil de pagamento", "Falha", null, DateUtil.INSTANCE.getDateTimeWithSecond());
        }
        accountTypeTracker.trackPlanChangeFailure(
                accountTypeLabel.getText().toString(),
                billingProfile.getBillingType().getDesc()
        );
        confirmDialogBuilder.dismiss();
        confirmButton.setText(getString(StringResourceIds.mensagem_confirm_data_change));
        changeSucceeded = false;
        showConfirmState();
    }
}
