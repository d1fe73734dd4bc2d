/*
 * Holds one row of an address and email form. It fills the row from a saved billing profile or
 * from a postcode lookup kept by the adapter, and reports edits back to that adapter. refresh
 * calls updateViews, which restores the search icon, queues the lookup values to be written, and,
 * when a profile is set, wraps the fields in CustomFormCell objects, fills them, locks the address
 * fields and attaches text watchers. Each watched edit stores data on the adapter and sets its
 * save-in-progress flag by comparing the current text with the adapter's last saved profile.
 * onClickSearch swaps the icon for a progress bar and asks the adapter to search.
 * buildBillingProfilePut turns the current text into an update request.
 */
package com.accenture.valrobex.adapters.accountaData;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.adapters.AccountDataAddressDataAdapter;
import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.accenture.meutim.model.billingprofile.contract.Address;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.model.formcell.CustomFormCell;

import java.util.ArrayList;

public class ContentAccountDataAddressDataViewHolder extends AccountDataBaseViewHolder {

    //region Variables
    @Nullable
    @Bind(R.id.et_cep_search)
    public TextView etSearchCep;
    @Bind(R.id.fp_email)
    protected TextView etEmail;
    @Bind(R.id.fp_street)
    protected TextView etStreet;
    @Bind(R.id.fp_number)
    protected TextView etNumber;
    @Bind(R.id.fp_additional)
    protected TextView etAdditional;
    @Bind(R.id.fp_neighborhood)
    protected TextView etNeighborhood;
    @Bind(R.id.fp_city)
    protected TextView etCity;
    @Bind(R.id.et_cep)
    protected TextView etCep;
    @Bind(R.id.fp_state)
    protected TextView etState;
    @Nullable
    @Bind(R.id.cep_search)
    public TextView labelSearchCep;
    @Bind(R.id.progressBarCep)
    public ProgressBar progressBar;
    @Bind(R.id.et_email)
    protected TextView labelEmail;
    @Bind(R.id.cep)
    protected TextView labelCep;
    @Bind(R.id.et_street)
    protected TextView labelStreet;
    @Bind(R.id.et_number)
    protected TextView labelNumber;
    @Bind(R.id.et_additional)
    protected TextView labelAdditional;
    @Bind(R.id.et_neighborhood)
    protected TextView labelNeighborhood;
    @Bind(R.id.et_city)
    protected TextView labelCity;
    @Bind(R.id.et_state)
    protected TextView labelState;
    @Bind(R.id.search_image)
    ImageView searchImage;
    /**
     * These wrappers stay null until initFormCells runs, which happens only when a billing profile
     * is set. The runnables posted by fillFromLocations use streetCell and neighborhoodCell.
     */
    CustomFormCell cityCell;
    CustomFormCell emailCell;
    CustomFormCell cepCell;
    CustomFormCell streetCell;
    CustomFormCell numberCell;
    CustomFormCell additionalCell;
    CustomFormCell neighborhoodCell;
    CustomFormCell stateCell;
    //Optional View
    @Nullable
    @Bind(R.id.visibility_email)
    public View visibilityEmail;
    @Nullable
    @Bind(R.id.visibility_cep)
    public View visibilityCep;
    @Nullable
    @Bind(R.id.visibility_street)
    public View visibilityStreet;
    @Nullable
    @Bind(R.id.visibility_neighborhood)
    public View visibilityNeighborhood;
    @Nullable
    @Bind(R.id.visibility_number)
    public View visibilityNumber;
    private String defaultText = "";
    private String placeholderText = "";
    private Context context;
    /**
     * Set by the constructor or by setBillingProfile. While it is null, updateViews creates no
     * form cells.
     */
    private BillingProfileDTO billingProfile;
    /**
     * Supplies the postcode lookup result and the last saved profile. It also receives the
     * watcher's text, count and save-in-progress flag.
     */
    AccountDataAddressDataAdapter adapter;
    // endregion

    //region Constructor
    public ContentAccountDataAddressDataViewHolder(Context context, View itemView, BillingProfileDTO billingProfile, AccountDataAddressDataAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.billingProfile = billingProfile;
        this.adapter = adapter;
    }

    public void setBillingProfile(BillingProfileDTO billingProfile) {
        this.billingProfile = billingProfile;
    }


