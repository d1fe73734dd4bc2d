/*
 * Fourth step of the plan change: it shows the contact email and postal address held in a
 * ChangePlanDomain restored from the fragment arguments, and lets the user edit email, street,
 * number, complement and neighborhood while state and city stay read-only. Next is enabled only
 * while the email is valid and every other required field is filled. On submit, the edited text is
 * written back into the domain's contact medium list, and the whole domain is bundled and passed
 * to the activity listener. onViewCreated fixes the call order: bind views, restore the domain,
 * populate, lock fields, attach watchers, then set the initial Next state.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;

import app.util.CollectionUtils2;
import app.changeplan.contract.TrackingPresenter;
import app.changeplan.contract.TrackingView;
import app.changeplan.presenter3.TrackingPresenterImpl;
import app.changeplan.fragment.ChangePlanBaseFragment;

public class ChangePlanFourthStepFragment extends ChangePlanBaseFragment<TrackingPresenter> implements TrackingView {

    @Bind(R.id.et_email) public EditText editEmail;
    @Bind(R.id.et_street) public EditText editStreet;
    @Bind(R.id.et_number) public EditText editNumber;
    @Bind(R.id.et_complement) public EditText editComplement;
    @Bind(R.id.et_neighborhood) public EditText editNeighborhood;
    @Bind(R.id.et_state) public EditText editState;
    @Bind(R.id.et_city) public EditText editCity;
    /**
     * Restored from the arguments in onViewCreated; every other method here reads or mutates this
     * same object.
     */
    public ChangePlanDomain changePlanDomain;
    /**
     * Set when a postal entry has an empty street and never reset, so any later postal entry in
     * the same list leaves street and neighborhood editable.
     */
    public boolean streetEmpty;
    /**
     * Static, so the value is shared by every instance of this fragment and persists after the
     * view is gone.
     */
    public static String paymentMethod;
    /**
     * Set to the raw account type in onViewCreated, then overwritten in populateFields with the
     * display text used in tracking labels.
     */
    public static String accountType;

    @Override public TrackingPresenter createPresenter() {
        return new TrackingPresenterImpl(getContext(), this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_plan_fourth_step, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound against this step's own view, so views with the same ids in other steps of the
        // activity are not picked up.
        ButterKnife.bind(this, view);
        // This must run before populateFields, which dereferences the domain straight away.
        changePlanDomain = restoreChangePlanDomain(getArguments());
        paymentMethod = changePlanDomain.getPaymentMethod();
        accountType = changePlanDomain.getAccountType();
        // Fields are filled before the watchers are attached, so the programmatic setText calls do
        // not reach the watchers.
        populateFields();
        disableStateAndCity();
        registerTextWatchers();
        // Sets the starting state of Next, because the watchers only react to later edits.
        setNextEnabled(isNextEnabled());
    }

    /**
     * Watchers go only on the four fields that are both editable and required; complement is
     * optional, and state and city are disabled.
     */
    public void registerTextWatchers() {
        editEmail.addTextChangedListener(createTextWatcher());
        editStreet.addTextChangedListener(createTextWatcher());
        editNumber.addTextChangedListener(createTextWatcher());
        editNeighborhood.addTextChangedListener(createTextWatcher());
    }

    public final void disableStateAndCity() {
        disableField(editState);
        disableField(editCity);
    }

    @Override public boolean isNextEnabled() {
        return !editEmail.getText().toString().isEmpty() && isValidEmail(editEmail.getText().toString())
                && !editStreet.getText().toString().isEmpty()
                && !editNumber.getText().toString().isEmpty()
                && !editNeighborhood.getText().toString().isEmpty()
                && !editState.getText().toString().isEmpty()
                && !editCity.getText().toString().isEmpty();
    }

    /**
     * Swaps in the form background and disables input. Nothing here re-enables the field.
     */
    public final void disableField(EditText editText) {
        editText.setBackgroundResource(R.drawable.rounded_et_bg_form);
        editText.setEnabled(false);
    }

    public boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The edits are applied to the domain's address and shown, then collectChangePlanData applies
     * the same edits again and the whole domain is bundled under this screen name.
     */
    public void sendAddressData() {
        showAccountAddress(applyAddressEdits(changePlanDomain.getAccountAddress()));
        activityListener.trackScreen("ChangePlanFourthStepFragment", toBundle(collectChangePlanData()));
    }

    /**
     * Mutates the given address in place and returns the same reference. A null address or an
     * empty contact list is returned unchanged. Entries of type "PostalAddress" (matched
     * case-insensitively) receive street, complement, number and neighborhood. Every other entry
     * receives the email. State and city are never written back.
     */
    public final AccountAddressDomain applyAddressEdits(AccountAddressDomain accountAddress) {
        if((accountAddress != null) && (!CollectionUtils2.isEmpty(accountAddress.getContactMediumList()))) {
            for(AccountAddressContactMediumDomain address : accountAddress.getContactMediumList()) {
                if(address.getType().equalsIgnoreCase("PostalAddress")) {
                    address.getCharacteristic().setStreet(editStreet.getText().toString());
                    address.getCharacteristic().setStreetComplement(editComplement.getText().toString());
                    address.getCharacteristic().setStreetNumber(editNumber.getText().toString());
                    address.getCharacteristic().setNeighborhood(editNeighborhood.getText().toString());
                } else {
                    address.getCharacteristic().setEmailAddress(editEmail.getText().toString());
                }
            }
        }
        return accountAddress;
    }

    /**
     * Stores the edited address back on the domain and returns the shared domain instance, not a
     * copy.
     */
    public ChangePlanDomain collectChangePlanData() {
        changePlanDomain.setAccountAddress(applyAddressEdits(changePlanDomain.getAccountAddress()));
        return changePlanDomain;
    }

    /**
     * For example, payment method "Card" with account type "Resumida" gives the label
     * "{SEGMENT}-Card-Forma de Pagamento-Sem Conta Digital-Confirmar-Sucesso". Any other account
     * type, including null, maps to "Conta Digital".
     */
    public void populateFields() {
        if ("Resumida".equalsIgnoreCase(changePlanDomain.getAccountType())) {
            accountType = "Sem Conta Digital";
        } else {
            accountType = "Conta Digital";
        }
        String LABEL_FINAL = "{SEGMENT}-" + getPaymentMethod() + "-Forma de Pagamento-" + accountType + "-Confirmar-Sucesso";
        presenter.trackEvent("passo_quatro", LABEL_FINAL);
        presenter.trackTap("AppMinhaOperadora-{SEGMENT}-Migracao-Plano", "{SEGMENT}-Forma de Pagamento", LABEL_FINAL);
        // An address supplied by the base class takes precedence over the one restored with the
        // domain.
        if (getAccountAddress() != null) {
            changePlanDomain.setAccountAddress(getAccountAddress());
        }
        if ((changePlanDomain != null) && (changePlanDomain.getAccountAddress() != null)
                && (!CollectionUtils2.isEmpty(changePlanDomain.getAccountAddress().getContactMediumList()))) {
            for(AccountAddressContactMediumDomain address : changePlanDomain.getAccountAddress().getContactMediumList()) {
                if(address.getType().equalsIgnoreCase("PostalAddress")) {
                    // An empty street leaves street and neighborhood blank and editable so the
                    // user can type them in.
                    if (TextUtils.isEmpty(address.getCharacteristic().getStreet())) {
                        editStreet.setText("");
                        editNeighborhood.setText("");
                        streetEmpty = true;
                    } else {
                        editStreet.setText(address.getCharacteristic().getStreet());
                        editNeighborhood.setText(address.getCharacteristic().getNeighborhood());
                        // Street and neighborhood are locked only if no earlier postal entry had
                        // an empty street.
                        if (!streetEmpty) {
                            disableField(editStreet);
                            disableField(editNeighborhood);
                        }
                    }
                    // Number, complement, state and city are copied whether or not the street was
                    // empty.
                    editNumber.setText(address.getCharacteristic().getStreetNumber());
                    editComplement.setText(address.getCharacteristic().getStreetComplement());
                    editState.setText(address.getCharacteristic().getStateOrProvince());
                    editCity.setText(address.getCharacteristic().getCity());
                } else {
                    // Each non-postal entry overwrites the email field, so with several such
                    // entries the last one shown wins.
                    editEmail.setText(address.getCharacteristic().getEmailAddress());
                }
            }
        }
        setHeaderVisible(true);
    }

    /**
     * Returns the static value set in onViewCreated; it stays null until a view of this fragment
     * has been created.
     */
    public static String getPaymentMethod() {
        return paymentMethod;
    }
}
