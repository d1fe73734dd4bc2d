/*
 * Full-screen dialog in which the customer enters the billing address for a new account type,
 * driven by a ChangeAccountTypeFragment that setFragment must supply before the dialog starts.
 * onCreateDialog inflates and binds the layout, reads the "accountType" and "billingProfileDTO"
 * arguments, prefills and locks fields, and registers on the default EventBus until onDestroy. The
 * search icon hides the fields behind shimmers and asks PostCodeController for the CEP; the result
 * returns as a PostCodeDTO or RequestCallBackError event, and both handlers show the fields again.
 * Send either passes a ContractBillingProfilePut to the fragment or marks blank fields and queues
 * a snackbar.
 */
package com.accenture.meutim.fragments;

import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.dto.PostCodeDTO;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.lanlevio.module.data.model.billingprofile.Address;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.lanlevio.module.data.model.postcode.Location;
import com.lanlevio.module.data.model.postcode.PostCode;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent;
import com.accenture.valrobex.util.MaskedEditText;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.core.content.ContextCompat;

import de.greenrobot.event.EventBus;

import app.balancehistory.PostCodeController;
import app.dialog.AppDialog2;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import timber.log.Timber;

/**
 * Dialog utilizado para informar os novos dados de fatura do cliente.
 */
public class DetailSummaryBillDialog extends DialogFragment {

    public Activity activity;
    /**
     * Host fragment that supplies the context, billing profile and selected account label, and
     * that receives the finished request. It is null until setFragment is called, and the
     * lifecycle, validation and send paths all dereference it.
     */
    public ChangeAccountTypeFragment changeAccountTypeFragment;

    /**
     * Created in onCreateDialog with the dialog's context, so a CEP search before that would hit
     * null.
     */
    public PostCodeController postCodeController;

    /**
     * Shared queue that the validation snackbar is submitted to, instead of being shown directly.
     */
    public SnackbarQueue snackbarQueue = SnackbarQueue.getInstance();

    /**
     * Shows the account type name passed as the "accountType" argument.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    @Bind(R.id.tv_detail_summary_bill_dialog_title)
    public TextView lblTitle;

    @Bind(R.id.bt_detail_summary_bill_dialog_send)
    public Button sendBillButton;

    @Bind(R.id.bt_detail_summary_bill_dialog_close)
    public Button btClose;

    /**
     * Each visibility marker is shown under its field when send finds that field blank, and
     * clearHints hides it again.
     */
    @Bind(R.id.detail_summary_visibility_cep)
    public View cepHint;
    /**
     * Holds the CEP; any edit to it empties the address fields through the watcher from
     * addCepWatcher.
     */
    @Bind(R.id.et_detail_summary_bill_cep)
    public MaskedEditText etCep;
    @Bind(R.id.tv_detail_summary_bill_cep)
    public TextView lblCep;
    @Bind(R.id.iv_detail_summary_search_image)
    public ImageView ivSearchCep;

    @Bind(R.id.detail_summary_visibility_address)
    public View addressHint;
    @Bind(R.id.et_detail_summary_bill_address)
    public EditText etAddress;
    /**
     * Shimmer placeholder that takes the street field's place while a CEP lookup runs; the other
     * sl fields do the same for their fields.
     */
    @Bind(R.id.sl_details_summary_bill_address)
    public ShimmerFrameLayout slAddress;
    @Bind(R.id.tv_detail_summary_bill_address)
    public TextView lblAddress;

    @Bind(R.id.detail_summary_visibility_number)
    public View numberHint;
    @Bind(R.id.et_detail_summary_bill_number)
    public EditText etNumber;
    @Bind(R.id.sl_details_summary_bill_number)
    public ShimmerFrameLayout slNumber;
    @Bind(R.id.tv_detail_summary_bill_number)
    public TextView lblNumber;

    @Bind(R.id.et_detail_summary_bill_complement)
    public EditText etComplement;
    @Bind(R.id.sl_details_summary_bill_complement)
    public ShimmerFrameLayout slComplement;
    @Bind(R.id.tv_detail_summary_bill_complement)
    public TextView lblComplement;

    @Bind(R.id.detail_summary_visibility_neighborhood)
    public View neighborhoodHint;
    @Bind(R.id.et_detail_summary_bill_neighborhood)
    public EditText etNeighborhood;
    @Bind(R.id.sl_details_summary_bill_neighborhood)
    public ShimmerFrameLayout slNeighborhood;
    @Bind(R.id.tv_detail_summary_bill_neighborhood)
    public TextView lblNeighborhood;

