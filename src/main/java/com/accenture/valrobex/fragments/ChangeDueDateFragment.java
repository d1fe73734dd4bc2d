/*
 * Shows a screen for choosing a new billing due day, asks the user to confirm, and submits the
 * change. onCreate gets the billing profile from the arguments or from the stored profile, loads
 * the "due-date" module config and registers on the EventBus. onCreateView returns a
 * pending-request view instead of the form when the profile has a block code, and onViewCreated
 * fills the toolbar, header and day list. After confirmation, eligibility is checked again and the
 * update is posted. The result comes back through the two onEvent handlers, which close the dialog
 * and show a success or error dialog. Leaving the screen pops the fragment and refreshes
 * MainActivity's accounts fragment.
 */
package com.accenture.valrobex.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.holders.DueDateViewHolder;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.rest.RequestCallBackError;

import de.greenrobot.event.EventBus;

import app.balancehistory.EligibilityResolver;
import app.balancehistory.BillingProfileController;
import app.balancehistory.ConfigManager;
import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.ui.helpers.CrashReporter;

import timber.log.Timber;

/**
 * State is shared through public fields. The generated binder fills the view fields, onCreate
 * fills billingProfile, module and paymentTypeResolver, and activeDialog holds the confirmation
 * dialog so the event handlers can close it.
 */
public class ChangeDueDateFragment extends AppManagerDialog {

    public AppDialog2 activeDialog;
    public DueDateViewHolder dueDateViewHolder;
    @Bind(R.id.title_due_date)
    public TextView headerTitle;
    @Bind(R.id.list_due_date)
    public LinearLayout listDueDate;
    @Bind(R.id.confirm_change_due_date_button)
    public Button changeDueDate;
    @Bind(R.id.txtChangeDueDateNotEligible)
    public TextView txtChangeDueDateNotEligible;
    @Bind(R.id.scroll_due_date)
    public ScrollView scrollViewDueDate;

    public Context context;
    public BillingProfileDTO billingProfile;
    /**
     * Assigned only in onCreate, from the arguments, when neither an argument profile nor a stored
     * profile exists; otherwise it stays an empty string.
     */
    public String billingPaymentType="";
    public EligibilityResolver paymentTypeResolver;
    public Module module;


    /**
     * <p>Uses EligibilityResolver class to check payment type eligibility.
     * If it succeeds, sends change due date request, else shows error message.</p>
     */
    private void confirmChange() {
        // The change goes ahead only when the resolver returns "SIM"; any other returned string
        // becomes the error dialog's text, which is why the resolver is called a second time. On
        // the success path the confirmation dialog stays open until an onEvent handler closes it.
        if(paymentTypeResolver.resolveEligibility(billingProfile).equals("SIM")) {
            // selectedPayment comes from the holder built in onViewCreated, which is created only
            // when a billing profile was loaded.
            sendDueDateChange(dueDateViewHolder.selectedPayment, getActivity());
        } else {
            showErrorDialog(paymentTypeResolver.resolveEligibility(billingProfile));
            activeDialog.dismissSafely();
        }
    }

    private void cancelConfirmation(){
        activeDialog.dismissSafely();
    }

    /**
     * Runs when the success dialog is closed: leaves the screen and refreshes the accounts view so
     * it shows the new due day.
     */
    private void onSuccessConfirmed(){
        FragmentNavigator.popFragment(getActivity(), getId());
        notifyMainActivity();
    }

    private void onNavigationBack(View v){
        FragmentNavigator.popFragment(getActivity(), getId());
        notifyMainActivity();
    }

    /**
     * Builds an update request whose contract carries only the new due day, then hands it to the
     * controller; the reply arrives later as an EventBus event, not as a return value. Any
     * exception is recorded and swallowed, so the caller gets no failure signal. Because the
     * method is static, it needs only a context, not this fragment.
     */
    public static void sendDueDateChange(String selectedDate, Context context) {
        try{

            BillingProfilePut billingProfilePut = new BillingProfilePut();

            ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();
            contractBillingProfilePut.setDueDateDayNew(selectedDate);

            ContractPut contractPut = new ContractPut();
            contractPut.setContractBillingProfilePut(contractBillingProfilePut);

            billingProfilePut.getEventList().add(1);
            billingProfilePut.setContract(contractPut);


            BillingProfileController profileController = new BillingProfileController(context);
            profileController.updateBillingProfile(billingProfilePut);
            Timber.tag(billingProfilePut.toString());
            Timber.tag(selectedDate);
        }catch (Exception e){
            CrashReporter.recordException(e);
        }

    }