    public void refresh(int position) {

        // Any exception from updateViews is logged here and not rethrown, so the steps after the
        // failing one are skipped for this refresh.
        try {
            updateViews();
        } catch (Exception ex) {
            Log.d("ContentAddress Error", ex.getMessage());
        }

    }

    private void updateViews() {


        // Brings back the icon that onClickSearch hid, so a refresh after a search ends the
        // loading state.
        if (searchImage.getVisibility() == View.GONE) {
            showSearchImage();
        }

        if (adapter.getPostCode() != null) {
            fillFromLocations();
        }

        if (null != billingProfile) {
            initFormCells();
        } else {
            onNoBillingProfile();
        }
    }

    private void fillFromLocations() {

        // Lookup values are used only when a result exists and its first location is not null;
        // every field below reads from that first location.
        if (adapter.getPostCode().getResult() != null && adapter.getPostCode().getResult().getLocations().get(0) != null) {

            // With more than one location, the street is blanked and the first location's
            // neighborhood, state code and city are used. finishLoading is then called on both the
            // street and neighborhood cells.
            if (adapter.getPostCode().getResult().getLocations().size() > 1) {
                // The writes are posted to run after updateViews returns. By then initFormCells
                // has created the cells these runnables use. The lookup values also land after
                // fillFields, so they win over the saved profile's values.
                itemView.post(new Runnable() {
                    @Override
                    public void run() {

                        etCep.setText(adapter.getPostCode().getResult().getLocations().get(0).getPostCode());
                        etStreet.setText("");
                        etNeighborhood.setText(adapter.getPostCode().getResult().getLocations().get(0).getNeighborhood());
                        etNumber.setText("");
                        etAdditional.setText("");
                        etState.setText(adapter.getPostCode().getResult().getLocations().get(0).getStateCode());
                        etCity.setText(adapter.getPostCode().getResult().getLocations().get(0).getCityName());

                        streetCell.finishLoading();
                        neighborhoodCell.finishLoading();
                    }
                });
            } else {

                itemView.post(new Runnable() {
                    @Override
                    public void run() {

                        etCep.setText(adapter.getPostCode().getResult().getLocations().get(0).getPostCode());
                        etNumber.setText("");
                        etAdditional.setText("");

                        // With a single location, street and neighborhood are taken from the
                        // lookup only when non-empty. Otherwise each is blanked and its cell's
                        // finishLoading is called.
                        if (adapter.getPostCode().getResult().getLocations().get(0).getStreetName() != null && !adapter.getPostCode().getResult().getLocations().get(0).getStreetName().isEmpty()) {
                            etStreet.setText(adapter.getPostCode().getResult().getLocations().get(0).getStreetName());
                        } else {
                            etStreet.setText("");
                            streetCell.finishLoading();
                        }

                        if (adapter.getPostCode().getResult().getLocations().get(0).getNeighborhood() != null && !adapter.getPostCode().getResult().getLocations().get(0).getNeighborhood().isEmpty()) {
                            etNeighborhood.setText(adapter.getPostCode().getResult().getLocations().get(0).getNeighborhood());
                        } else {
                            etNeighborhood.setText("");
                            neighborhoodCell.finishLoading();
                        }

                        etState.setText(adapter.getPostCode().getResult().getLocations().get(0).getStateCode());
                        etCity.setText(adapter.getPostCode().getResult().getLocations().get(0).getCityName());
                    }
                });


            }
        }
    }

    private void initFormCells() {
        // The casts to EditText require those layout views to be EditText, or a ClassCastException
        // occurs. Additional, state and city use the shorter constructor with no visibility view.
        emailCell = new CustomFormCell(context, labelEmail, (EditText) etEmail, visibilityEmail);
        cepCell = new CustomFormCell(context, labelCep, (EditText) etCep, visibilityCep);
        streetCell = new CustomFormCell(context, labelStreet, (EditText) etStreet, visibilityStreet);
        numberCell = new CustomFormCell(context, labelNumber, (EditText) etNumber, visibilityNumber);
        additionalCell = new CustomFormCell(context, labelAdditional, etAdditional);
        neighborhoodCell = new CustomFormCell(context, labelNeighborhood, (EditText) etNeighborhood, visibilityNeighborhood);
        stateCell = new CustomFormCell(context, labelState, etState);
        cityCell = new CustomFormCell(context, labelCity, etCity);

        // The order matters. Fields are filled before addWatchers runs, so filling them does not
        // fire the watchers and mark a save as in progress.
        fillFields();
        setupEditing();
        disableFields();
        addWatchers();
    }