    @Bind(R.id.detail_summary_visibility_city)
    public View cityHint;
    @Bind(R.id.et_detail_summary_bill_city)
    public EditText etCity;
    @Bind(R.id.sl_details_summary_bill_city)
    public ShimmerFrameLayout slCity;
    @Bind(R.id.tv_detail_summary_bill_city)
    public TextView lblCity;

    @Bind(R.id.detail_summary_visibility_state)
    public View stateHint;
    @Bind(R.id.et_detail_summary_bill_state)
    public EditText etState;
    @Bind(R.id.sl_details_summary_bill_state)
    public ShimmerFrameLayout slState;
    @Bind(R.id.tv_detail_summary_bill_state)
    public TextView lblState;

    @Bind(R.id.rl_detail_summary_bill_loading)
    public RelativeLayout rlLoading;


    /**
     * These values have no field on screen: they are taken from the last Address passed to
     * fillFields and copied into the request by sendBillingChange. After a CEP lookup they hold
     * whatever the new Address carries, and fillFromPostCode never sets a country on it.
     */
    public String streetType;
    public String country;

    /**
     * Created lazily by getSnackbarView and then reused, so the same view is reported on start and
     * on stop.
     */
    public SnackbarView snackbarView;

    /**
     * Root inflated in onCreateDialog. getSnackbarView searches it, so that method needs
     * onCreateDialog to have run first.
     */
    public View dialogView;

    // Fields left empty by the address stay editable, filled ones are locked
    public final void markAddressFields(Address address) {
        // Each field is decided on its own: when TextUtils.isBlank holds for its value the field becomes
        // editable, otherwise it is locked. Number and complement are not touched here and keep
        // whatever state they had.
        if (TextUtils.isBlank(address.getStreet())) {
            enableField(etAddress, lblAddress);
        } else {
            disableField(etAddress, lblAddress);
        }

        if (TextUtils.isBlank(address.getNeighborhood())) {
            enableField(etNeighborhood, lblNeighborhood);
        } else {
            disableField(etNeighborhood, lblNeighborhood);
        }

        if (TextUtils.isBlank(address.getCityName())) {
            enableField(etCity, lblCity);
        } else {
            disableField(etCity, lblCity);
        }

        if (TextUtils.isBlank(address.getStateName())) {
            enableField(etState, lblState);
        } else {
            disableField(etState, lblState);
        }
    }

    /**
     * Undoes the markings that onClickSendButton adds to blank fields; complement is left out
     * because it is never marked.
     */
    public final void clearHints() {
        etCep.setHint("");
        etAddress.setHint("");
        etNumber.setHint("");
        etNeighborhood.setHint("");
        etCity.setHint("");
        etState.setHint("");

        cepHint.setVisibility(View.GONE);
        addressHint.setVisibility(View.GONE);
        numberHint.setVisibility(View.GONE);
        neighborhoodHint.setVisibility(View.GONE);
        cityHint.setVisibility(View.GONE);
        stateHint.setVisibility(View.GONE);
    }

    /**
     * Empties every address field except the CEP itself, then removes the mandatory markings, so a
     * new CEP starts from a blank form.
     */
    public final void clearFields() {
        etAddress.setText("");
        etNumber.setText("");
        etComplement.setText("");
        etNeighborhood.setText("");
        etCity.setText("");
        etState.setText("");
        clearHints();
    }


