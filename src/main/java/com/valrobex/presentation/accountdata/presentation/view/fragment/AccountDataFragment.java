/*
 * Screen that shows a user's personal data and lets them edit the address and email used for their
 * account or billing profile. The presenter decides the user kind: guests and linked accounts edit
 * a BillingProfile, everyone else edits an AccountAddressDomain, and most methods branch on that
 * choice. Loaded data is copied into the form and kept as a baseline, and text watchers compare
 * the form against it to enable Save and Cancel. A CEP lookup fills the address fields from the
 * search result. Save builds a request from the form and validates it, may first ask the
 * communication presenter about the email, then shows a terms dialog whose confirm hands the
 * request to the presenter; the outcome arrives as a success or error dialog.
 */
package com.valrobex.presentation.accountdata.presentation.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;

import app.accountdata.presenter.AccountDataPresenter;
import app.accountdata.view.AccountDataView;
import app.accountdata.view.AccountPresenter;
import app.communication.presenter.CommunicationPresenter;
import app.communication.presenter.CommunicationView;
import app.dialog.AppDialog2;
import app.util.CollectionUtils2;
import app.validation.type.ValidationType;
import app.ui.base3.BaseFragment;
import g.t.i.postcode.model.PostCodeInput;
import g.t.i.postcode.model.AddressLocation;
import g.t.i.postcode.model.AddressSearchResult;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.billingprofile.BillingProfile;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.accenture.meutim.model.billingprofile.contract.Address;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.valrobex.util.MaskedEditText;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.accountdata.domain.AccountAddressCharacteristicDomain;
import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.accountdata.domain.AccountData;
import com.valrobex.model.profile.domain.CustomerDomain;
import com.lanlevio.module.shared.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static app.util.StringUtils2.orEmpty;

/**
 * Implements two view callback interfaces: the account presenter drives loading and saving, the
 * communication presenter (presenter2) handles the email step before the terms dialog.
 */
public class AccountDataFragment extends BaseFragment<AccountPresenter> implements AccountDataView, CommunicationView
{

    /**
     * Fields marked with Bind are filled by the binder when onViewCreated calls ButterKnife.bind
     * and stay null before that call.
     */
    @Bind( R.id.et_street )
    public MaskedEditText streetMaskedEditText;

    @Bind( R.id.et_number )
    public MaskedEditText numberMaskedEditText;

    @Bind( R.id.et_additional )
    public MaskedEditText additionalMaskedEditText;

    @Bind( R.id.et_neighborhood )
    public EditText neighborhoodEditText;

    @Bind( R.id.et_state )
    public EditText stateEditText;

    @Bind( R.id.et_city )
    public EditText cityEditText;

    @Bind( R.id.et_cep_search )
    public MaskedEditText cepSearchMaskedEditText;

    @Bind( R.id.pb_search_cep )
    public ProgressBar cepSearchProgressBar;

    @Bind( R.id.iv_search_image )
    public ImageView cepSearchImageView;

    @Bind( R.id.et_email )
    public MaskedEditText emailMaskedEditText;

    @Bind( R.id.cl_account_address_success )
    public ConstraintLayout successLayout;

    @Bind( R.id.include_account_address_loading_layout )
    public LinearLayout loadingLayout;

    @Bind( R.id.include_account_address_error_layout )
    public LinearLayout errorLayout;

    @Bind( R.id.view_error_cep_search )
    public View cepSearchErrorView;

    @Bind( R.id.view_error_number )
    public View streetNumberErrorView;

    @Bind( R.id.view_error_neighborhood )
    public View neighborhoodErrorView;

    @Bind( R.id.view_error_email_address )
    public View emailAddressErrorView;

    @Bind( R.id.view_error_street )
    public View streetErrorView;

    @Bind( R.id.tv_email )
    public TextView emailTextView;

    @Bind( R.id.tv_street )
    public TextView streetTextView;

    @Bind( R.id.tv_number )
    public TextView streetNumberTextView;

    @Bind( R.id.tv_neighborhood )
    public TextView neighborhoodTextView;

    @Bind( R.id.tv_state )
    public TextView stateTextView;

    @Bind( R.id.tv_city )
    public TextView cityTextView;

    @Bind( R.id.tv_additional )
    public TextView additionalTextView;

    @Bind( R.id.change_data_save )
    public Button saveButton;

    @Bind( R.id.change_data_cancel )
    public Button cancelButton;

    @Bind( R.id.tv_address_title )
    public TextView titleTextView;

    @Bind( R.id.include_address_area )
    public ViewGroup addressArea;

    @Bind( R.id.gr_search_cep )
    public Group searchCepGroup;

    @Bind( R.id.gr_fields_live_tim )
    public Group liveTimUnsedFields;

    @Bind( R.id.progress_bar_change_data )
    public ProgressBar progressBarChangeData;

    @Bind( R.id.personal_et_name )
    public EditText nameEditText;

    @Bind( R.id.personal_name )
    public TextView nameTextView;

    @Bind( R.id.personal_fp_cpf )
    public EditText cpfEditText;

    @Bind( R.id.personal_et_cpf )
    public TextView cpfTextView;

    @Bind( R.id.personal_fp_cnpj )
    public MaskedEditText cnpjEditText;

    @Bind( R.id.personal_et_cnpj )
    public TextView cnpjTextView;

    @Bind( R.id.personal_fp_bornday )
    public MaskedEditText birthDateEditText;

    @Bind( R.id.personal_et_bornday )
    public TextView birthDateTextView;

    @Bind( R.id.et_account_personal_email )
    public MaskedEditText accountDataEmailEditText;

    @Bind( R.id.tv_account_personal_email )
    public TextView accountDataEmailTextView;

    @Bind( R.id.ll_loading_container )
    public LinearLayout accountDataLoadingLayout;

    @Bind( R.id.ll_error_container )
    public LinearLayout accountDataErrorLayout;

    @Bind( R.id.view_account_data_personal_data )
    public LinearLayout accountDataSuccessLayout;

    @Bind( R.id.personal_layout_cpf )
    public RelativeLayout cpfLayout;

    @Bind( R.id.personal_layout_cnpj )
    public RelativeLayout cnpjLayout;

    @Bind( R.id.personal_tr_bornday )
    public TableRow bornDayRow;

    @Bind( R.id.account_personal_tr_email )
    public TableRow emailRow;

    /**
     * Each cell wraps a label, an input and sometimes an error view. All of them are null until
     * initFormCells runs, so any code that touches them needs that call to have happened first.
     */
    public CustomFormCell emailFormCell;
    public CustomFormCell neighborhoodFormCell;
    public CustomFormCell streetFormCell;
    public CustomFormCell numberFormCell;
    public CustomFormCell cityFormCell;
    public CustomFormCell stateFormCell;
    public CustomFormCell additionalFormCell;
    public CustomFormCell nameFormCell;
    public CustomFormCell accountDataEmailFormCell;
    public CustomFormCell cpfFormCell;
    public CustomFormCell cnpjFormCell;
    public CustomFormCell birthDateFormCell;

    /**
     * Baseline for guest and linked-account users: the form is filled from it,
     * hasBillingProfileFieldsChanged compares against it, and buildBillingProfilePut reads country
     * and street type from its first address.
     */
    public BillingProfile billingProfile;
    /**
     * Request built by confirm; showContent later hands it to the terms dialog for linked
     * accounts.
     */
    public BillingProfilePut pendingBillingProfilePut;
    /**
     * Baseline for other users, set by showAddress or created in showAccountData;
     * hasAddressChanged and buildAccountAddressDomain read it.
     */
    public AccountAddressDomain accountAddress;
    /**
     * Edited copy built by confirm from the form; it is what the terms dialog saves for non-guest
     * users without a linked account.
     */
    public AccountAddressDomain editedAccountAddress;
    public MainActivity mainActivity;
    public CommunicationPresenter presenter2;
    public boolean shouldReloadPersonalData;
    /**
     * Terms dialog created in showTermsDialog; showProtocol and hideSaveLoading dismiss it before
     * showing their result dialog, so they expect it to be set.
     */
    public AppDialog2 dialog;
    /**
     * First location of the latest CEP search result; when set, its street type overrides the one
     * from the stored address while building a save request.
     */
    public AddressLocation selectedPostCode;

