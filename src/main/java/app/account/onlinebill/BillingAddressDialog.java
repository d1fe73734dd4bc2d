/*
 * Edits the billing address for a change of billing type, shown as a fullscreen dialog over a
 * parent fragment. onCreateDialog fills the fields from the billing profile passed in the
 * arguments. Fields that arrive filled are locked. Tapping the search icon sends the CEP digits to
 * the presenter, and shimmer placeholders show until the presenter calls back showPostCode or
 * onPostCodeError. Send checks six required fields, marks each blank one, and otherwise builds a
 * ContractBillingProfilePut for the parent's showConfirmDialog. Close restores the parent's
 * controls, and the shared parentFragment must be set before any of these paths run.
 */
package app.account.onlinebill;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanlevio.module.data.model.billingprofile.Address;
import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.billingprofileput.AddressPut;
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut;
import com.lanlevio.module.data.model.postcode.Location;
import com.lanlevio.module.data.model.postcode.PostCode;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;
import com.lanlevio.module.shared.util.uicomponent.MaskedEditText;
import com.lanlevio.module.shared.util.uicomponent.SnackbarMessage;
import com.lanlevio.module.shared.util.uicomponent.SnackbarView;
import com.lanlevio.module.shared.util.uicomponent.SnackbarViewManager;

import androidx.core.content.ContextCompat;

import app.account.view.PostCodeView;

import app.account.presenter.PostCodePresenter;

import app.customer.account.data.TextFieldController;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import cz.msebera.android.httpclient.util.TextUtils;

import dagger.android.support.DaggerDialogFragment;

import java.util.ArrayList;

/**
 * Implements PostCodeView so the presenter can answer lookups through showPostCode and
 * onPostCodeError. Apart from streetType, country and snackbarView, every field is a view
 * reference set in bindViews or a collaborator set from outside.
 */
public class BillingAddressDialog extends DaggerDialogFragment implements PostCodeView {

    /**
     * setPresenter dereferences this field, so it must be assigned before onCreateDialog runs.
     */
    public PostCodePresenter presenter;
    public Activity activity;
    public View dialogView;
    public Button sendButton;
    public Button closeButton;
    public TextView titleView;
    public View cepContainer;
    public MaskedEditText cepField;
    public TextView cepLabel;
    public ImageView searchImage;
    public EditText addressField;
    public ShimmerFrameLayout addressShimmer;
    public TextView addressLabel;
    public EditText complementField;
    public ShimmerFrameLayout complementShimmer;
    public TextView complementLabel;
    public View addressContainer;
    public View numberContainer;
    public EditText neighborhoodField;
    public ShimmerFrameLayout neighborhoodShimmer;
    public TextView neighborhoodLabel;
    public EditText cityField;
    public ShimmerFrameLayout cityShimmer;
    public TextView cityLabel;
    public EditText stateField;
    public ShimmerFrameLayout stateShimmer;
    public TextView stateLabel;
    public View neighborhoodContainer;
    public View cityContainer;
    public View stateContainer;
    public RelativeLayout loadingLayout;
    public SnackbarViewManager snackbarManager = SnackbarViewManager.getInstance();
    public SnackbarView snackbarView;
    /**
     * streetType and country have no input field. fillAddressFields sets them and
     * submitBillingProfile copies them into the request unchanged.
     */
    public String streetType;
    public String country;
    public EditText numberField;
    public ShimmerFrameLayout numberShimmer;
    public TextView numberLabel;
    /**
     * Read by validation, submit, close, the error dialog and getSnackbarView, which onStart
     * calls, so setParentFragment must run before the dialog starts.
     */
    public ChangeAccountTypeFragment2 parentFragment;

    public BillingAddressDialog(){}

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setParentFragment(ChangeAccountTypeFragment2 parentFragment) {
        this.parentFragment = parentFragment;
    }