    /**
     * Refreshes the account holder only when the host is MainActivity and its accounts fragment
     * exists; otherwise it does nothing.
     */
    public void notifyMainActivity(){
        final boolean isHost = isHostedInMainActivity();
        if(isHost && ((MainActivity)getActivity()).getAccountsFragment() != null) {
            ((MainActivity)getActivity()).getAccountsFragment().refreshAccountHolder();
        }
    }

    /**
     * Shows the given text as an error dialog with no confirm button and an empty cancel action;
     * it uses the same "dialogChangeDueDate" tag as the other dialogs on this screen.
     */
    public final void showErrorDialog(String errorMessage) {
        new AppDialog2.Builder(R.string.error,errorMessage)
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {

                    }
                })
                .build().show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangeDueDate");
    }

    public final void showTypeChangeError() {
        new AppDialog2.Builder(R.string.error,R.string.duedata_type_change_error_popup)
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_erro)
                .hideConfirm()
                .setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {

                    }
                })
                .build().show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangeDueDate");
    }
    /**
     * The instanceof check guards the MainActivity casts in notifyMainActivity, and it returns
     * false while the fragment is detached.
     */
    public final boolean isHostedInMainActivity(){
        return getActivity() != null && getActivity() instanceof MainActivity && getActivity() != null;
    }

    /**
     * A null profile counts as having no pending request, so the normal form is shown.
     */
    public final boolean hasPendingRequest(BillingProfileDTO billingProfile) {
        return billingProfile != null && billingProfile.hasEligibility2BlockCode();

    }

    /**
     * A view receives key events only while it is focusable and focused, so both calls must run
     * before the listener can fire. This runs from onResume, so focus is taken again each time the
     * screen resumes. If the fragment has no view, the exception is recorded instead of thrown.
     */
    public final void setupBackKeyListener(Fragment f){
        try {
            f.getView().setFocusableInTouchMode(true);
            f.getView().requestFocus();
            f.getView().setOnKeyListener(this::handleBackKey);
        }catch (Exception e){
            CrashReporter.recordException(e);
        }

    }
    /**
     * Returns true for every event, so no key on this view is passed on. Only a back-key down pops
     * the fragment; the matching up event is swallowed by the first check.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if(keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentNavigator.popFragment(this.getActivity(), getId());
            notifyMainActivity();
        }
        return true;
    }

    /**
     * A non-empty "label-header" property from the module config overrides the string resource.
     * The next four getters follow the same rule with their own keys, and all of them need module
     * to have been set in onCreate.
     */
    public String getHeaderLabel() {
        if (!TextUtils.isEmpty(module.getPropertiesMap().get("label-header"))) {
            return module.getPropertiesMap().get("label-header");
        } else {
            return getResources().getString(R.string.due_date_header);
        }
    }

    public String getConfirmationMessage() {
        if (!TextUtils.isEmpty(module.getPropertiesMap().get("text-message-confirmation"))) {
            return module.getPropertiesMap().get("text-message-confirmation");
        } else {
            return getResources().getString(R.string.change_due_date_msg);
        }
    }

    public String getSuccessMessage() {
        if (!TextUtils.isEmpty(module.getPropertiesMap().get("text-message-success"))) {
            return module.getPropertiesMap().get("text-message-success");
        } else {
            return getResources().getString(R.string.duedata_protocol);
        }
    }

    public String getScreenTitle() {
        if (!TextUtils.isEmpty(module.getPropertiesMap().get("title-screen"))) {
            return module.getPropertiesMap().get("title-screen");
        } else {
            return getResources().getString(R.string.due_date_title);
        }
    }

    public String getConfirmationTitle() {
        if (!TextUtils.isEmpty(module.getPropertiesMap().get("title-message-confirmation"))) {
            return module.getPropertiesMap().get("title-message-confirmation");
        } else {
            return getResources().getString(R.string.title_popup_change_payment_confirmation);
        }
    }

    /**
     * When the profile lacks eligibility 1, the scrollable form is hidden and the not-eligible
     * text is shown in its place. With no profile, the form stays as it is.
     */
    public void showNotEligibleMessage() {
        if (billingProfile != null) {
            if (!billingProfile.hasEligibility1Sim()) {
                txtChangeDueDateNotEligible.setVisibility(View.VISIBLE);
                txtChangeDueDateNotEligible.setText(String.format(getResources().getString(R.string.duedata_type_change_error_popup)));
                scrollViewDueDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * "#" in the label is replaced by the current due day; for example, a label "Day #" with due
     * day "10" gives "Day 10". Without a profile, the placeholder is filled with the default
     * header string instead.
     */
    public final void updateHeaderTitle() {
        String headerLabel;
        if (billingProfile != null) {
            headerLabel = getHeaderLabel().replace("#", billingProfile.getDueDateDay());

        } else {
            headerLabel = getHeaderLabel().replace("#", getResources().getString(R.string.due_date_header));
        }
        headerTitle.setText(headerLabel);
    }

    public final void setupToolbar(View view) {

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);

        TextView toolbarTitle = (TextView) toolbar.findViewById((R.id.toolbar_title));
        toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorDarkishBlue));
        toolbarTitle.setText(getScreenTitle());
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.colorWhite));

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(),R.drawable.icn_seta_voltar_azul));

        // The toolbar's back arrow takes the same exit path as the hardware back key.
        toolbar.setNavigationOnClickListener(this::onNavigationBack);
    }

    /**
     * The dialog is stored in activeDialog so that confirmChange, cancelConfirmation and the
     * onEvent handlers can dismiss it. Confirm runs confirmChange and cancel runs
     * cancelConfirmation.
     */
    @OnClick(R.id.confirm_change_due_date_button)
    public void onClickSave() {
        String la = getConfirmationMessage();
        this.activeDialog = new AppDialog2.Builder(getConfirmationTitle(), la)
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_alert)
                .setSubtextResid(R.string.popup_change_payment_confirmantion_warning)
                .confirmLabel(R.string.action_confirm)
                .setLoadingVisible(false)
                .setConfirmListener(this::confirmChange)
                .cancelLabel(R.string.mensagem_button_fechar)
                .setCancelListener(this::cancelConfirmation)
                .build();

        this.activeDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangeDueDate");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set when the fragment is created, since they are read here without a
        // null check.
        Bundle args = getArguments();
        if (args.getSerializable("billingProfileDTO") != null) {
            billingProfile = (BillingProfileDTO) args.getSerializable("billingProfileDTO");
        }else{
            // Falls back to the stored profile. loadBillingProfile is called once to test for null
            // and again to build the DTO.
            BillingProfileController profileController = new BillingProfileController(getContext());
            if (profileController.loadBillingProfile() != null) {
                billingProfile = new BillingProfileDTO(profileController.loadBillingProfile());

            }else{
                if (args.getString("billingProfilePaymentType") != null) {
                    billingPaymentType = args.getString("billingProfilePaymentType");
                }

            }


        }
        paymentTypeResolver = new EligibilityResolver(getActivity());
        // The module found under "due-date" feeds every text getter above, so this must finish
        // before any view setup runs.
        module = ConfigManager.getInstance(context).getConfig2().getModuleByName("due-date");
        // the reply to the change and its errors arrive as events (onEvent)
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View result = inflater.inflate(R.layout.fragment_due_date, container, false);
        View progress = inflater.inflate(R.layout.request_in_progress, container, false);
        TextView txtRequestStatus = (TextView)progress.findViewById(R.id.txt_pending_resquest);

        // The form layout is bound even when the progress view is returned, so the bound fields
        // are set when onViewCreated and showNotEligibleMessage use them.
        ButterKnife.bind(this, result);

        if (hasPendingRequest(billingProfile)){
            txtRequestStatus.setText(getString(R.string.request_in_progress_change_due_date));
            return progress;
        } else {
            return result;
        }

    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        // Paired with the register call in onCreate, so a destroyed fragment gets no further reply
        // or error events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The success reply closes the confirmation dialog and shows the protocol number from the
     * response. Closing this dialog runs onSuccessConfirmed, which leaves the screen.
     */
    public void onEvent(ResponseBillingProfilePut response) {
        if(activeDialog != null) {
            activeDialog.dismissSafely();
        }


        new AppDialog2.Builder(
                R.string.success_exclamation,
                getSuccessMessage())
                .setActivity(getActivity())
                .setIconResid(R.drawable.icn_feedback_sucesso)
                .hideConfirm()
                .setProtocol(response.getProtocol())
                .setCancelListener(this::onSuccessConfirmed)
                .build()
                .show(getFragmentManager().beginTransaction(), "dialogChangeDueDate");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because focus and the key listener may need to be applied again
        // when the fragment returns.
        setupBackKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
        updateHeaderTitle();

        // The day list, and the holder that keeps the selected day for confirmChange, exist only
        // when a profile was loaded.
        if (billingProfile!=null) {
            dueDateViewHolder = new DueDateViewHolder(listDueDate, this, billingProfile.getDueDateList(), billingProfile.getDueDateDay());
           dueDateViewHolder.populateItems();
        }
        showNotEligibleMessage();
    }

    /**
     * Because EventBus delivers events by type, error events from every request reach this method.
     * A failed update closes the confirmation dialog and shows the fixed type-change error.
     */
    public void onEvent(RequestCallBackError responseCallBackError) {
        // Only errors of the requestPutBillingProfile request are handled here
        if(responseCallBackError.getRequestName().equals("requestPutBillingProfile") ){
            if(activeDialog != null) {
                activeDialog.dismissSafely();
            }
            showTypeChangeError();
        }

    }
}