    public void fillFields() {
        emailCell.setText(billingProfile.getEmail());
        cepCell.setText(billingProfile.getAddress().getZip());
        streetCell.setText(billingProfile.getAddress().getStreet());
        numberCell.setText(billingProfile.getAddress().getNumber());
        additionalCell.setText(billingProfile.getAddress().getComplement());
        neighborhoodCell.setText(billingProfile.getAddress().getNeighborhood());
        // The state cell shows the profile's state name, while a postcode lookup writes the state
        // code instead.
        stateCell.setText(billingProfile.getAddress().getStateName());
        cityCell.setText(billingProfile.getAddress().getCityName());
    }

    /**
     * Only email, number and additional stay editable, and those are the three fields addWatchers
     * observes.
     */
    public void disableFields() {
        cepCell.disable();
        streetCell.disable();
        neighborhoodCell.disable();
        stateCell.disable();
        cityCell.disable();
    }

    public void addWatchers() {
        etAdditional.addTextChangedListener(createTextWatcher());
        etNumber.addTextChangedListener(createTextWatcher());
        etEmail.addTextChangedListener(createTextWatcher());
    }

    public void setupEditing() {

        // Also turns on the edit-and-clear behaviour for the email, additional and neighborhood
        // cells.
        etSearchCep.setHintTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
        emailCell.setEditClearEvent();
        additionalCell.setEditClearEvent();
        neighborhoodCell.setEditClearEvent();
    }

    private void onNoBillingProfile() {

    }

    public BillingProfilePut buildBillingProfilePut() {
        // Builds the nested request as contract, then contract billing profile, then email plus a
        // list holding exactly one address made from the current field text.
        BillingProfilePut billingProfilePut = new BillingProfilePut();

        billingProfilePut.setContract(new ContractPut());

        billingProfilePut.getContract().setContractBillingProfilePut(new ContractBillingProfilePut());

        billingProfilePut.getContract().getContractBillingProfilePut().setEmail(etEmail.getText().toString());

        Address address = new Address();
        address.setComplement(etAdditional.getText().toString());
        address.setStreet(etStreet.getText().toString());
        address.setNeighborhood(etNeighborhood.getText().toString());
        address.setNumber(etNumber.getText().toString());

        ArrayList<Address> arrayOfAddresses = new ArrayList<Address>();
        arrayOfAddresses.add(address);

        billingProfilePut.getContract().getContractBillingProfilePut().setAddresses(arrayOfAddresses);

        return billingProfilePut;
    }

    public TextWatcher createTextWatcher() {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Stores the changed text on the adapter. position receives count, the number of
                // characters just inserted, not a row position.
                adapter.text = s;
                adapter.position = count;
                // Each keystroke in a watched field recomputes the save-in-progress flag from the
                // whole form through hasChanges.
                adapter.setSaveInProgress(hasChanges());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public boolean hasChanges() {

        // The comparison is against the adapter's last saved profile, not the billingProfile this
        // holder was filled from.
        BillingProfileDTO data = adapter.getLastBillingProfile();


        // True if any one field differs. String equals treats a null stored value as different
        // from any text. The CEP has its hyphens removed first: "12345-678" becomes "12345678" and
        // matches a stored zip of "12345678". Email is checked against the contract billing
        // profile's email.
        return !etStreet.getText().toString().equals(data.getAddress().getStreet()) ||
                !etNumber.getText().toString().equals(data.getAddress().getNumber()) ||
                !etAdditional.getText().toString().equals(data.getAddress().getComplement()) ||
                !etNeighborhood.getText().toString().equals(data.getAddress().getNeighborhood()) ||
                !etCep.getText().toString().replaceAll("-", "").equals(data.getAddress().getZip()) ||
                !etEmail.getText().toString().equals(data.getContractBillingProfile().getEmail());

    }

    @OnClick(R.id.search_image)
    public void onClickSearch() {

        // The icon is hidden and the progress bar shown until a later refresh calls
        // showSearchImage.
        searchImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Hyphens are stripped before the search, so "12345-678" is sent as "12345678".
        adapter.searchPostCode(etSearchCep.getText().toString().replaceAll("-", ""));
    }

    /**
     * Reverses onClickSearch by showing the icon again and hiding the progress bar.
     */
    public void showSearchImage() {
        searchImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