    /**
     * Starts in pencil mode, matching the icon that onViewCreated sets at the end.
     */
    public CepSearchMode cepSearchMode = CepSearchMode.PENCIL_MODE;

    /**
     * The presenter receives the activity and this fragment as its view, so its callbacks land in
     * the show and hide methods below.
     */
    @Override
    public AccountDataPresenter createPresenter()
    {
        return new AccountDataPresenter( getActivity(), this );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.fragment_change_account_data, container, false );
    }

    /**
     * Order matters: views must be bound before any use; the host must be a MainActivity or the
     * cast throws ClassCastException; the presenters are created before the loads they start; form
     * cells must exist before validation or disable calls; and the CEP watcher and editor
     * listeners are attached once here.
     */
    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState
    )
    {
        super.onViewCreated( view, savedInstanceState );

        // Fills every Bind field from the inflated layout; everything below depends on it.
        ButterKnife.bind( this, view );

        mainActivity = (MainActivity) getContext();
        presenter2 = new CommunicationPresenter( getContext(), this );

        // Starts the profile flow whose callbacks decide which address and title branches apply.
        presenter.loadProfileFlow( mainActivity );

        showAddressArea();

        // Requests the personal data for the current user kind; loadAccountAddress picks the
        // presenter call.
        loadAccountAddress();

        loadAccountAddress();

        initFormCells();

        updateTitle();

        addCepTextWatcher();

        setEditorActionListeners();

        switchToPencilMode();
    }

    /**
     * The plain address title appears only when the user is neither linked nor a guest; either
     * flag selects the invoice-address title.
     */
    public final void updateTitle()
    {
        if ( !presenter.hasLinkedAccount() && !presenter.isGuestUser() )
        {
            titleTextView.setText( R.string.address_title );
        }
        else
        {
            titleTextView.setText( R.string.address_invoice_title );
        }
    }

    /**
     * Only ever makes the area visible; for users without a linked account its visibility is left
     * as the layout set it.
     */
    public final void showAddressArea()
    {
        if ( presenter.hasLinkedAccount() )
        {
            addressArea.setVisibility( VISIBLE );
        }
    }

    /**
     * A new watcher is created for each field it is attached to. On every keystroke it recomputes
     * the whole comparison with hasFormChanged and enables or disables both Save and Cancel
     * together.
     */
    public final TextWatcher createFormTextWatcher()
    {
        return new TextWatcher()
        {
            @Override
            public void beforeTextChanged( final CharSequence s, final int start, final int count, final int after )
            {
            }

            @Override
            public void onTextChanged( final CharSequence s, final int start, final int before, final int count )
            {
                updateSaveAndCancelEnabled( hasFormChanged() );
            }

            @Override
            public void afterTextChanged( final Editable s )
            {
            }
        };
    }

    /**
     * Picks the baseline to compare against. Guests compare with the billing profile; an
     * activated, corporate-subsidiary or transferred profile compares with the account address;
     * every other case falls back to the billing-profile comparison.
     */
    public boolean hasFormChanged()
    {
        if ( presenter.isGuestUser() )
        {
            return isBillingProfileEdited();
        }
        else if ( ProfileManager.INSTANCE.isProfileActivated() ||
                ProfileManager.INSTANCE.isCorporateSubsidiary() ||
                ProfileManager.INSTANCE.isTransferred() )
        {
            return hasAddressChanged();
        }

        return isBillingProfileEditedLegacy();
    }

    /**
     * Scans the contact media for the email and postal characteristics; if several media share a
     * type, the last one wins, and media with no type or characteristic are skipped. Each form
     * field is then compared with its stored value, with null treated as empty. Returns false when
     * there is no address or its media list is empty, even if the form holds text.
     */
    public final boolean hasAddressChanged()
    {
        String accountEmail = null;
        AccountAddressCharacteristicDomain accountAddressCharacteristic = null;

        if ( accountAddress != null && !CollectionUtils2.isEmpty( accountAddress.getContactMediumList() ) )
        {
            for ( final AccountAddressContactMediumDomain accountContactMediumDomain : accountAddress.getContactMediumList() )
            {
                if ( accountContactMediumDomain.getType() == null || accountContactMediumDomain.getCharacteristic() == null )
                {
                    continue;
                }

                if ( "Email".equalsIgnoreCase( accountContactMediumDomain.getType() ) )
                {
                    accountEmail = accountContactMediumDomain.getCharacteristic().getEmailAddress();
                }
                else if ( "PostalAddress".equalsIgnoreCase( accountContactMediumDomain.getType() ) )
                {
                    accountAddressCharacteristic = accountContactMediumDomain.getCharacteristic();
                }
            }
        }

        boolean hasChanged = false;

        if ( accountAddress != null && !CollectionUtils2.isEmpty( accountAddress.getContactMediumList() ) )
        {

            // A missing postal characteristic makes every field compare against "", so any typed
            // text counts as a change. The CEP drops hyphens on both sides, so "01310-100" in the
            // form matches a stored "01310100".
            if ( !streetMaskedEditText.getText().toString().equals( orEmpty( accountAddressCharacteristic != null && accountAddressCharacteristic.getStreet() != null ? accountAddressCharacteristic.getStreet() : "" ) ) ||
                    !numberMaskedEditText.getText().toString().equals( orEmpty( accountAddressCharacteristic != null && accountAddressCharacteristic.getStreetNumber() != null ? accountAddressCharacteristic.getStreetNumber() : "" ) ) ||
                    !additionalMaskedEditText.getText().toString().equals( orEmpty( accountAddressCharacteristic != null && accountAddressCharacteristic.getStreetComplement() != null ? accountAddressCharacteristic.getStreetComplement() : "" ) ) ||
                    !neighborhoodEditText.getText().toString().equals( orEmpty( accountAddressCharacteristic != null && accountAddressCharacteristic.getNeighborhood() != null ? accountAddressCharacteristic.getNeighborhood() : "" ) ) ||
                    !cepSearchMaskedEditText.getText().toString().replaceAll( "-", "" ).equals( orEmpty( accountAddressCharacteristic != null && accountAddressCharacteristic.getPostCode() != null ? accountAddressCharacteristic.getPostCode().replace( "-", "" ) : "" ) ) ||
                    !emailMaskedEditText.getText().toString().equals( orEmpty( accountEmail ) )
            )
            {
                hasChanged = true;
            }
        }

        return hasChanged;
    }

    /**
     * Looks only at the email medium; with no email medium stored the result is false whatever the
     * field holds. confirm uses it to decide whether the email step runs before the terms dialog.
     */
    public final boolean hasEmailChanged()
    {
        boolean hasChanged = false;
        AccountAddressCharacteristicDomain accountAddressCharacteristic = null;

        if ( accountAddress != null && !CollectionUtils2.isEmpty( accountAddress.getContactMediumList() ) )
        {
            for ( final AccountAddressContactMediumDomain accountContactMediumDomain : accountAddress.getContactMediumList() )
            {
                if ( accountContactMediumDomain.getType() != null &&
                        accountContactMediumDomain.getCharacteristic() != null &&
                        "Email".equalsIgnoreCase( accountContactMediumDomain.getType() ) )
                {
                    accountAddressCharacteristic = accountContactMediumDomain.getCharacteristic();
                }
            }

            if ( accountAddressCharacteristic != null )
            {
                hasChanged = !emailMaskedEditText.getText().toString().equals( orEmpty( accountAddressCharacteristic.getEmailAddress() ) );
            }
        }

        return hasChanged;
    }

    public final boolean isBillingProfileEditedLegacy()
    {
        return hasBillingProfileFieldsChanged();
    }

    public boolean isBillingProfileEdited()
    {
        return hasBillingProfileFieldsChanged();
    }

    /**
     * Compares the form with the first billing address. If the profile has no addresses, an empty
     * Address stands in, so any non-empty field counts as a change. Returns false whenever the
     * profile, its contract or the contract's billing profile is missing.
     */
    public final boolean hasBillingProfileFieldsChanged()
    {
        boolean hasChanged = false;

        if ( billingProfile != null && billingProfile.getContract() != null && billingProfile.getContract().getContractBillingProfile() != null )
        {
            com.lanlevio.module.data.model.billingprofile.Address billingAddress = new com.lanlevio.module.data.model.billingprofile.Address();
            if ( billingProfile.getContract().getContractBillingProfile().getAddresses() != null && !billingProfile.getContract().getContractBillingProfile().getAddresses().isEmpty() )
            {
                billingAddress = billingProfile.getContract().getContractBillingProfile().getAddresses().get( 0 );
            }

            if ( !streetMaskedEditText.getText().toString().equals( orEmpty( billingAddress.getStreet() ) ) ||
                    !numberMaskedEditText.getText().toString().equals( orEmpty( billingAddress.getNumber() ) ) ||
                    !additionalMaskedEditText.getText().toString().equals( orEmpty( billingAddress.getComplement() ) ) ||
                    !neighborhoodEditText.getText().toString().equals( orEmpty( billingAddress.getNeighborhood() ) ) ||
                    !cepSearchMaskedEditText.getText().toString().replaceAll( "-", "" ).equals( orEmpty( billingAddress.getZip() ).replaceAll( "-", "" ) ) ||
                    !emailMaskedEditText.getText().toString().equals( orEmpty( billingProfile.getContract().getContractBillingProfile().getEmail() ) )
            )
            {
                hasChanged = true;
            }
        }

        return hasChanged;
    }

    /**
     * Attaches listeners that track IME Next and Done on the number, complement and email fields.
     */
    public void setEditorActionListeners()
    {
        setEditorActionListener( numberMaskedEditText );
        setEditorActionListener( additionalMaskedEditText );
        setEditorActionListener( emailMaskedEditText );
    }

    /**
     * Called from showBillingProfile2 and showAddress, so each load adds another watcher to every
     * field; after two loads each keystroke runs the change check twice. City, state and CEP are
     * not watched, so editing them alone does not change the buttons.
     */
    public final void addFormTextWatchers()
    {
        streetMaskedEditText.addTextChangedListener( createFormTextWatcher() );
        numberMaskedEditText.addTextChangedListener( createFormTextWatcher() );
        additionalMaskedEditText.addTextChangedListener( createFormTextWatcher() );
        neighborhoodEditText.addTextChangedListener( createFormTextWatcher() );
        emailMaskedEditText.addTextChangedListener( createFormTextWatcher() );
    }

    /**
     * Watches the CEP field to switch the icon between modes and to enable it only when eight
     * digits are present.
     */
    public final void addCepTextWatcher()
    {
        cepSearchMaskedEditText.addTextChangedListener( new TextWatcher()
        {
            @Override
            public void beforeTextChanged( final CharSequence s, final int start, final int count, final int after )
            {
            }

            @Override
            public void onTextChanged( final CharSequence s, final int start, final int before, final int count )
            {
                // Hyphens are removed before counting: "01310-100" gives "01310100", length 8.
                String cep = s.toString().replace( "-", "" );

                // A complete CEP has eight digits
                if ( cep.length() == 8 )
                {
                    // With a complete CEP, pencil mode stays as it is; any other mode is set to
                    // magnifying-glass mode.
                    if ( cepSearchMode != CepSearchMode.PENCIL_MODE )
                    {
                        switchToMagnifyingGlassMode();
                    }

                    enableViewOnFragment( cepSearchImageView );
                }
                else
                {
                    // Any incomplete CEP, including an empty field, forces search mode and greys
                    // out the icon, so a search cannot start on a partial code.
                    switchToMagnifyingGlassMode();
                    disableViewOnFragment( cepSearchImageView );
                }
            }

            @Override
            public void afterTextChanged( Editable s )
            {
            }
        } );
    }

    /**
     * The icon has two roles. In pencil mode a tap focuses the CEP field, toggles the keyboard and
     * turns the icon into a search button. In magnifying-glass mode a tap closes the keyboard,
     * sends the CEP without hyphens for validation and records analytics.
     */
    @OnClick( R.id.iv_search_image )
    public void onCepSearchImageViewClick()
    {
        switch ( cepSearchMode )
        {
            case PENCIL_MODE:

                cepSearchMaskedEditText.requestFocus();
                KeyboardUtils.toggleKeyboardVisibility( requireActivity() );

                switchToMagnifyingGlassMode();

                break;

            case MAGNIFYING_GLASS_MODE:

                KeyboardUtils.forceCloseKeyboard( cepSearchMaskedEditText );

                final Editable userInput = cepSearchMaskedEditText.getText();

                // A null Editable stops the search before anything is sent or tracked.
                if ( userInput == null )
                {
                    return;
                }

                final String text = userInput.toString().replace( "-", "" );

                // The result comes back asynchronously through showPostCodeLoading,
                // showPostCodeList, showPostCodeEmpty, showPostCodeFailure and hideLoading2.
                presenter.validatePostCode( new PostCodeInput( text ) );

                trackCepSearch();

                presenter.trackEvent(
                        "Disparos",
                        "Meu-Perfil:Buscar-CEP",
                        "Meu-Perfil",
                        "events_app"
                );

                break;

            default:

                break;
        }
    }

    /**
     * Only email, neighborhood, street and number get error views, so only those four can show
     * validation errors. Cells given setEditClearEvent are the editable ones; city, state and the
     * personal-data email are not given it.
     */
    public final void initFormCells()
    {
        emailFormCell = new CustomFormCell( getContext(), emailTextView, emailMaskedEditText, emailAddressErrorView );
        neighborhoodFormCell = new CustomFormCell( getContext(), neighborhoodTextView, neighborhoodEditText, neighborhoodErrorView );
        streetFormCell = new CustomFormCell( getContext(), streetTextView, streetMaskedEditText, streetErrorView );
        numberFormCell = new CustomFormCell( getContext(), streetNumberTextView, numberMaskedEditText, streetNumberErrorView );
        cityFormCell = new CustomFormCell( getContext(), cityTextView, cityEditText );
        stateFormCell = new CustomFormCell( getContext(), stateTextView, stateEditText );
        additionalFormCell = new CustomFormCell( getContext(), additionalTextView, additionalMaskedEditText );

        emailFormCell.setEditClearEvent();
        additionalFormCell.setEditClearEvent();
        neighborhoodFormCell.setEditClearEvent();
        streetFormCell.setEditClearEvent();
        numberFormCell.setEditClearEvent();

        nameFormCell = new CustomFormCell( getContext(), nameTextView, nameEditText );
        accountDataEmailFormCell = new CustomFormCell( getContext(), accountDataEmailTextView, accountDataEmailEditText );
        cpfFormCell = new CustomFormCell( getContext(), cpfTextView, cpfEditText );
        cnpjFormCell = new CustomFormCell( getContext(), cnpjTextView, cnpjEditText );
        birthDateFormCell = new CustomFormCell( getContext(), birthDateTextView, birthDateEditText );

        nameFormCell.setEditClearEvent();
        cpfFormCell.setEditClearEvent();
        cnpjFormCell.setEditClearEvent();
        birthDateFormCell.setEditClearEvent();
    }

    /**
     * Locks street, neighborhood, state and city, the same four cells as disableAddressCells;
     * number, complement and email stay editable.
     */
    public final void disableAddressCellsOnUpdate()
    {
        streetFormCell.disable();
        neighborhoodFormCell.disable();
        stateFormCell.disable();
        cityFormCell.disable();
    }

    /**
     * Personal data is display-only: name, document numbers, birth date and account email are all
     * locked.
     */
    public final void disableAccountDataCells()
    {
        nameFormCell.disable();
        cpfFormCell.disable();
        cnpjFormCell.disable();
        birthDateFormCell.disable();
        accountDataEmailFormCell.disable();
    }

    /**
     * Pencil mode means the next icon tap focuses the CEP field instead of searching.
     */
    public final void switchToPencilMode()
    {
        cepSearchImageView.setImageResource( R.drawable.ic_pencil_blue_svg );
        cepSearchMode = CepSearchMode.PENCIL_MODE;
    }

    public final void switchToMagnifyingGlassMode()
    {
        cepSearchImageView.setImageResource( R.drawable.ic_search_blue_svg );
        cepSearchMode = CepSearchMode.MAGNIFYING_GLASS_MODE;
    }

    /**
     * The list must have at least one location, or get(0) throws. A street or neighborhood cell is
     * locked only when the search returned exactly one location that has that value; otherwise the
     * cell leaves its loading state so the user can type it, for example when two locations share
     * a CEP.
     */
    public final void updateCellsForPostCode( final AddressSearchResult addressSearchResult )
    {
        final AddressLocation addressLocation = addressSearchResult.getLocations().get( 0 );

        if ( addressSearchResult.getLocations().size() == 1 && addressLocation.hasStreetName() )
        {
            streetFormCell.disable();
        }
        else
        {
            streetFormCell.finishLoading();
        }

        if ( addressSearchResult.getLocations().size() == 1 && addressLocation.hasNeighborhood() )
        {
            neighborhoodFormCell.disable();
        }
        else
        {
            neighborhoodFormCell.finishLoading();
        }
    }

    /**
     * Guest save check; it and the edit check share the same rules.
     */
    public boolean isBillingProfileValidForSave( final BillingProfilePut billingProfilePut )
    {
        return validateBillingProfilePut( billingProfilePut );
    }

    public boolean isBillingProfileValidForEdit( final BillingProfilePut billingProfilePut )
    {
        return validateBillingProfilePut( billingProfilePut );
    }

    /**
     * Checks in a fixed order and stops at the first failure, so at most one cell shows an error
     * per attempt: missing address, neighborhood, street, number, then email.
     * buildBillingProfilePut leaves the email null when the field is empty, so an empty email
     * lands in the final else and is reported as mandatory.
     */
    public final boolean validateBillingProfilePut( final BillingProfilePut billingProfilePut )
    {
        final String error = getResources().getString( R.string.mandatory_field );
        // Assumes the request carries at least one address; requests from buildBillingProfilePut
        // always carry exactly one.
        final Address address = billingProfilePut.getContract().getContractBillingProfilePut().getAddresses().get( 0 );
        final String email = billingProfilePut.getContract().getContractBillingProfilePut().getEmail();

        clearFormErrors();

        if ( address == null )
        {
            streetFormCell.Error( error );
            return false;
        }
        else if ( TextUtils.isEmpty( address.getNeighborhood() ) )
        {
            neighborhoodFormCell.Error( error );
            return false;
        }
        else if ( TextUtils.isEmpty( address.getStreet() ) )
        {
            streetFormCell.Error( error );
            return false;
        }
        else if ( TextUtils.isEmpty( address.getNumber() ) )
        {
            numberFormCell.Error( error );
            return false;
        }
        else if ( email != null )
        {
            if ( emailFormCell.isEmpty() )
            {
                emailFormCell.Error( error );
                return false;
            }
            else if ( TextUtils.isEmpty( email ) )
            {
                emailFormCell.Error( emailFormCell.getText() );
                return false;
            }
            else if ( !Patterns.EMAIL_ADDRESS.matcher( emailFormCell.getText() ).matches() )
            {
                emailFormCell.Error( emailFormCell.getText() );
                return false;
            }
        }
        else
        {
            emailFormCell.Error( error );
            return false;
        }

        return true;
    }

    /**
     * Only these four cells have error views, so they are the only ones cleared.
     */
    public final void clearFormErrors()
    {
        emailFormCell.clearError();
        streetFormCell.clearError();
        numberFormCell.clearError();
        neighborhoodFormCell.clearError();
    }

    /**
     * Used after address or billing-profile loads; the values these cells show come from the
     * loaded data or a CEP lookup.
     */
    public final void disableAddressCells()
    {
        streetFormCell.disable();
        neighborhoodFormCell.disable();
        stateFormCell.disable();
        cityFormCell.disable();
    }

    public final void disablePersonalCells()
    {
        nameFormCell.disable();
        cpfFormCell.disable();
        cnpjFormCell.disable();
        birthDateFormCell.disable();
        accountDataEmailFormCell.disable();
    }

    /**
     * The loaded billingProfile, its contract and contract billing profile must be non-null, since
     * they are read without checks. Builds one address from the form, CEP without hyphens, plus
     * event code 4. The email is set only if the field has text, which validateBillingProfilePut
     * relies on.
     */
    public final BillingProfilePut buildBillingProfilePut()
    {
        com.lanlevio.module.data.model.billingprofile.Address billingAddress = new com.lanlevio.module.data.model.billingprofile.Address();

        if ( billingProfile.getContract().getContractBillingProfile().getAddresses() != null &&
                !billingProfile.getContract().getContractBillingProfile().getAddresses().isEmpty() )
        {
            billingAddress = billingProfile.getContract().getContractBillingProfile().getAddresses().get( 0 );
        }

        BillingProfilePut billingProfilePut = new BillingProfilePut();

        billingProfilePut.getEventList().add( 4 );
        billingProfilePut.setContract( new ContractPut() );
        billingProfilePut.getContract().setContractBillingProfilePut( new ContractBillingProfilePut() );

        if ( !TextUtils.isEmpty( emailMaskedEditText.getText().toString() ) )
        {
            billingProfilePut.getContract().getContractBillingProfilePut().setEmail( emailMaskedEditText.getText().toString() );
        }

        final ArrayList<Address> addressList = new ArrayList<>();
        final Address address = new Address();

        address.setZip( cepSearchMaskedEditText.getText().toString().replace( "-", "" ) );
        address.setStreet( streetMaskedEditText.getText().toString() );
        address.setNumber( numberMaskedEditText.getText().toString() );
        address.setComplement( additionalMaskedEditText.getText().toString() );
        address.setNeighborhood( neighborhoodEditText.getText().toString() );
        address.setCityName( cityEditText.getText().toString() );
        address.setStateName( stateEditText.getText().toString() );
        // Keeps the stored country and uses "Brasil" when the stored address has none, including
        // when there was no stored address at all.
        address.setCountry( billingAddress.getCountry() == null ? "Brasil" : billingAddress.getCountry() );

        // Street type comes from the latest CEP search if there was one, else from the stored
        // first address.
        if ( selectedPostCode == null )
        {
            address.setStreetType( billingAddress.getStreetType() );
        }
        else
        {
            address.setStreetType( selectedPostCode.getStreetType() );
        }

        addressList.add( address );

        billingProfilePut.getContract().getContractBillingProfilePut().setAddresses( addressList );

        return billingProfilePut;
    }

    /**
     * Puts the last loaded baseline back into the form, using the same show method as the original
     * load; a user flagged both linked and guest takes the linked branch here. It also clears
     * validation errors and returns focus to the CEP field.
     */
    public void restoreFormData()
    {
        if ( presenter.hasLinkedAccount() )
        {
            showBillingProfile( billingProfile );
        }
        else if ( presenter.isGuestUser() )
        {
            showProfileAddresses( billingProfile );
        }
        else
        {
            showAddress( accountAddress );
        }
        clearFormErrors();
        cepSearchMaskedEditText.requestFocus();
    }

    /**
     * accountAddress must be non-null and every stored medium must have a type, since both are
     * used without checks. The clone gets a new media list, so the baseline keeps its own. Only
     * Email and PostalAddress media are carried over, each rebuilt from the form; media of any
     * other type are left out of the result.
     */
    public final AccountAddressDomain buildAccountAddressDomain()
    {
        final AccountAddressDomain clonedAccountAddressDomain = accountAddress.clone();

        clonedAccountAddressDomain.setContactMediumList( new ArrayList<>() );

        final String customerId = presenter.getCustomerId();

        // A customer id from the presenter replaces the type; with none and no stored type the
        // clone defaults to "CPF".
        if ( !TextUtils.isEmpty( customerId ) )
        {
            clonedAccountAddressDomain.setType( customerId );
        }
        else if ( TextUtils.isEmpty( clonedAccountAddressDomain.getType() ) )
        {
            //Mark cpf as default
            clonedAccountAddressDomain.setType( "CPF" );
        }

        for ( final AccountAddressContactMediumDomain accountContactMediumDomain : accountAddress.getContactMediumList() )
        {
            if ( accountContactMediumDomain.getType().equalsIgnoreCase( "Email" ) )
            {
                final AccountAddressContactMediumDomain clonedAccountContactMediumDomain = accountContactMediumDomain.clone();
                final AccountAddressCharacteristicDomain characteristicDomain = new AccountAddressCharacteristicDomain();

                characteristicDomain.setEmailAddress( emailMaskedEditText.getText().toString() );
                clonedAccountContactMediumDomain.setCharacteristic( characteristicDomain );

                clonedAccountAddressDomain.getContactMediumList().add( clonedAccountContactMediumDomain );
            }
            else if ( accountContactMediumDomain.getType().equalsIgnoreCase( "PostalAddress" ) )
            {
                final AccountAddressContactMediumDomain clonedAccountContactMediumDomain = accountContactMediumDomain.clone();
                final AccountAddressCharacteristicDomain characteristicDomain = new AccountAddressCharacteristicDomain();

                // Unlike the billing path, the CEP is stored here with its hyphen.
                characteristicDomain.setPostCode( cepSearchMaskedEditText.getText().toString() );
                characteristicDomain.setStreet( streetMaskedEditText.getText().toString() );
                characteristicDomain.setStreetNumber( numberMaskedEditText.getText().toString() );
                characteristicDomain.setStreetComplement( additionalMaskedEditText.getText().toString() );
                characteristicDomain.setNeighborhood( neighborhoodEditText.getText().toString() );
                characteristicDomain.setCity( cityEditText.getText().toString() );
                characteristicDomain.setStateOrProvince( stateEditText.getText().toString() );
                // Country is the only postal value copied from the stored characteristic rather
                // than the form, so a stored postal medium must have a characteristic.
                characteristicDomain.setCountry( accountContactMediumDomain.getCharacteristic().getCountry() );

                if ( selectedPostCode == null )
                {
                    //from entity
                    characteristicDomain.setType( accountContactMediumDomain.getCharacteristic().getType() );
                }
                else
                {
                    //from search
                    characteristicDomain.setType( selectedPostCode.getStreetType() );
                }

                clonedAccountContactMediumDomain.setCharacteristic( characteristicDomain );

                clonedAccountAddressDomain.getContactMediumList().add( clonedAccountContactMediumDomain );
            }
        }

        // If the stored address had no email medium, a new one is appended from the form field, so
        // the result always includes an email medium.
        boolean hasEmailType = false;

        for ( final AccountAddressContactMediumDomain accountContactMediumDomain : accountAddress.getContactMediumList() )
        {
            if ( accountContactMediumDomain.getType().equalsIgnoreCase( "Email" ) )
            {
                hasEmailType = true;
                break;
            }
        }

        if ( !hasEmailType )
        {
            final AccountAddressContactMediumDomain accountContactMediumDomain = new AccountAddressContactMediumDomain();
            final AccountAddressCharacteristicDomain characteristicDomain = new AccountAddressCharacteristicDomain();

            accountContactMediumDomain.setType( "Email" );
            characteristicDomain.setEmailAddress( emailMaskedEditText.getText().toString() );
            accountContactMediumDomain.setCharacteristic( characteristicDomain );

            clonedAccountAddressDomain.getContactMediumList().add( accountContactMediumDomain );
        }

        // Same for the postal medium; a newly created one has no country.
        boolean hasPostalAddressType = false;

        for ( final AccountAddressContactMediumDomain accountContactMediumDomain : accountAddress.getContactMediumList() )
        {
            if ( accountContactMediumDomain.getType().equalsIgnoreCase( "PostalAddress" ) )
            {
                hasPostalAddressType = true;
                break;
            }
        }

        if ( !hasPostalAddressType )
        {
            final AccountAddressContactMediumDomain accountContactMediumDomain = new AccountAddressContactMediumDomain();
            final AccountAddressCharacteristicDomain characteristicDomain = new AccountAddressCharacteristicDomain();

            accountContactMediumDomain.setType( "PostalAddress" );

            characteristicDomain.setPostCode( cepSearchMaskedEditText.getText().toString() );
            characteristicDomain.setStreet( streetMaskedEditText.getText().toString() );
            characteristicDomain.setStreetNumber( numberMaskedEditText.getText().toString() );
            characteristicDomain.setStreetComplement( additionalMaskedEditText.getText().toString() );
            characteristicDomain.setNeighborhood( neighborhoodEditText.getText().toString() );
            characteristicDomain.setCity( cityEditText.getText().toString() );
            characteristicDomain.setStateOrProvince( stateEditText.getText().toString() );
            characteristicDomain.setCountry( null );

            accountContactMediumDomain.setCharacteristic( characteristicDomain );

            clonedAccountAddressDomain.getContactMediumList().add( accountContactMediumDomain );
        }

        return clonedAccountAddressDomain;
    }

    /**
     * Save and Cancel always share one state, so cancelling is offered only when there is
     * something to undo.
     */
    public final void updateSaveAndCancelEnabled( boolean formHasChanged )
    {
        saveButton.setEnabled( formHasChanged );
        cancelButton.setEnabled( formHasChanged );
    }

    /**
     * Restores full opacity along with enabling, to match the dimmed state from
     * disableViewOnFragment.
     */
    public final void enableViewOnFragment( final View view )
    {
        view.setEnabled( true );
        view.setAlpha( 1f );
    }

    /**
     * Dims to half opacity as well as disabling, so a disabled CEP icon looks different from an
     * enabled one.
     */
    public final void disableViewOnFragment( final View view )
    {
        view.setEnabled( false );
        view.setAlpha( 0.5f );
    }

    /**
     * Opens the terms dialog with the pending request: the billing-profile request for linked
     * accounts, otherwise the edited account address.
     */
    @Override
    public void showContent()
    {
        if ( presenter.hasLinkedAccount() )
        {
            showTermsDialog( pendingBillingProfilePut );
        }
        else
        {
            showTermsDialog( editedAccountAddress );
        }
    }

    /**
     * Same form filling as showBillingProfile; the two differ only in the disable method they call
     * afterwards.
     */
    @Override
    public void showProfileAddresses( final BillingProfile newBillingProfile )
    {
        showBillingProfile2( newBillingProfile );
        disableAddressCellsOnUpdate();
    }

    @Override
    public void showBillingProfile( final BillingProfile newBillingProfile )
    {
        showBillingProfile2( newBillingProfile );
        disableAddressCells();
    }

    /**
     * Stores the new baseline before filling the form. Fields are filled from the first address
     * only if one exists; the email is always set, even to null. Watchers are added after the
     * setText calls, so filling the form does not pass through the watchers added by this call.
     */
    public final void showBillingProfile2( final BillingProfile newBillingProfile )
    {

        billingProfile = newBillingProfile;

        if ( newBillingProfile.getContract().getContractBillingProfile().getAddresses() != null && !newBillingProfile.getContract().getContractBillingProfile().getAddresses().isEmpty() )
        {
            final com.lanlevio.module.data.model.billingprofile.Address address = newBillingProfile.getContract().getContractBillingProfile().getAddresses().get( 0 );

            streetMaskedEditText.setText( address.getStreet() );
            numberMaskedEditText.setText( address.getNumber() );
            additionalMaskedEditText.setText( address.getComplement() );
            neighborhoodEditText.setText( address.getNeighborhood() );
            stateEditText.setText( address.getStateName() );
            cityEditText.setText( address.getCityName() );
            cepSearchMaskedEditText.setText( address.getZip() );
        }

        String customerEmail = newBillingProfile.getContract().getContractBillingProfile().getEmail();
        emailMaskedEditText.setText( customerEmail );

        addFormTextWatchers();
    }

    /**
     * The document number must be non-null. More than 11 characters selects the CNPJ layout, so an
     * 11-digit CPF such as "12345678901" stays in the CPF layout while a 14-digit CNPJ switches
     * over. Only one of the two layouts is left visible.
     */
    @Override
    public void showCustomer( final CustomerDomain customerDomain )
    {
        if ( customerDomain.getDocumentNumberIfSocialSec().length() > 11 )
        {
            cnpjEditText.setText( customerDomain.getDocumentNumberIfSocialSec() );
            cpfLayout.setVisibility( View.GONE );
            cnpjLayout.setVisibility( View.VISIBLE );
        }
        else
        {
            cpfEditText.setText( customerDomain.getDocumentNumberIfSocialSec() );
            cnpjLayout.setVisibility( View.GONE );
            cpfLayout.setVisibility( View.VISIBLE );
        }

        nameEditText.setText( customerDomain.getName() );
        // cannot change
        accountDataEmailEditText.setText( customerDomain.getEmail() );

        disablePersonalCells();
    }

    /**
     * Stores the domain as the baseline and fills the form from its media; a later medium of the
     * same type overwrites an earlier one. Every medium needs a type and characteristic, as
     * neither is checked. Watchers are added after filling, then address cells are locked.
     */
    @Override
    public void showAddress( final AccountAddressDomain newAccountAddress )
    {
        accountAddress = newAccountAddress;

        for ( final AccountAddressContactMediumDomain accountContactMediumDomain : newAccountAddress.getContactMediumList() )
        {
            if ( accountContactMediumDomain.getType().equalsIgnoreCase( "Email" ) )
            {
                final AccountAddressCharacteristicDomain emailCharacteristic = accountContactMediumDomain.getCharacteristic();
                emailMaskedEditText.setText( emailCharacteristic.getEmailAddress() );
            }
            else if ( accountContactMediumDomain.getType().equalsIgnoreCase( "PostalAddress" ) )
            {
                final AccountAddressCharacteristicDomain postalAddressCharacteristic = accountContactMediumDomain.getCharacteristic();

                streetMaskedEditText.setText( postalAddressCharacteristic.getStreet() );
                numberMaskedEditText.setText( postalAddressCharacteristic.getStreetNumber() );
                additionalMaskedEditText.setText( postalAddressCharacteristic.getStreetComplement() );
                neighborhoodEditText.setText( postalAddressCharacteristic.getNeighborhood() );
                stateEditText.setText( postalAddressCharacteristic.getStateOrProvince() );
                cityEditText.setText( postalAddressCharacteristic.getCity() );
                cepSearchMaskedEditText.setText( postalAddressCharacteristic.getPostCode() );
            }
        }

        addFormTextWatchers();
        disableAddressCells();
    }

    public void setShouldReloadPersonalData( boolean shouldReloadPersonalData )
    {
        this.shouldReloadPersonalData = shouldReloadPersonalData;
    }

    /**
     * Shows the personal-data card. The email row is hidden except for guests, for whom the
     * birth-date row is hidden instead.
     */
    @Override
    public void showPersonalData()
    {
        accountDataSuccessLayout.setVisibility( VISIBLE );
        accountDataLoadingLayout.setVisibility( GONE );
        accountDataErrorLayout.setVisibility( GONE );

        emailRow.setVisibility( GONE );

        /* Building form flow for guest user */
        if ( presenter.isGuestUser() )
        {
            bornDayRow.setVisibility( GONE );
            emailRow.setVisibility( VISIBLE );
        }
    }

    /**
     * Creates an address domain if none was loaded yet, so personal fields have a place even
     * before the address arrives. A null CPF takes the CPF layout with empty text; more than 11
     * characters takes the CNPJ layout.
     */
    @Override
    public void showAccountData( final AccountData accountData )
    {
        if ( accountAddress == null )
        {
            // Creating AccountAddressDomain with Personal
            accountAddress = new AccountAddressDomain();
        }

        accountAddress.setCpf( accountData.getCpf() );
        accountAddress.setName( accountData.getName() );
        accountAddress.setBirthDate( accountData.getBirthDate() );

        cnpjEditText.setMaskType( ValidationType.Cpf.getCode() );
        cnpjEditText.setMaskType( ValidationType.Cnpj.getCode() );
        birthDateEditText.setMaskType( ValidationType.Bornday.getCode() );

        if ( accountData.getCpf() != null && accountData.getCpf().length() > 11 )
        {
            cnpjEditText.setText( accountData.getCpf() );
            cpfLayout.setVisibility( GONE );
            cnpjLayout.setVisibility( VISIBLE );
        }
        else
        {
            cpfEditText.setText( accountData.getCpf() );
            cnpjLayout.setVisibility( GONE );
            cpfLayout.setVisibility( VISIBLE );
        }

        nameEditText.setText( accountData.getName() );
        birthDateEditText.setText( accountData.getBirthDate() );

        disableAccountDataCells();
    }

    /**
     * Replaces the Save label with a spinner; hideLoading puts the label back.
     */
    @Override
    public void showLoading()
    {
        saveButton.setText( "" );
        progressBarChangeData.setVisibility( VISIBLE );
    }

    /**
     * Shows the personal-data loading container while hiding the content and error containers.
     */
    @Override
    public void showLoadingIndicator()
    {
        accountDataSuccessLayout.setVisibility( GONE );
        accountDataLoadingLayout.setVisibility( VISIBLE );
        accountDataErrorLayout.setVisibility( GONE );
    }

    /**
     * The personal-data card shows its error container (tapping it retries); the presenter passes
     * true on every failure, so the flag does not change what is shown.
     */
    @Override
    public void showPersonalDataError( final boolean isGuestUserFlagOrEmpty )
    {
        accountDataSuccessLayout.setVisibility( GONE );
        accountDataLoadingLayout.setVisibility( GONE );
        accountDataErrorLayout.setVisibility( VISIBLE );
    }

    /**
     * Retry for the personal-data card only; it does not restart the profile flow.
     */
    @OnClick( R.id.ll_error_container )
    public void refreshAccountDataError()
    {
        loadAccountAddress();
    }

    @Override
    public void hideLoading()
    {
        saveButton.setText( getString( R.string.change_data_save ) );
        progressBarChangeData.setVisibility( GONE );
    }

    /**
     * Sets the same visibility as showPersonalDataError: content and loader hidden, error
     * container shown.
     */
    @Override
    public void hidePersonalLoading()
    {
        accountDataSuccessLayout.setVisibility( GONE );
        accountDataLoadingLayout.setVisibility( GONE );
        accountDataErrorLayout.setVisibility( VISIBLE );
    }

    /**
     * Shows the address form. Save, Cancel and the two groups are made visible only for guests;
     * for other users those views keep the visibility they had.
     */
    @Override
    public void showAddressDetails()
    {
        successLayout.setVisibility( VISIBLE );
        loadingLayout.setVisibility( GONE );
        errorLayout.setVisibility( GONE );

        if ( presenter.isGuestUser() )
        {
            saveButton.setVisibility( VISIBLE );
            cancelButton.setVisibility( VISIBLE );
            liveTimUnsedFields.setVisibility( VISIBLE );
            searchCepGroup.setVisibility( VISIBLE );
        }

        clearFormErrors();
    }

    /**
     * Retrying the address card restarts the whole profile flow instead of reloading personal
     * data.
     */
    @OnClick( R.id.include_account_address_error_layout )
    public void refreshAddressError()
    {
        resetPresenter();
    }

    /**
     * An empty address result shows the error layout, whose tap restarts the profile flow.
     */
    @Override
    public void showEmptyState()
    {
        successLayout.setVisibility( GONE );
        loadingLayout.setVisibility( GONE );
        errorLayout.setVisibility( VISIBLE );
    }

    /**
     * Swaps the icon for a spinner while the CEP search runs, so it cannot be tapped again.
     */
    @Override
    public void showPostCodeLoading()
    {
        cepSearchProgressBar.setVisibility( VISIBLE );
        cepSearchImageView.setVisibility( GONE );
    }

    /**
     * Ends a CEP search in pencil mode, so starting another search needs a tap to edit or a change
     * to the CEP.
     */
    @Override
    public void hideLoading2()
    {
        switchToPencilMode();

        cepSearchProgressBar.setVisibility( GONE );
        cepSearchImageView.setVisibility( VISIBLE );
    }

    /**
     * Fills the address from the first location, which becomes selectedPostCode for street type;
     * the list must not be empty. The street is filled only for a single result. Number and
     * complement are always cleared because they belong to the old address. Writing the returned
     * CEP runs the CEP watcher again.
     */
    @Override
    public void showPostCodeList( final AddressSearchResult postCodeDomain )
    {
        final AddressLocation addressLocation = postCodeDomain.getLocations().get( 0 );

        selectedPostCode = addressLocation;

        if ( postCodeDomain.getLocations().size() == 1 )
        {
            streetMaskedEditText.setText( addressLocation.getStreetName() );
        }
        else
        {
            streetMaskedEditText.setText( "" );
        }

        numberMaskedEditText.setText( "" );
        additionalMaskedEditText.setText( "" );
        neighborhoodEditText.setText( addressLocation.getNeighborhood() );
        stateEditText.setText( addressLocation.getStateCode() );
        cityEditText.setText( addressLocation.getCityName() );
        cepSearchMaskedEditText.setText( addressLocation.getPostCode() );

        updateCellsForPostCode( postCodeDomain );
    }

    /**
     * Skipped with no activity or once state is saved, since committing a fragment transaction
     * after onSaveInstanceState throws. Closing the dialog calls enableAndShow on its builder; no
     * other state changes.
     */
    @Override
    public void showPostCodeEmpty()
    {
        final AppDialog2.Builder builder = new AppDialog2.Builder( R.string.error, R.string.cep_invalid );

        if ( getActivity() == null )
        {
            return;
        }
        else if ( getActivity().getSupportFragmentManager().isStateSaved() )
        {
            return;
        }

        builder
                .setActivity( getActivity() )
                .setIconResid( R.drawable.icn_feedback_alert )
                .hideConfirm()
                .cancelLabel( R.string.mensagem_button_fechar ).setCancelListener( builder::enableAndShow )
                .build()
                .show( getActivity().getSupportFragmentManager().beginTransaction(), "dialogInvalidPostCode" );
    }

    /**
     * Same guarded dialog as the empty case, with the not-found message and its own tag.
     */
    @Override
    public void showPostCodeFailure()
    {
        final AppDialog2.Builder builder = new AppDialog2.Builder( R.string.error, R.string.cep_not_found );

        if ( getActivity() == null )
        {
            return;
        }
        else if ( getActivity().getSupportFragmentManager().isStateSaved() )
        {
            return;
        }

        builder
                .setActivity( getActivity() )
                .setIconResid( R.drawable.icn_feedback_alert )
                .hideConfirm()
                .cancelLabel( R.string.mensagem_button_fechar ).setCancelListener( builder::enableAndShow )
                .build()
                .show( getActivity().getSupportFragmentManager().beginTransaction(), "dialogPostCodeNotFound" );
    }

    /**
     * Records the cancel, with an extra event for guests, then restores the form from the
     * baseline.
     */
    @OnClick( R.id.change_data_cancel )
    public void cancelChangeAccountAddress()
    {
        presenter.trackAction(
                "{SEGMENT}-Cancelar",
                null
        );

        if ( presenter.isGuestUser() )
        {
            AnalyticsTracker.getInstance( getContext() ).trackEncodedEvent( "Disparos", "Meu-Perfil:Dados-Cancelar", "events_app" );
        }

        restoreFormData();
    }

    /**
     * Sends three analytics events, then confirm does the real work; tracking happens even if
     * validation later fails.
     */
    @OnClick( R.id.change_data_save )
    public void saveAccountAddress()
    {
        final GoogleAnalyticsTracker labeledTracker = GoogleAnalyticsTracker.getInstance( mainActivity );

        labeledTracker.trackEventWithLabel(
                "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
                "{SEGMENT}-Dados-Cadastrais",
                "{SEGMENT}-Salvar-Alteracoes"
        );

        trackSaveClick();

        presenter.trackAction(
                "{SEGMENT}-Salvar-Alteracoes",
                null
        );

        confirm();
    }

    /**
     * Guests and linked accounts build and validate a billing-profile request; other users build
     * and validate an account-address domain. Valid billing requests always go through the email
     * step, whose result later calls showContent or setButtonVisible. The address path goes
     * through it only when the email changed; otherwise the terms dialog opens at once.
     */
    public void confirm()
    {
        if ( presenter.isGuestUser() )
        {
            pendingBillingProfilePut = buildBillingProfilePut();

            AnalyticsTracker.getInstance( getContext() ).trackEncodedEvent( "Disparos", "Meu-Perfil:Dados-Salvar-Alteracoes", "events_app" );

            if ( isBillingProfileValidForSave( pendingBillingProfilePut ) )
            {
                presenter2.requestMessage( pendingBillingProfilePut.getContract().getContractBillingProfilePut().getEmail() );
            }
            else
            {
                mainActivity.showErrorSnackbar( getResources().getString( R.string.data_change_invalid_text ), 1 );
            }
        }
        else if ( presenter.hasLinkedAccount() )
        {
            pendingBillingProfilePut = buildBillingProfilePut();

            if ( isBillingProfileValidForEdit( pendingBillingProfilePut ) )
            {
                presenter2.requestMessage( pendingBillingProfilePut.getContract().getContractBillingProfilePut().getEmail() );
            }
            else
            {
                mainActivity.showErrorSnackbar( getResources().getString( R.string.data_change_invalid_text ), 1 );
            }
        }
        else
        {
            editedAccountAddress = buildAccountAddressDomain();

            // An invalid domain shows all field errors together through showAddressValidationError
            // instead of stopping at the first one.
            if ( editedAccountAddress.isValidDomain() )
            {
                if ( hasEmailChanged() )
                {
                    presenter2.requestMessage( editedAccountAddress.getEmailFromContactMedium() );
                }
                else
                {
                    showTermsDialog( editedAccountAddress );
                }
            }
            else
            {
                showAddressValidationError( editedAccountAddress );
            }
        }
    }

    /**
     * firstTry must be non-null, since unboxing a null Boolean throws. True marks the email as
     * invalid and shows the invalid-data message; false shows the general failure message.
     */
    @Override
    public void setButtonVisible( final Boolean firstTry )
    {
        if ( firstTry )
        {
            emailFormCell.Error( emailFormCell.getText() );

            mainActivity.showErrorSnackbar( getResources().getString( R.string.data_change_invalid_text ), 1 );
        }
        else
        {
            mainActivity.showErrorSnackbar( getResources().getString( R.string.data_change_error ), 1 );
        }
    }

    /**
     * Unlike validateBillingProfilePut, checks every field and marks all that fail, then always
     * shows the error snackbar. A missing postal medium puts the error on the street cell, and a
     * missing email medium marks the email as mandatory. Media with no characteristic are skipped,
     * but their type must still be non-null.
     */
    @Override
    public void showAddressValidationError( final AccountAddressDomain accountAddress )
    {
        AccountAddressCharacteristicDomain postalAddressCharacteristic = null;
        AccountAddressCharacteristicDomain emailCharacteristic = null;

        for ( final AccountAddressContactMediumDomain accountContactMediumDomain : accountAddress.getContactMediumList() )
        {
            if ( accountContactMediumDomain.getCharacteristic() == null )
            {
                continue;
            }

            if ( accountContactMediumDomain.getType().equalsIgnoreCase( "Email" ) )
            {
                emailCharacteristic = accountContactMediumDomain.getCharacteristic();
            }
            else if ( accountContactMediumDomain.getType().equalsIgnoreCase( "PostalAddress" ) )
            {
                postalAddressCharacteristic = accountContactMediumDomain.getCharacteristic();
            }
        }

        final String error = getResources().getString( R.string.mandatory_field );

        clearFormErrors();

        if ( postalAddressCharacteristic != null )
        {
            if ( !postalAddressCharacteristic.isValidNeighborhood() )
            {
                neighborhoodFormCell.Error( error );
            }

            if ( !postalAddressCharacteristic.isValidStreet() )
            {
                streetFormCell.Error( error );
            }

            if ( !postalAddressCharacteristic.isValidStreetNumber() )
            {
                numberFormCell.Error( error );
            }
        }
        else
        {
            streetFormCell.Error( error );
        }

        if ( emailCharacteristic != null )
        {
            if ( emailFormCell.isEmpty() )
            {
                emailFormCell.Error( error );
            }
            else if ( !emailCharacteristic.isValidEmailAddress() )
            {
                emailFormCell.Error( emailFormCell.getText() );
            }
            else if ( !Patterns.EMAIL_ADDRESS.matcher( emailFormCell.getText() ).matches() )
            {
                emailFormCell.Error( emailFormCell.getText() );
            }
        }
        else
        {
            emailFormCell.Error( error );
        }

        mainActivity.showErrorSnackbar( getResources().getString( R.string.data_change_invalid_text ), 1 );
    }

    /**
     * Dismisses the terms dialog, then shows a success dialog with the protocol text. Closing it
     * reloads the profile flow and personal data. Nothing is shown if the activity is gone or its
     * state is saved.
     */
    @Override
    public void showProtocol( final String protocol )
    {
        dialog.dismissSafely();

        final AppDialog2.Builder builder = new AppDialog2.Builder( R.string.data_title_popup, R.string.data_change_success );

        if ( getActivity() == null )
        {
            return;
        }
        else if ( getActivity().getSupportFragmentManager().isStateSaved() )
        {
            return;
        }

        builder
                .setActivity( getActivity() )
                .setIconResid( R.drawable.icn_feedback_sucesso )
                .setProtocol( protocol )
                .hideConfirm()
                .cancelLabel( R.string.mensagem_button_fechar ).setCancelListener( () -> onSuccessDialogConfirmed( builder ) )
                .build()
                .show( getActivity().getSupportFragmentManager().beginTransaction(), "dialogSaveSuccessful" );
    }

    /**
     * Swaps the address form for its loading layout while a save runs.
     */
    @Override
    public void showSaveLoading()
    {
        successLayout.setVisibility( View.GONE );
        loadingLayout.setVisibility( View.VISIBLE );
        errorLayout.setVisibility( View.GONE );
    }

    /**
     * Despite the name, shows the save-failed dialog after dismissing the terms dialog. Closing it
     * restarts the profile flow but does not reload personal data.
     */
    @Override
    public void hideSaveLoading()
    {
        dialog.dismissSafely();

        final AppDialog2.Builder builder = new AppDialog2.Builder( R.string.data_title_error_popup, R.string.data_change_error );

        if ( getActivity() == null )
        {
            return;
        }
        else if ( getActivity().getSupportFragmentManager().isStateSaved() )
        {
            return;
        }

        builder
                .setActivity( getActivity() )
                .setIconResid( R.drawable.icn_feedback_erro )
                .hideConfirm()
                .cancelLabel( R.string.mensagem_button_fechar ).setCancelListener( () -> onErrorDialogConfirmed( builder ) )
                .build()
                .show( getActivity().getSupportFragmentManager().beginTransaction(), "dialogSaveError" );
    }

    /**
     * Guest path: the presenter's update call; linked accounts use saveBillingProfile and other
     * users saveAccountAddressDomain.
     */
    public void submitBillingProfile( final BillingProfilePut billingProfilePut )
    {
        presenter.updateBillingProfile( billingProfilePut );
    }

    public void saveBillingProfile( final BillingProfilePut billingProfilePut )
    {
        presenter.saveBillingProfile( billingProfilePut );
    }

    public void saveAccountAddressDomain( final AccountAddressDomain accountAddressDomain )
    {
        presenter.saveAddress( accountAddressDomain );
    }

    public void resetPresenter()
    {
        presenter.loadProfileFlow( mainActivity );
    }

    /**
     * Guests load customer data, which arrives through showCustomer; everyone else loads personal
     * data for the activity.
     */
    public void loadAccountAddress()
    {
        if ( presenter.isGuestUser() )
        {
            presenter.loadCustomerData();
        }
        else
        {
            presenter.loadPersonalData( mainActivity );
        }
    }

    /**
     * After a successful save the whole screen reloads before the dialog builder's enableAndShow
     * runs.
     */
    private void onSuccessDialogConfirmed( AppDialog2.Builder builder )
    {
        resetPresenter();
        loadAccountAddress();
        builder.enableAndShow();
    }

    private void onErrorDialogConfirmed( AppDialog2.Builder builder )
    {
        resetPresenter();
        builder.enableAndShow();
    }

    /**
     * profile must be a BillingProfilePut for guests and linked accounts, and an
     * AccountAddressDomain otherwise, because onTermsAccepted casts it by user kind and a mismatch
     * throws ClassCastException. dialog is assigned before the activity check, so later dismiss
     * calls refer to it even when it was never shown.
     */
    public void showTermsDialog( Object profile )
    {
        final AppDialog2.Builder builder = new AppDialog2.Builder( R.string.mensagem_termos_titulo, R.string.messagem_termos_data_change );

        dialog = builder
                .setActivity( getActivity() )
                .disableConfirmable()
                .setLoadingVisible( false )
                .enableAndShow()
                .confirmLabel( R.string.mensagem_confirm_data_change )
                .setConfirmListener( () -> onTermsAccepted( profile, builder ) )
                .cancelLabel( R.string.mensagem_button_cancelar )
                .setCancelListener( () -> onTermsDeclined( builder ) )
                .build();

        if ( getActivity() == null || getActivity().getSupportFragmentManager().isStateSaved() )
        {
            return;
        }

        dialog.show( getActivity().getSupportFragmentManager().beginTransaction(), "dialogTermOfUse" );
    }

    /**
     * Routes by user kind: guests use the update call, linked accounts saveBillingProfile, others
     * saveAddress. The acceptance is tracked after the save is requested.
     */
    private void onTermsAccepted( Object profile, AppDialog2.Builder builder )
    {
        if ( !presenter.isGuestUser() )
        {
            if ( presenter.hasLinkedAccount() )
            {
                saveBillingProfile( (BillingProfilePut) profile );
            }
            else
            {
                saveAccountAddressDomain( (AccountAddressDomain) profile );
            }
        }
        else
        {
            submitBillingProfile( (BillingProfilePut) profile );
        }

        presenter.trackAction(
                "{SEGMENT}-Termos-De-Responsabilidade",
                "{SEGMENT}-Confirmar"
        );

        builder.enableAndShow();
    }

    /**
     * Declining only records analytics; the form keeps the user's edits.
     */
    private void onTermsDeclined( AppDialog2.Builder builder )
    {
        presenter.trackAction(
                "{SEGMENT}-Termos-De-Responsabilidade",
                "{SEGMENT}-Cancelar"
        );

        builder.enableAndShow();
    }

    public final void trackSaveClick()
    {
        AnalyticsTracker.getInstance( mainActivity ).trackParameters( "Disparos", "Meu-Perfil:Dados-Cadastrais-Salvar-Alteracoes", "Meu-Perfil", "events_app" );
    }

    public final void trackComplementEdit()
    {
        AnalyticsTracker.getInstance( mainActivity ).trackParameters( "Disparos", "Meu-Perfil:Dados-Cadastrais-Complemento-Editar", "Meu-Perfil", "events_app" );
    }

    public final void trackNumberEdit()
    {
        AnalyticsTracker.getInstance( mainActivity ).trackParameters( "Disparos", "Meu-Perfil:Dados-Cadastrais-Numero-Editar", "Meu-Perfil", "events_app" );
    }

    public final void trackEmailEdit()
    {
        AnalyticsTracker.getInstance( mainActivity ).trackParameters( "Disparos", "Meu-Perfil:Dados-Cadastrais-Email-Editar", "Meu-Perfil", "events_app" );
    }

    /**
     * Sent on every search tap in addition to the event recorded through presenter.trackEvent.
     */
    public final void trackCepSearch()
    {
        final String gTrackerCategory = "AppSampleCarrier-{SEGMENT}-Meu-Perfil";
        final String gTrackerAction = "{SEGMENT}-Meus-Dados";
        final String gTrackerLabel = "{SEGMENT}-Buscar-CEP";

        presenter.trackCategoryEvent( gTrackerCategory, gTrackerAction, gTrackerLabel );
    }

    /**
     * One lambda serves all three fields; handleEditorAction tells them apart by identity.
     */
    public void setEditorActionListener( final EditText editText )
    {
        editText.setOnEditorActionListener( ( view, actionId, event ) -> handleEditorAction( view, actionId, event ) );
    }

    /**
     * Tracks only Next on number and complement and Done on email. Returning false leaves the
     * action unconsumed, so the keyboard still moves focus or closes as usual.
     */
    private boolean handleEditorAction( TextView view, int actionId, KeyEvent event )
    {
        if ( view == numberMaskedEditText && EditorInfo.IME_ACTION_NEXT == actionId )
        {
            GoogleAnalyticsTracker.getInstance( mainActivity ).trackEventWithLabel(
                    "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Dados-Cadastrais",
                    "{SEGMENT}-Editar-Numero"
            );

            trackNumberEdit();
        }
        else if ( view == additionalMaskedEditText && EditorInfo.IME_ACTION_NEXT == actionId )
        {
            GoogleAnalyticsTracker.getInstance( mainActivity ).trackEventWithLabel(
                    "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Dados-Cadastrais",
                    "{SEGMENT}-Editar-Complemento"
            );

            trackComplementEdit();
        }
        else if ( view == emailMaskedEditText && EditorInfo.IME_ACTION_DONE == actionId )
        {
            GoogleAnalyticsTracker.getInstance( mainActivity ).trackEventWithLabel(
                    "AppSampleCarrier-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Dados-Cadastrais",
                    "{SEGMENT}-Editar-Email"
            );

            trackEmailEdit();
        }
        return false;
    }

    /**
     * What a tap on the CEP icon does: pencil focuses the field for editing, magnifying glass runs
     * the search.
     */
    public enum CepSearchMode
    {
        PENCIL_MODE,
        MAGNIFYING_GLASS_MODE
    }

}