    /**
     * Called from onCreateDialog after bindViews, because the three views are null until they are
     * bound.
     */
    public final void setClickListeners() {
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchCep();
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSendButton();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCloseButton();
            }
        });
    }

    /**
     * A blank CEP does nothing, so the shimmers appear only when a request is made. Example: the
     * masked text 01310-100 is sent as 01310100.
     */
    public void onSearchCep() {
        if (!TextUtils.isBlank(cepField.getText())) {
            showLoadingState();
            presenter.fetchPostCode(cepField.getText().toString().replace("-", ""));
        }
    }

    /**
     * Swaps each of the six address inputs for its shimmer while a lookup runs. showAddressFields
     * is the exact inverse, and both presenter callbacks call it.
     */
    public final void showLoadingState() {
        addressShimmer.setVisibility(View.VISIBLE);
        numberShimmer.setVisibility(View.VISIBLE);
        complementShimmer.setVisibility(View.VISIBLE);
        neighborhoodShimmer.setVisibility(View.VISIBLE);
        cityShimmer.setVisibility(View.VISIBLE);
        stateShimmer.setVisibility(View.VISIBLE);
        addressField.setVisibility(View.GONE);
        numberField.setVisibility(View.GONE);
        complementField.setVisibility(View.GONE);
        neighborhoodField.setVisibility(View.GONE);
        cityField.setVisibility(View.GONE);
        stateField.setVisibility(View.GONE);

    }

    public final void showAddressFields() {
        addressShimmer.setVisibility(View.GONE);
        numberShimmer.setVisibility(View.GONE);
        complementShimmer.setVisibility(View.GONE);
        neighborhoodShimmer.setVisibility(View.GONE);
        cityShimmer.setVisibility(View.GONE);
        stateShimmer.setVisibility(View.GONE);
        addressField.setVisibility(View.VISIBLE);
        numberField.setVisibility(View.VISIBLE);
        complementField.setVisibility(View.VISIBLE);
        neighborhoodField.setVisibility(View.VISIBLE);
        cityField.setVisibility(View.VISIBLE);
        stateField.setVisibility(View.VISIBLE);
    }

    /**
     * Every check runs instead of stopping at the first blank field, so one tap marks all missing
     * fields. Complement is the only input not checked. Each blank field gets the mandatory-field
     * hint and a visible container, and these markers stay until clearHints runs on the next CEP
     * edit.
     */
    public void onClickSendButton() {
        Boolean fillValid = true;

        if (TextUtils.isBlank(cepField.getText().toString())) {
            cepField.setHint(parentFragment.getContext().getText(StringResourceIds.mandatory_field));
            cepContainer.setVisibility(View.VISIBLE);
            fillValid = false;
        }
        if (TextUtils.isBlank(addressField.getText().toString())) {
            addressField.setHint(parentFragment.getContext().getText(StringResourceIds.mandatory_field));
            addressContainer.setVisibility(View.VISIBLE);
            fillValid = false;
        }
        if (TextUtils.isBlank(numberField.getText().toString())) {
            numberField.setHint(parentFragment.getContext().getText(StringResourceIds.mandatory_field));
            numberContainer.setVisibility(View.VISIBLE);
            fillValid = false;
        }
        if (TextUtils.isBlank(neighborhoodField.getText().toString())) {
            neighborhoodField.setHint(parentFragment.getContext().getText(StringResourceIds.mandatory_field));
            neighborhoodContainer.setVisibility(View.VISIBLE);
            fillValid = false;
        }
        if (TextUtils.isBlank(cityField.getText().toString())) {
            cityField.setHint(parentFragment.getContext().getText(StringResourceIds.mandatory_field));
            cityContainer.setVisibility(View.VISIBLE);
            fillValid = false;
        }
        if (TextUtils.isBlank(stateField.getText().toString())) {
            stateField.setHint(parentFragment.getContext().getText(StringResourceIds.mandatory_field));
            stateContainer.setVisibility(View.VISIBLE);
            fillValid = false;
        }

        // The request is built only when all six fields are filled. Otherwise a snackbar with the
        // invalid-data text is handed to the manager and nothing is submitted.
        if (fillValid) {
            submitBillingProfile();
        } else {
            snackbarView = getSnackbarView();
            snackbarManager.add(
                    snackbarView,
                    new SnackbarMessage(
                            parentFragment.getContext().getResources().getString(StringResourceIds.data_change_invalid_text),
                            1,
                            7000L
                    )
            );
        }
    }

    /**
     * Creates the snackbar view once and caches it, so later calls return the same instance. If
     * the layout has no container with that id, the view is returned without being attached.
     */
    public final SnackbarView getSnackbarView() {
        if (snackbarView == null) {
            snackbarView = new SnackbarView(parentFragment.getContext());
            RelativeLayout rl = (RelativeLayout) dialogView.findViewById(ViewIds.rl_detail_summary_bill_dialog);
            if(rl != null) {
                rl.addView(snackbarView);
            }
        }
        return snackbarView;
    }

    /**
     * Only the first Location is used. A null or empty list just restores the inputs and leaves
     * their text as it was.
     */
    @Override
    public void showPostCode(PostCode postCode) {
        showAddressFields();
        ArrayList<Location> locations = postCode.getLocations();
        if (locations != null && !locations.isEmpty()) {
            Address address = new Address();
            // substring(5,8) needs at least eight characters in the Location's post code. For
            // example, 01310100 becomes 01310-100.
            Location localAtual = locations.get(0);
            // Formats the 8-digit post code as 00000-000
            address.setZip(localAtual.getPostCode().substring(0,5) + "-" + localAtual.getPostCode().substring(5,8));
            address.setStreetType(localAtual.getStreetType());
            address.setStreet(localAtual.getStreetName());
            address.setNeighborhood(localAtual.getNeighborhood());
            address.setCityName(localAtual.getCityName());
            // The Location's state code is stored as the state name, so the state field shows the
            // code.
            address.setStateName(localAtual.getStateCode());
            // Locking is decided from the lookup's values, so any of street, neighborhood, city or
            // state that the lookup left blank stays editable.
            updateLabelVisibility(address);
            // fillAddressFields would overwrite country with this new Address's value, which is
            // never set here, so the previous country is saved and restored. Setting the CEP
            // inside fillAddressFields also fires the CEP watcher, which clears every field before
            // the rest are rewritten. Number and complement are then taken from this Address,
            // which never receives them.
            String savedCountry = country;
            fillAddressFields(address);
            country = savedCountry;
        }

    }

    /**
     * When the error dialog is closed, the four fields a lookup would fill are unlocked. Number and
     * complement keep their state.
     */
    @Override
    public void onPostCodeError() {
        // Restores the inputs that showLoadingState hid, before the error dialog appears.
        showAddressFields();

        AppDialog.Builder builder = new AppDialog.Builder(
                StringResourceIds.error,
                StringResourceIds.cep_not_found);
        builder.setContext(parentFragment.getActivity())
                .setIcon(DrawableIds.icn_feedback_red_error)
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.mensagem_button_fechar)
                .setCancelAction(new AppDialog.DialogAction() {
                    @Override
                    public void perform(String qualquercoisa) {
                        unlockField(addressField, addressLabel);
                        unlockField(neighborhoodField, neighborhoodLabel);
                        unlockField(cityField, cityLabel);
                        unlockField(stateField, stateLabel);
                        builder.dismissable();
                    }
                })
                .build()
                .show();
    }

    /**
     * Builds the request from what is on screen, not from the loaded profile. The billing type
     * code is looked up from the text of the parent's account-type label, and a single AddressPut
     * carries the current field texts plus streetType and country. The CEP is sent as the field
     * text, without the hyphen removal that onSearchCep applies. This dialog stays open after
     * handing off to showConfirmDialog.
     */
    public void submitBillingProfile() {
        ContractBillingProfilePut billingProfilePut = new ContractBillingProfilePut();
        billingProfilePut.setBillingTypeNew(parentFragment.billingProfile.getBillitingTypeCode(
                parentFragment.accountTypeLabel.getText().toString())
        );
        billingProfilePut.setAddresses(new ArrayList<AddressPut>());

        AddressPut address = new AddressPut();
        address.setZip(cepField.getText().toString());
        address.setStreetType(streetType);
        address.setCountry(country);
        address.setStreet(addressField.getText().toString());
        address.setNumber(numberField.getText().toString());
        address.setComplement(complementField.getText().toString());
        address.setNeighborhood(neighborhoodField.getText().toString());
        address.setCityName(cityField.getText().toString());
        address.setStateName(stateField.getText().toString());

        billingProfilePut.getAddresses().add(address);

        parentFragment.showConfirmDialog(billingProfilePut);
    }

    /**
     * Returns the parent's confirm button, type list and progress bar to their idle state, and
     * resets the button label, before dismissing this dialog.
     */
    public void onClickCloseButton() {

        if (parentFragment.confirmButton != null)
            parentFragment.confirmButton.setVisibility(View.VISIBLE);
        if (parentFragment.accountTypesList != null)
            parentFragment.accountTypesList.setEnabled(true);
        if (parentFragment.progressBar != null)
            parentFragment.progressBar.setVisibility(View.GONE);

        parentFragment.confirmButton.setText(getString(StringResourceIds.mensagem_confirm_data_change));
        parentFragment.confirmButton.setEnabled(true);
        dismiss();

    }

    /**
     * Order matters. Views are bound before listeners, filling and label setup touch them. The CEP
     * watcher is added only after the saved address is filled, so loading the saved CEP does not
     * run clearAddressFields. getArguments() is used without a null check, so arguments must be
     * set. accountType becomes the title, and billingProfile, if present, fills and locks the
     * fields.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogView = View.inflate(getActivity(), LayoutRes.detail_summary_bill_dialog_mt, null);
        Dialog dialog = new Dialog(getActivity(),
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(dialogView);

        bindViews(dialogView);

        setClickListeners();

        Bundle bundle = getArguments();
        String accountType = bundle.getString("accountType");
        titleView.setText(accountType);
        BillingProfile billingResponse = (BillingProfile) bundle.getSerializable("billingProfile");

        if (billingResponse != null) {
            fillAddressFields(billingResponse.getAddresses());
            updateLabelVisibility(billingResponse.getAddresses());
        }

        setupCepWatcher();
        animateLabels();
        setPresenter();
        dialog.show();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The casts assume each id maps to the declared widget type. Complement has no container
     * because it is never validated.
     */
    public final void bindViews(View view) {

        titleView = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_dialog_title);
        sendButton = (Button) view.findViewById(ViewIds.bt_detail_summary_bill_dialog_send);
        closeButton = (Button) view.findViewById(ViewIds.bt_detail_summary_bill_dialog_close);

        cepContainer = view.findViewById(ViewIds.detail_summary_visibility_cep);
        cepField = (MaskedEditText) view.findViewById(ViewIds.et_detail_summary_bill_cep);
        cepLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_cep);
        searchImage = (ImageView) view.findViewById(ViewIds.iv_detail_summary_search_image);

        addressContainer = view.findViewById(ViewIds.detail_summary_visibility_address);
        addressField = (EditText) view.findViewById(ViewIds.et_detail_summary_bill_address);
        addressShimmer = (ShimmerFrameLayout) view.findViewById(ViewIds.sl_details_summary_bill_address);
        addressLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_address);

        numberContainer = view.findViewById(ViewIds.detail_summary_visibility_number);
        numberField = (EditText) view.findViewById(ViewIds.et_detail_summary_bill_number);
        numberShimmer = (ShimmerFrameLayout) view.findViewById(ViewIds.sl_details_summary_bill_number);
        numberLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_number);

        complementField = (EditText) view.findViewById(ViewIds.et_detail_summary_bill_complement);
        complementShimmer = (ShimmerFrameLayout) view.findViewById(ViewIds.sl_details_summary_bill_complement);
        complementLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_complement);

        neighborhoodContainer = view.findViewById(ViewIds.detail_summary_visibility_neighborhood);
        neighborhoodField = (EditText) view.findViewById(ViewIds.et_detail_summary_bill_neighborhood);
        neighborhoodShimmer = (ShimmerFrameLayout) view.findViewById(ViewIds.sl_details_summary_bill_neighborhood);
        neighborhoodLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_neighborhood);

        cityContainer = view.findViewById(ViewIds.detail_summary_visibility_city);
        cityField = (EditText) view.findViewById(ViewIds.et_detail_summary_bill_city);
        cityShimmer = (ShimmerFrameLayout) view.findViewById(ViewIds.sl_details_summary_bill_city);
        cityLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_city);

        stateContainer = view.findViewById(ViewIds.detail_summary_visibility_state);
        stateField = (EditText) view.findViewById(ViewIds.et_detail_summary_bill_state);
        stateShimmer = (ShimmerFrameLayout) view.findViewById(ViewIds.sl_details_summary_bill_state);
        stateLabel = (TextView) view.findViewById(ViewIds.tv_detail_summary_bill_state);

        loadingLayout = (RelativeLayout) view.findViewById(ViewIds.rl_detail_summary_bill_loading);

    }

    // Fields that came filled are locked; empty ones stay editable.
    public final void updateLabelVisibility(Address address) {
        // Reads the given Address, not the on-screen text, so calling it before or after
        // fillAddressFields gives the same result. Number and complement are never locked or
        // unlocked here.
        if (TextUtils.isBlank(address.getStreet())) unlockField(addressField, addressLabel);
        else lockField(addressField, addressLabel);

        if (TextUtils.isBlank(address.getNeighborhood())) unlockField(neighborhoodField, neighborhoodLabel);
        else lockField(neighborhoodField, neighborhoodLabel);

        if (TextUtils.isBlank(address.getCityName())) unlockField(cityField, cityLabel);
        else lockField(cityField, cityLabel);

        if (TextUtils.isBlank(address.getStateName())) unlockField(stateField, stateLabel);
        else lockField(stateField, stateLabel);
    }

    /**
     * Undoes the markers set by a failed send: it empties the hints and hides the containers.
     */
    public final void clearHints() {
        cepField.setHint("");
        addressField.setHint("");
        numberField.setHint("");
        neighborhoodField.setHint("");
        cityField.setHint("");
        stateField.setHint("");

        cepContainer.setVisibility(View.GONE);
        addressContainer.setVisibility(View.GONE);
        numberContainer.setVisibility(View.GONE);
        neighborhoodContainer.setVisibility(View.GONE);
        cityContainer.setVisibility(View.GONE);
        stateContainer.setVisibility(View.GONE);
    }

    /**
     * Also clears complement and number, which a CEP lookup does not refill, so after a CEP change
     * they must be typed again.
     */
    public final void clearAddressFields() {
        addressField.setText("");
        numberField.setText("");
        complementField.setText("");
        neighborhoodField.setText("");
        cityField.setText("");
        stateField.setText("");
        clearHints();
    }

    // Any change to the CEP clears the address fields and their validation state.
    public final void setupCepWatcher() {
        cepField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every change, including setText from fillAddressFields. After any CEP
                // edit, the address must be looked up or retyped before send passes validation.
                clearAddressFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Locked fields are disabled, gray and have no compound drawable. unlockField re-enables the
     * field and puts the edit icon at the right end. Both resolve colors through getActivity(), so
     * the fragment must be attached.
     */
    public final void lockField(EditText editText, TextView label) {
        editText.setEnabled(false);
        editText.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.colorCoolGray));
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        label.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.colorSilverTwo));
    }

    public final void unlockField(EditText editText, TextView label) {
        editText.setEnabled(true);
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.icn_edit_azul, 0);
        editText.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.darkGreyBlue));
        label.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.darkGreyBlue));
    }

    /**
     * Each call creates a TextFieldController that installs touch listeners on one label and field
     * pair. The CEP field has no controller.
     */
    public final void animateLabels() {
        animateLabel(addressLabel, addressField);
        animateLabel(numberLabel, numberField);
        animateLabel(complementLabel, complementField);
        animateLabel(neighborhoodLabel, neighborhoodField);
        animateLabel(cityLabel, cityField);
        animateLabel(stateLabel, stateField);
    }

    public final void animateLabel(TextView label, TextView editText) {
        TextFieldController controller =
                new TextFieldController(getActivity(), label, editText);
        controller.setupTouchListeners();
    }

    /**
     * Registers this dialog as the presenter's view, so lookup results come back through
     * showPostCode and onPostCodeError.
     */
    @Override
    public void setPresenter() {
        presenter.attachView(this);
    }

    /**
     * Creates and attaches the snackbar view when the dialog starts, so onClickSendButton reuses
     * it instead of creating one.
     */
    @Override
    public void onStart() {
        super.onStart();
        snackbarView = getSnackbarView();
    }

    /**
     * Copies the seven visible values, then streetType and country, from the given Address.
     * cepField is set first, so once the CEP watcher is installed, the other fields are cleared
     * and then rewritten by the following lines.
     */
    public final void fillAddressFields(Address contract) {
        cepField.setText(contract.getZip());
        addressField.setText(contract.getStreet());
        numberField.setText(contract.getNumber());
        complementField.setText(contract.getComplement());
        neighborhoodField.setText(contract.getNeighborhood());
        cityField.setText(contract.getCityName());
        stateField.setText(contract.getStateName());

        this.streetType = contract.getStreetType();
        this.country = contract.getCountry();
    }
}