    /**
     * From this call on, any change to the CEP text, whether typed or set by code, empties the
     * other fields. onCreateDialog adds the watcher only after the prefill so that the stored
     * address survives.
     */
    public final void addCepWatcher() {
        etCep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Locks a field: it stops being editable, its text turns grey, its edit icon is removed and
     * its label is greyed. Colours come from getActivity, so the dialog must be attached.
     */
    public final void disableField(EditText field, TextView label) {
        field.setEnabled(false);
        field.setTextColor(ContextCompat.getColor(getActivity(), R.color.coolGrey));
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        label.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorSilverTwo));
    }

    /**
     * Reverse of disableField: the field becomes editable, gets the edit icon at its right end,
     * and its text and label take the active colour.
     */
    public final void enableField(EditText field, TextView label) {
        field.setEnabled(true);
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icn_edit_azul, 0);
        field.setTextColor(ContextCompat.getColor(getActivity(), R.color.darkGreyBlue));
        label.setTextColor(ContextCompat.getColor(getActivity(), R.color.darkGreyBlue));
    }

    /**
     * The CEP is written first on purpose. Once the watcher exists, that setText empties the other
     * fields, and the following lines then refill them; written last, it would wipe the address
     * just set. streetType and country are stored for sendBillingChange because no field shows
     * them.
     */
    public final void fillFields(Address fillAddress) {
        etCep.setText(fillAddress.getZip());
        etAddress.setText(fillAddress.getStreet());
        etNumber.setText(fillAddress.getNumber());
        etComplement.setText(fillAddress.getComplement());
        etNeighborhood.setText(fillAddress.getNeighborhood());
        etCity.setText(fillAddress.getCityName());
        etState.setText(fillAddress.getStateName());
        streetType = fillAddress.getStreetType();
        country = fillAddress.getCountry();
    }


    /**
     * Uses only the first location of the result. A null or empty list leaves the form untouched,
     * though the caller still runs showFields.
     */
    public final void fillFromPostCode(PostCodeDTO postCodeDTO) {
        ArrayList<Location> locations = null;
        Address address;
        locations = postCodeDTO.getPostCode().getLocations();
        if (locations != null && !locations.isEmpty()) {
            address = new Address();
            Location loc = locations.get(0);
            // Inserts the hyphen after the fifth digit, so "01310100" becomes "01310-100". The
            // postcode needs at least eight characters, and anything past the eighth is dropped.
            address.setZip(loc.getPostCode().substring(0, 5) + "-" + loc.getPostCode().substring(5, 8));
            address.setStreetType(loc.getStreetType());
            address.setStreet(loc.getStreetName());
            address.setNeighborhood(loc.getNeighborhood());
            address.setCityName(loc.getCityName());
            // The state field receives the location's state code.
            address.setStateName(loc.getStateCode());
            // Locking reads the new Address rather than the fields, so it can run before they are
            // filled; number and complement keep their current state.
            markAddressFields(address);
            fillFields(address);
        }
    }

    /**
     * Attaches the CustomFormCell edit/clear behaviour to one pair of label and field.
     */
    public final void setupEditClear(TextView lblField, TextView field) {
        CustomFormCell editClear = new CustomFormCell(getActivity(), lblField, field);
        editClear.setEditClearEvent();
    }

    /**
     * Builds the snackbar view once, with the host fragment's context, and adds it to the dialog
     * root when that layout is found. If the layout is not found, the view is still returned, just
     * not attached.
     */
    public final SnackbarView getSnackbarView() {
        if (snackbarView == null) {
            snackbarView = new SnackbarView(changeAccountTypeFragment.getContext());
            RelativeLayout dialogRootRelativeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_detail_summary_bill_dialog);
            if (dialogRootRelativeLayout != null)
                dialogRootRelativeLayout.addView(snackbarView);
        }
        return snackbarView;
    }

    /**
     * Reverse of showLoadingShimmers: hides all six placeholders and shows the six fields again.
     */
    public final void showFields() {
        slAddress.setVisibility(View.GONE);
        slNumber.setVisibility(View.GONE);
        slComplement.setVisibility(View.GONE);
        slNeighborhood.setVisibility(View.GONE);
        slCity.setVisibility(View.GONE);
        slState.setVisibility(View.GONE);

        etAddress.setVisibility(View.VISIBLE);
        etNumber.setVisibility(View.VISIBLE);
        etComplement.setVisibility(View.VISIBLE);
        etNeighborhood.setVisibility(View.VISIBLE);
        etCity.setVisibility(View.VISIBLE);
        etState.setVisibility(View.VISIBLE);
    }

    public final void setupEditClearEvents() {
        setupEditClear(lblAddress, etAddress);
        setupEditClear(lblNumber, etNumber);
        setupEditClear(lblComplement, etComplement);
        setupEditClear(lblNeighborhood, etNeighborhood);
        setupEditClear(lblCity, etCity);
        setupEditClear(lblState, etState);
    }

    /**
     * Builds one request holding the billing type code, looked up from the label currently
     * selected in the fragment, and a list with a single address read from the fields. The CEP is
     * sent as the field text, unlike the search, which strips hyphens. Nothing is sent from here;
     * the fragment's confirmation dialog takes over.
     */
    public void sendBillingChange() {

        ContractBillingProfilePut request = new ContractBillingProfilePut();
        request.setBillingTypeNew(changeAccountTypeFragment.billingProfile.getBillingTypeCodeByDesc(changeAccountTypeFragment.selectedAccountLabel.getText().toString()));

        com.accenture.meutim.model.billingprofile.contract.Address address;
        request.setAddresses(new ArrayList<>());

        address = new com.accenture.meutim.model.billingprofile.contract.Address();
        address.setZip(etCep.getText().toString());
        address.setStreetType(streetType);
        address.setCountry(country);
        address.setStreet(etAddress.getText().toString());
        address.setNumber(etNumber.getText().toString());
        address.setComplement(etComplement.getText().toString());
        address.setNeighborhood(etNeighborhood.getText().toString());
        address.setCityName(etCity.getText().toString());
        address.setStateName(etState.getText().toString());

        request.getAddresses().add(address);
        changeAccountTypeFragment.showConfirmationDialog(request);
    }

    @OnClick(R.id.iv_detail_summary_search_image)
    public void onClickCepSearch() {
        // A lookup starts only when TextUtils.isBlank is false for the CEP. The mask's hyphen is stripped, so
        // "01310-100" is requested as "01310100". The shimmers shown here are hidden again by
        // either onEvent handler.
        if (!TextUtils.isBlank(etCep.getText())) {
            showLoadingShimmers();
            postCodeController.requestPostCode(etCep.getText().toString().replace("-", ""));
        }
    }

    /**
     * Hands control back to the fragment. It shows the confirm button with the confirm text and
     * re-enables it, re-enables the account type selector and hides the progress, checking each of
     * these views for null, then dismisses the dialog.
     */
    @OnClick(R.id.bt_detail_summary_bill_dialog_close)
    public void onClickCloseButton() {
        if (changeAccountTypeFragment.confirmChangeAccountTypeButton != null)
            changeAccountTypeFragment.confirmChangeAccountTypeButton.setVisibility(View.VISIBLE);
        if (changeAccountTypeFragment.accountTypes != null)
            changeAccountTypeFragment.accountTypes.setEnabled(true);
        if (changeAccountTypeFragment.changeAccountTypeProgress != null)
            changeAccountTypeFragment.changeAccountTypeProgress.setVisibility(View.GONE);

        if (changeAccountTypeFragment.confirmChangeAccountTypeButton != null) {
            changeAccountTypeFragment.confirmChangeAccountTypeButton.setText(getString(R.string.mensagem_confirm_data_change));
            changeAccountTypeFragment.confirmChangeAccountTypeButton.setEnabled(true);
        }
        dismiss();
    }

    /**
     * Checks every required field without stopping at the first blank one, so all blank fields are
     * marked in one pass; complement is optional. For example, blank number and city mark those
     * two fields and queue the snackbar, and nothing is sent.
     */
    @OnClick(R.id.bt_detail_summary_bill_dialog_send)
    public void onClickSendButton() {
        Boolean isAllFieldsOk = true;
        if (TextUtils.isBlank(etCep.getText().toString())) {
            etCep.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            cepHint.setVisibility(View.VISIBLE);
            isAllFieldsOk = false;
        }

        if (TextUtils.isBlank(etAddress.getText().toString())) {
            etAddress.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            addressHint.setVisibility(View.VISIBLE);
            isAllFieldsOk = false;
        }

        if (TextUtils.isBlank(etNumber.getText().toString())) {
            etNumber.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            numberHint.setVisibility(View.VISIBLE);
            isAllFieldsOk = false;
        }
        if (TextUtils.isBlank(etNeighborhood.getText().toString())) {
            etNeighborhood.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            neighborhoodHint.setVisibility(View.VISIBLE);
            isAllFieldsOk = false;
        }
        if (TextUtils.isBlank(etCity.getText().toString())) {
            etCity.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            cityHint.setVisibility(View.VISIBLE);
            isAllFieldsOk = false;
        }
        if (TextUtils.isBlank(etState.getText().toString())) {
            etState.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            stateHint.setVisibility(View.VISIBLE);
            isAllFieldsOk = false;
        }

        if (isAllFieldsOk) {
            sendBillingChange();
        } else {
            // show snackbar
            snackbarView = getSnackbarView();
            snackbarQueue.enqueue(snackbarView, new SnackbarMessage2(
                    changeAccountTypeFragment.getContext().getResources().getString(R.string.data_change_invalid_text),
                    1,
                    7000L));
        }

    }

    /**
     * Requires arguments, since a null bundle would fail at getString. The layout must be bound
     * before lblTitle is set or any other field is used.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogView = View.inflate(getActivity(), R.layout.detail_summary_bill_dialog, null);
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(dialogView);
        ButterKnife.bind(this, dialogView);

        Bundle bundle = getArguments();
        String fieldName = bundle.getString("accountType");
        lblTitle.setText(fieldName);
        postCodeController = new PostCodeController(dialog.getContext());
        BillingProfileDTO billingProfileDTO = (BillingProfileDTO) bundle.getSerializable("billingProfileDTO");
        // Guarded so that a second onCreateDialog on the same instance does not register twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Without a billing profile, no field is filled or locked here.
        if (billingProfileDTO != null) {
            fillFields(billingProfileDTO.getFirstAddress());
            markAddressFields(billingProfileDTO.getFirstAddress());
        }

        // Order matters: the watcher is added after the prefill so that fillFields above does not
        // trigger clearFields.
        addCepWatcher();
        setupEditClearEvents();

        dialog.show();
        return dialog;
    }

    @SuppressWarnings("unused")
    @Override
    public void onDestroy() {
        // Matches the registration in onCreateDialog, so no further lookup events reach a
        // destroyed dialog.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The server's answer to the lookup: the controller posts it on as the PostCodeDTO below.
     */
    @SuppressWarnings("unused")
    public void onEvent(PostCode postCode) {
        postCodeController.onPostCodeResult(postCode);
    }

    @SuppressWarnings("unused")
    public void onEvent(PostCodeDTO postCodeDTO) {
        // The finally restores the fields even if filling throws, so the shimmers never stay up
        // after a result.
        try {
            fillFromPostCode(postCodeDTO);
        } finally {
            showFields();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        snackbarView = getSnackbarView();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(true, snackbarView));
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();
        snackbarView = getSnackbarView();
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(false, snackbarView));
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
    }

    public void setHostActivity(Activity activity) {
        this.activity = activity;
    }

    public void setFragment(ChangeAccountTypeFragment changeAccountTypeFragment) {
        this.changeAccountTypeFragment = changeAccountTypeFragment;
    }

    /**
     * Swaps every address field for its shimmer placeholder while a lookup runs; showFields undoes
     * the swap.
     */
    public final void showLoadingShimmers() {

        slAddress.setVisibility(View.VISIBLE);
        slNumber.setVisibility(View.VISIBLE);
        slComplement.setVisibility(View.VISIBLE);
        slNeighborhood.setVisibility(View.VISIBLE);
        slCity.setVisibility(View.VISIBLE);
        slState.setVisibility(View.VISIBLE);

        etAddress.setVisibility(View.GONE);
        etNumber.setVisibility(View.GONE);
        etComplement.setVisibility(View.GONE);
        etNeighborhood.setVisibility(View.GONE);
        etCity.setVisibility(View.GONE);
        etState.setVisibility(View.GONE);
    }

    /**
     * Reacts only to errors named "requestPostCode". Other request names fall through, but the
     * finally still shows the fields again.
     */
    @SuppressWarnings("unused")
    public void onEvent(RequestCallBackError errorObj) {
        try {
            switch (errorObj.getRequestName()) {
                case "requestPostCode":
                    AppDialog2.Builder builder = new AppDialog2.Builder(R.string.error, R.string.cep_not_found);
                    AppDialog2 dialog = builder.setActivity(changeAccountTypeFragment.getActivity())
                            .setIconResid(R.drawable.icn_feedback_alert)
                            .hideConfirm()
                            .cancelLabel(R.string.mensagem_button_fechar)
                            .setCancelListener(new AppDialog2.ActionListener() {
                                // When the not-found dialog is closed, the four fields that a
                                // lookup would fill are locked.
                                @Override
                                public void onAction() {
                                    disableField(etAddress, lblAddress);
                                    disableField(etNeighborhood, lblNeighborhood);
                                    disableField(etCity, lblCity);
                                    disableField(etState, lblState);
                                    builder.enableAndShow();
                                }
                            }).build();
                    dialog.show(changeAccountTypeFragment.getActivity().getSupportFragmentManager().beginTransaction(), "dialogCancel");
                    break;
            }
        } catch (Exception e) {
            // Any exception while building or showing the error dialog is logged and not rethrown.
            Timber.tag("Erro requestPostCode").e(e);
        } finally {
            showFields();
        }
    }
}
