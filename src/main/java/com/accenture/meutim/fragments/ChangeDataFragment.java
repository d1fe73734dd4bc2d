/*
 * Implements a screen where the user edits registration data (email, birth date, address and
 * document) and submits it as a CustomerPut through CustomerHandler. On view creation the form
 * cells are built from the bound views, filled from the activity's CustomerDTO, and a normalized
 * text snapshot of the stored values is taken. Text watchers and spinner listeners turn the save
 * and cancel buttons on or off as fields change. Saving validates the mandatory cells, builds the
 * payload and shows a progress layout. The outcome arrives through EventBus onEvent callbacks,
 * which restore the button. Leaving the screen compares a fresh snapshot with the stored one and
 * asks for confirmation only when they differ.
 */
package com.accenture.meutim.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.model.customer.CustomerAddress;
import com.accenture.meutim.model.customer.CustomerDocument;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.accenture.meutim.model.customer.customerPut.CustomerPut;
import com.accenture.meutim.model.customer.customerPut.ResponseCustomerPut;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.valrobex.util.MaskedEditText;
import com.valrobex.core.manager.ProfileManager;

import de.greenrobot.event.EventBus;

import app.balancehistory.CustomerHandler;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;

/**
 * Fragment para alteração de dados cadastrais
 */
public class ChangeDataFragment extends AppManagerDialog implements ReusableConfirmDialog.ConfirmCallback{

    /**
     * Fields filled by the generated ViewBinder; tool_bar_top, change_data_save,
     * rl_change_account_progress and the visibility_* markers may be null because they are looked
     * up as optional.
     */
    @Bind(R.id.tool_bar_top)                        public Toolbar                     toolbar;
    @Bind(R.id.name)                                public TextView                    labelName;
    @Bind(R.id.et_name)                             public EditText                    etName;
    @Bind(R.id.et_cpf)                              public TextView                    labelCpf;
    @Bind(R.id.tr_cpf)                              public TableRow                    trCpf;
    @Bind(R.id.tr_cnpj)                             public TableRow                    trCpnj;
    @Bind(R.id.tr_rg)                               public TableRow                    trRg;
    @Bind(R.id.tr_bornday)                          public TableRow                    trBornday;
    @Bind(R.id.fp_cpf)                              public MaskedEditText              etCpf;
    @Bind(R.id.et_cnpj)                             public TextView                    labelCpnj;
    @Bind(R.id.fp_cnpj)                             public MaskedEditText              etCnpj;
    @Bind(R.id.et_rg)                               public TextView                    labelRg;
    @Bind(R.id.fp_rg)                               public TextView                    etRg;
    @Bind(R.id.et_email)                            public TextView                    labelEmail;
    @Bind(R.id.fp_email)                            public TextView                    etEmail;
    @Bind(R.id.et_bornday)                          public TextView                    labelBirthDate;
    @Bind(R.id.fp_bornday)                          public MaskedEditText              etBirthDate;
    @Bind(R.id.cep)                                 public TextView                    labelCep;
    @Bind(R.id.et_cep)                              public TextView                    etCep;
    @Bind(R.id.et_street)                           public TextView                    labelStreet;
    @Bind(R.id.fp_street)                           public TextView                    etStreet;
    @Bind(R.id.et_number)                           public TextView                    labelNumber;
    @Bind(R.id.fp_number)                           public TextView                    etNumber;
    @Bind(R.id.et_additional)                       public TextView                    labelAdditional;
    @Bind(R.id.fp_additional)                       public TextView                    etAdditional;
    @Bind(R.id.et_neighborhood)                     public TextView                    labelNeighborhood;
    @Bind(R.id.fp_neighborhood)                     public TextView                    etNeighborhood;
    @Bind(R.id.et_state)                            public TextView                    labelState;
    @Bind(R.id.sp_state)                            public Spinner                     spState;
    @Bind(R.id.et_city)                             public TextView                    labelCity;
    @Bind(R.id.sp_city)                             public Spinner                     spCity;
    @Bind(R.id.change_data_save)                    public Button                      saveChanges;
    @Bind(R.id.rl_change_account_progress)          public RelativeLayout              relativeLayoutChangeAccountProgress;
    @Bind(R.id.change_data_cancel)                  public Button                      cancelChanges;
    @Bind(R.id.visibility_email)                    public View                        visibilityEmail;
    @Bind(R.id.visibility_cep)                      public View                        visibilityCep;
    @Bind(R.id.visibility_street)                   public View                        visibilityStreet;
    @Bind(R.id.visibility_neighborhood)             public View                        visibilityNeighborhood;
    @Bind(R.id.visibility_number)                   public View                        visibilityNumber;
    @Bind(R.id.visibility_bornday)                  public View                        visibilityBornDay;

    /**
     * Created anew on every successful saveChanges and reused by onConfirm to resend the last
     * payload.
     */
    public CustomerHandler saveRequest;
    /**
     * Each cell pairs a label with its input; all are created in setupFormCells, so methods that
     * use them must run after it.
     */
    public CustomFormCell nameCell, documentCell, rgCell, emailCell, cepCell, streetCell,
            numberCell, additionalCell, neighborhoodCell, stateCell, cityCell, birthDateCell;
    /**
     * Payload built by the most recent successful saveChanges; onConfirm sends this same object
     * again.
     */
    public CustomerPut customerPut;

    /**
     * Set from the activity in bindCustomerData; buildOriginalSnapshot and saveChanges read it, so
     * both depend on bindCustomerData having run first.
     */
    public CustomerDTO customerDto;
    /**
     * Concatenations of normalized field values; onExitRequested treats the screen as changed
     * whenever the two strings differ.
     */
    public String originalSnapshot = "";
    public String currentSnapshot = "";

    /**
     * Ao clicar em cancelar, pede pra confirmar
     */
    @OnClick(R.id.change_data_cancel) public void cancelChange() {
        // Unlike onExitRequested, this always shows the confirmation dialog, even when no field
        // has changed.
        ExitDataChangeDialog exitDataDialog = new ExitDataChangeDialog();
        exitDataDialog.setSourceFragment(this);
        exitDataDialog.show(getActivity().getSupportFragmentManager(), "EXIT_DATA_CHANGE_DIALOG");
    }

    /**
     * Confirmado no dialogo, dispara o envio dos dados alterados
     */
    @Override
    public void onConfirm() {
        // Runs only when both the button and the progress layout are bound; it hides the button,
        // shows progress and sends the customerPut built by the last saveChanges call.
        if(saveChanges != null && relativeLayoutChangeAccountProgress != null) {
            saveChanges.setVisibility(View.GONE);
            relativeLayoutChangeAccountProgress.setVisibility(View.VISIBLE);
            saveRequest.updateCustomer(customerPut);
        }
    }

    @Override
    public void onCancel() { }

    /**
     * No create do fragmento, seta a janela pra se redimensionar quando o teclado aparecer
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_RESIZE shrinks the activity window when the keyboard opens, so fields
        // low on the form can still be reached by scrolling.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Cria o fragmento
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_change_data, container, false);
        // Binding here makes every bound field available before onViewCreated runs, which
        // setupFormCells needs.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Destroi o fragmento, efetuando unregister do event bus e limpando o butterknife
     */
    @Override
    public void onDestroy() {
        // Unregisters from the default EventBus so the onEvent methods stop receiving events after
        // the fragment is gone; then clears the bound view fields.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Ao voltar na troca de dados recebendo o protocolo, mostra a snackbar
     */
    public void onEvent(ResponseCustomerPut responseCustomerPut) {
        // Undoes the button and progress swap made when the request was sent, whatever the
        // response carries.
        if(saveChanges != null && relativeLayoutChangeAccountProgress != null) {
            saveChanges.setVisibility(View.VISIBLE);
            relativeLayoutChangeAccountProgress.setVisibility(View.GONE);
        }

        // The success message appears only when a protocol came back; a response without one just
        // restores the button silently.
        if(responseCustomerPut.getProtocol() != null) {
            ((MainActivity)getActivity()).showSnackbarMessage(getActivity().getResources().getString(R.string.data_change_success), 2);
        }
    }

    /**
     * No resume monta os textwatchers de todas as celulas que sao usadas para controlar a enablada
     * do botao salvar
     */
    @Override
    public void onResume() {
        super.onResume();
        // Back-key handling is set here because it needs the fragment's root view to exist and
        // take focus.
        setupBackKeyListener(this);

        // Each field gets its own watcher instance; the shared buttons end up reflecting whichever
        // field changed most recently.
        etCpf.addTextChangedListener(createSaveButtonWatcher());
        etCnpj.addTextChangedListener(createSaveButtonWatcher());
        etRg.addTextChangedListener(createSaveButtonWatcher());
        etEmail.addTextChangedListener(createSaveButtonWatcher());
        etBirthDate.addTextChangedListener(createSaveButtonWatcher());
        etCep.addTextChangedListener(createSaveButtonWatcher());
        etStreet.addTextChangedListener(createSaveButtonWatcher());
        etNumber.addTextChangedListener(createSaveButtonWatcher());
        etAdditional.addTextChangedListener(createSaveButtonWatcher());
        etNeighborhood.addTextChangedListener(createSaveButtonWatcher());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Ao criar de fato a view, setup os campos do formulario e monta o toolbar
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupFormCells calls bindCustomerData, which sets customerDto, and
        // buildOriginalSnapshot reads customerDto, so swapping these two calls would read a field
        // that has not been set yet.
        setupToolbar();
        setupFormCells();
        buildOriginalSnapshot();
    }

    /**
     * Ao salvar, verifica os campos marcando o que nao for valido de acordo com os requisitos.
     * Se estiver tudo certo, dispara o update pra API
     */
    @OnClick(R.id.change_data_save) public void saveChanges() {
        // Markers left over from a previous failed attempt are hidden first; validation then shows
        // again only the ones that still fail.
        hideVisibilityMarks();

        // The fields are passed in explicitly, and the method's parameters shadow the fields of
        // the same names.
        if(validateMandatoryFields(emailCell, cepCell, streetCell, numberCell, neighborhoodCell, birthDateCell)) {
            String name = AppUtils2.normalizeText(nameCell.getText());
            // City and state come from the spinners' current selections rather than from text
            // cells.
            String cityName = AppUtils2.normalizeText(spCity.getSelectedItem().toString());
            String documentNumber = AppUtils2.normalizeText(rgCell.getText());
            String email = AppUtils2.normalizeText(emailCell.getText().toLowerCase());
            String zip = AppUtils2.normalizeText(cepCell.getText());
            String street = AppUtils2.normalizeText(streetCell.getText());
            String stateCode = AppUtils2.normalizeText(spState.getSelectedItem().toString());
            String streetType = AppUtils2.normalizeText(customerDto.getStreetType2());
            String addressNumber = AppUtils2.normalizeText(numberCell.getText());
            String neighborhood = AppUtils2.normalizeText(neighborhoodCell.getText());
            String complement = "";
            // Birth date and complement are not passed through normalizeText; instead this removes
            // every character outside ASCII, so any accented letter is dropped rather than
            // converted.
            String birthDate = birthDateCell.getText().replaceAll("[^\\p{ASCII}]", "");

            // Complement stays the empty string when the additional cell is empty.
            if(!additionalCell.isEmpty()) {
                complement = additionalCell.getText().replaceAll("[^\\p{ASCII}]", "");
            }

            // A fresh handler and payload objects are created on every save, so no data from a
            // previous attempt carries over.
            saveRequest = new CustomerHandler(getActivity());
            customerPut = new CustomerPut();
            CustomerInfo customerInfo = new CustomerInfo();
            CustomerAddress customerAddress = new CustomerAddress();
            CustomerDocument customerDocument = new CustomerDocument();

            // Birth date and document go into the payload only for profiles where
            // isDocumentRequired holds, matching the rows that updateDocumentVisibility shows.
            if(isDocumentRequired()) {

                customerInfo.setBirthDate(birthDate);
                customerDocument.setNumber(documentNumber);

                // The stored document type is kept; when it is null or empty the type falls back
                // to "RG".
                if(!AppUtils2.isNullOrEmpty(customerDto.getDocumentType())) {
                    customerDocument.setTypeId(customerDto.getDocumentType());
                } else {
                    customerDocument.setTypeId("RG");
                }

                // The document is attached only when its number changed: stored "123" and entered
                // "123" send no document, while entered "124" sends it with the resolved type.
                if(!customerDto.getDocumentNumber().equals(documentNumber)) {
                    customerInfo.setDocument(customerDocument);
                }
            }

            customerInfo.setName(name);
            customerInfo.setEmail(email);
            // Hyphens are removed from the zip, so "01310-100" is sent as "01310100".
            customerAddress.setZip(zip.replaceAll("-", ""));
            customerAddress.setStreet(street);
            customerAddress.setNumber(addressNumber);
            customerAddress.setComplement(complement);
            customerAddress.setNeighborhood(neighborhood);
            customerAddress.setCityName(cityName);
            customerAddress.setStateCode(stateCode);
            customerAddress.setStreetType(streetType);

            customerInfo.setAddress(customerAddress);
            customerPut.setCustomerInfo(customerInfo);

            // The request is issued only inside this check, so it goes out only when both the save
            // button and the progress layout exist.
            if(saveChanges != null && relativeLayoutChangeAccountProgress != null) {
                saveChanges.setVisibility(View.GONE);
                relativeLayoutChangeAccountProgress.setVisibility(View.VISIBLE);
                saveRequest.updateCustomer(customerPut);
            }
        } else {
            ((MainActivity)getActivity()).showErrorSnackbar(getActivity().getResources().getString(R.string.data_change_invalid_text), 1);
        }
    }

    public void onEvent(final RequestCallBackError errorEvent) {
        // Only failures tagged "requestPutCustomer" are handled; errors from any other request
        // name leave this screen unchanged.
        switch (errorEvent.getRequestName()) {
            case "requestPutCustomer":
                if(saveChanges != null && relativeLayoutChangeAccountProgress != null) {
                    saveChanges.setVisibility(View.VISIBLE);
                    relativeLayoutChangeAccountProgress.setVisibility(View.GONE);
                }

                ((MainActivity)getActivity()).showErrorSnackbar(getActivity().getResources().getString(R.string.data_change_error), 1);
                break;
        }
    }

    public void bindCustomerData() {
        // Reads the DTO from the activity each time, so the context must be a MainActivity.
        customerDto = ((MainActivity) getContext()).getCustomerDTO();
        nameCell.disable();
        documentCell.disable(); // Disable on CPF or CNPJ

        // Name and the CPF/CNPJ cell are always read-only; RG is locked only when the customer
        // already has a document type.
        if(((MainActivity) getContext()).getCustomerDTO().hasDocumentType()) {
            rgCell.disable(); // Disable RG - Se houver
        }

        nameCell.setText(customerDto.getTitleCaseName());
        documentCell.setText(customerDto.getSocialSecNo());
        rgCell.setText(customerDto.getDocumentNumber());
        emailCell.setText(customerDto.getEmail());
        cepCell.setText(customerDto.getZip2());
        streetCell.setText(customerDto.getStreetLine());
        numberCell.setText(customerDto.getAddressNumber());
        additionalCell.setText(customerDto.getComplement2());
        neighborhoodCell.setText(customerDto.getNeighborhood2());
        // The city spinner is prepared for the stored state before setCitiesValue selects the
        // stored city in it.
        stateCell.setStateValue(customerDto.getStateCode2(), spState);
        cityCell.setCitySpinnerListiner(spCity,customerDto.getStateCode2());
        cityCell.setCitiesValue(customerDto.getCityName2(), spCity);
        birthDateCell.setText(customerDto.getBirthDate());
    }

    public void enableClearButtons() {

        // Every cell except the two spinner cells gets a clear action.
        nameCell.setEditClearEvent();
        birthDateCell.setEditClearEvent();
        documentCell.setEditClearEvent();
        rgCell.setEditClearEvent();
        emailCell.setEditClearEvent();
        cepCell.setEditClearEvent();
        streetCell.setEditClearEvent();
        numberCell.setEditClearEvent();
        additionalCell.setEditClearEvent();
        neighborhoodCell.setEditClearEvent();
        birthDateCell.setEditClearEvent();
    }

    /**
     * Cria todas as celulas e registra elas
     */
    public void setupFormCells() {
        // Chooses the document cell by length: a social security number longer than 11 characters
        // (for example 14) uses the CNPJ row and inputs, while 11 or fewer uses the CPF row.
        nameCell = new CustomFormCell(getContext(), labelName, etName);
        if(((MainActivity) getContext()).getCustomerDTO().getSocialSecNo().length() > 11) {
            trCpf.setVisibility(View.GONE);
            trCpnj.setVisibility(View.VISIBLE);
            documentCell = new CustomFormCell(getContext(), labelCpnj, etCnpj);
        }else{
            trCpf.setVisibility(View.VISIBLE);
            trCpnj.setVisibility(View.GONE);
            documentCell = new CustomFormCell(getContext(), labelCpf, etCpf);
        }
        // The RG label takes the stored document type as its text only when that type is present;
        // otherwise it keeps the layout's text.
        if(!((MainActivity) getContext()).getCustomerDTO().getDocumentType().equals("") && !AppUtils2.isNullOrEmpty(((MainActivity) getContext()).getCustomerDTO().getDocumentType())) {
            labelRg.setText(((MainActivity) getContext()).getCustomerDTO().getDocumentType());
        }
        rgCell = new CustomFormCell(getContext(), labelRg, etRg);
        emailCell = new CustomFormCell(getContext(), labelEmail, etEmail);
        cepCell = new CustomFormCell(getContext(), labelCep, etCep);
        streetCell = new CustomFormCell(getContext(), labelStreet, etStreet);
        numberCell = new CustomFormCell(getContext(), labelNumber, etNumber);
        additionalCell = new CustomFormCell(getContext(), labelAdditional, etAdditional);
        neighborhoodCell = new CustomFormCell(getContext(), labelNeighborhood, etNeighborhood);
        // The state spinner cell is filled from the state_array resource; the city cell starts
        // without a list, which is supplied per state by setCitySpinnerListiner.
        stateCell = new CustomFormCell(getContext(), spState, R.array.state_array);
        cityCell = new CustomFormCell(getContext(), spCity);
        birthDateCell = new CustomFormCell(getContext(), labelBirthDate, etBirthDate);

        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the state reloads the city list for the newly selected state before the
                // button check runs.
                stateCell.setCitySpinnerListiner(spCity, spState.getSelectedItem().toString());
                updateSaveButtonState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateSaveButtonState();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Runs after the CPF/CNPJ choice above and may hide those rows again when
        // isDocumentRequired is false. The cells must exist before bindCustomerData fills them.
        updateDocumentVisibility();
        bindCustomerData();
        enableClearButtons();
    }

    /**
     * Cria o watcher de cada um dos edittext. Se o campo ficar vazio desabilita os botoes de salvar
     * e cancelar, caso contrario habilita os botoes
     */
    public TextWatcher createSaveButtonWatcher() {
        // In onTextChanged, s is the text after the edit and count is the number of characters
        // just inserted.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The sum is zero only when the field is now empty and nothing was inserted.
                // Deleting the last character gives 0 + 0 and disables the buttons; typing "a"
                // into an empty field gives 1 + 1 and enables them.
                if (s.length() + count == 0) {
                    // Only saveChanges is null-checked because cancelChanges is bound as required.
                    if (saveChanges != null) {
                        saveChanges.setEnabled(false);
                        cancelChanges.setEnabled(false);
                        cancelChanges.setAlpha(0.5f);
                    }

                } else {
                    if (saveChanges != null) {
                        saveChanges.setEnabled(true);
                        cancelChanges.setEnabled(true);
                        cancelChanges.setAlpha(1f);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Valida se os campos que roularem como parametro estao validos de acordo com a regra de negocio
     */
    public final boolean validateMandatoryFields(CustomFormCell emailCell, CustomFormCell cepCell, CustomFormCell streetCell,
                                      CustomFormCell numberCell, CustomFormCell neighborhoodCell, CustomFormCell birthDateCell) {
        // Every check runs, even after an earlier one fails, so all invalid fields are flagged in
        // one pass.
        boolean mandatoryFieldsCheck = true;

        // Errors from the previous attempt are cleared first so a corrected field stops showing
        // its error.
        emailCell.clearError(); cepCell.clearError(); streetCell.clearError();
        numberCell.clearError(); neighborhoodCell.clearError(); birthDateCell.clearError();

        // Email fails both when it is empty and when AppUtils2.isValidEmail rejects it.
        if (emailCell.isEmpty() || !AppUtils2.isValidEmail(emailCell.getText()))  {
            emailCell.Error(getResources().getString(R.string.mandatory_field));
            if(visibilityEmail != null) {
                visibilityEmail.setVisibility(View.VISIBLE); mandatoryFieldsCheck = false;
            }
        }

        if(cepCell.isEmpty())  {
            cepCell.Error(getResources().getString(R.string.mandatory_field));
            if(visibilityCep != null) {
                visibilityCep.setVisibility(View.VISIBLE); mandatoryFieldsCheck = false;
            }
        }

        if(streetCell.isEmpty()) {
            streetCell.Error(getResources().getString(R.string.mandatory_field));
            if(visibilityStreet != null) {
                visibilityStreet.setVisibility(View.VISIBLE); mandatoryFieldsCheck = false;
            }
        }

        if(numberCell.isEmpty()) {
            numberCell.Error(getResources().getString(R.string.mandatory_field));
            if(visibilityNumber != null) {
                visibilityNumber.setVisibility(View.VISIBLE); mandatoryFieldsCheck = false;
            }
        }

        if(neighborhoodCell.isEmpty()) {
            neighborhoodCell.Error(getResources().getString(R.string.mandatory_field));
            if(visibilityNeighborhood != null) {
                visibilityNeighborhood.setVisibility(View.VISIBLE); mandatoryFieldsCheck = false;
            }
        }

        // Birth date is checked only when isDocumentRequired holds, because its row is hidden
        // otherwise; an empty or invalid date flags it.
        if (isDocumentRequired() && (birthDateCell.isEmpty() || !AppUtils2.isValidDate(birthDateCell.getText()))) {
            birthDateCell.Error(getResources().getString(R.string.mandatory_field));
            if(visibilityBornDay != null) {
                visibilityBornDay.setVisibility(View.VISIBLE); mandatoryFieldsCheck = false;
            }
        }

        return mandatoryFieldsCheck;
    }

    /**
     * Esconde todos as identificacoes mandatorios de campos
     */
    public void hideVisibilityMarks() {
        // Hides the markers only when all six are bound; if any one is missing, none are hidden.
        if(visibilityCep != null && visibilityEmail != null && visibilityNumber != null && visibilityNeighborhood != null && visibilityStreet != null &&  visibilityBornDay != null) {
            visibilityCep.setVisibility(View.GONE);
            visibilityEmail.setVisibility(View.GONE);
            visibilityNumber.setVisibility(View.GONE);
            visibilityNeighborhood.setVisibility(View.GONE);
            visibilityStreet.setVisibility(View.GONE);
            visibilityBornDay.setVisibility(View.GONE);
        }
    }

    /**
     * Indica se o documento e a data de nascimento fazem parte da alteracao de dados,
     * de acordo com o perfil do usuario
     * @return true caso o perfil esteja ativado ou seja de uma filial corporativa
     */
    public final boolean isDocumentRequired() {
        // Reads ProfileManager on every call, so validation, payload building and row visibility
        // all use the profile state current at that moment.
        return ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isCorporateSubsidiary();
    }

    /**
     * Ao selecionar estado ou cidade, habilita os botoes caso a cidade seja diferente da cadastrada
     */
    public void updateSaveButtonState() {
        // The buttons are enabled only when the selected city, after normalization, differs from
        // the stored city name. This never disables them and leaves cancel's alpha unchanged.
        if (!((MainActivity)getContext()).getCustomerDTO().getCityName2().equals(AppUtils2.normalizeText(spCity.getSelectedItem().toString()))) {
            if(saveChanges != null) {
                saveChanges.setEnabled(true);
                cancelChanges.setEnabled(true);
            }
        }
    }

    /**
     * Constroi o snapshot atual dos campos editados pelo usuario, pra verificar se houve alteracao
     * na hora de voltar
     */
    public void buildCurrentSnapshot() {
        // Field values are normalized here, the same way the original snapshot normalizes the
        // stored customer values.
        currentSnapshot = "";
        // Values are appended in the same order as in buildOriginalSnapshot; reordering either
        // method alone would make unchanged data compare unequal.
        currentSnapshot += AppUtils2.normalizeText(emailCell.getText());
        currentSnapshot += AppUtils2.normalizeText(birthDateCell.getText());
        currentSnapshot += AppUtils2.normalizeText(cepCell.getText().replaceAll("-", ""));
        currentSnapshot += AppUtils2.normalizeText(streetCell.getText());
        currentSnapshot += AppUtils2.normalizeText(numberCell.getText());
        currentSnapshot += AppUtils2.normalizeText(additionalCell.getText());
        currentSnapshot += AppUtils2.normalizeText(neighborhoodCell.getText());
        currentSnapshot += AppUtils2.normalizeText(spState.getSelectedItem().toString());
        currentSnapshot += AppUtils2.normalizeText(spCity.getSelectedItem().toString());
    }

    /**
     * Monta o snapshot dos dados cadastrados quando o usuario abre o fragmento
     */
    public void buildOriginalSnapshot() {
        // Reads customerDto, so this must run after bindCustomerData. The zip loses its hyphens
        // here just as in buildCurrentSnapshot.
        originalSnapshot = "";
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getEmail()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getBirthDate()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getZip2()).replaceAll("-", ""));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getStreetLine()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getAddressNumber()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getComplement2()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getNeighborhood2()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getStateCode2()));
        originalSnapshot += AppUtils2.normalizeText(storedValue(customerDto.getCityName2()));
    }

    /**
     * Maps null to the empty string, so a missing stored value matches a field left empty.
     */
    private static String storedValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * Configura a visibilidade das linhas de documentos e data de nascimento conforme o perfil
     */
    public void updateDocumentVisibility() {
            // When the profile does not require documents, all four document and birth-date rows
            // are hidden whatever setupFormCells chose.
            if(isDocumentRequired()) {

                // Uses the same "longer than 11" rule as setupFormCells to choose between the CPF
                // and CNPJ rows, and also guards against a null DTO.
                if(((MainActivity) getContext()).getCustomerDTO() != null && ((MainActivity) getContext()).getCustomerDTO().getSocialSecNo().length() > 11) {
                    trCpf.setVisibility(View.GONE);
                    trCpnj.setVisibility(View.VISIBLE);
                }else{
                    trCpf.setVisibility(View.VISIBLE);
                    trCpnj.setVisibility(View.GONE);
                }

                trRg.setVisibility(View.VISIBLE);
                trBornday.setVisibility(View.VISIBLE);
            } else {
                trCpf.setVisibility(View.GONE);
                trCpnj.setVisibility(View.GONE);
                trRg.setVisibility(View.GONE);
                trBornday.setVisibility(View.GONE);
            }
    }

    /**
     * A view receives key events only while it holds focus, so the root view is made focusable in
     * touch mode and then focused.
     */
    public final void requestFocusOn(Fragment fragment) {

        if (fragment.getView() != null) {

            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
        }
    }

    /**
     * Trata o botao voltar do aparelho da mesma forma que a seta do toolbar
     */
    public final void setupBackKeyListener(final Fragment fragment) {

        // Any exception, such as a null root view, is printed and the back key is then left
        // unhandled by this fragment.
        try {
            requestFocusOn(fragment);
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // Every non-down event is consumed too, so the back key's up event does not
                    // reach default handling.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }

                    // Returning true for every key means other keys pressed while the root view
                    // has focus are also consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        handleExit(ChangeDataFragment.this);

                    return true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared entry point for the toolbar arrow and the hardware back key.
     */
    public static void handleExit(ChangeDataFragment fragment) {
        fragment.onExitRequested();
    }

    /**
     * Ao sair, pede confirmacao se algum dado foi alterado, senao volta pra tela anterior
     */
    public final void onExitRequested() {

        // Builds a fresh snapshot of the current values; it compares only against the one taken in
        // onViewCreated, not against the last save.
        buildCurrentSnapshot();

        if (!originalSnapshot.equals(currentSnapshot)) {
            showExitDialog();
        } else {
            // No change was detected, so the fragment is popped by its own id without asking.
            FragmentNavigator.popFragment(getActivity(), this.getId());
        }

    }

    public void setupToolbar() {

        if(toolbar != null) {
            // All toolbar setup is skipped when the optional toolbar is absent.
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the soft keyboard before leaving so it does not stay open on the
                    // previous screen.
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
                    handleExit(ChangeDataFragment.this);
                }
            });

            // The title view is looked up inside the toolbar and must exist there whenever the
            // toolbar exists.
            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText(R.string.title_change_data);
        }
    }

    public final void showExitDialog() {

        ExitDataChangeDialog exitDataDialog = new ExitDataChangeDialog();
        exitDataDialog.setSourceFragment(this);

        // Unlike cancelChange, this also registers the fragment as the dialog's target with
        // request code 200.
        exitDataDialog.setTargetFragment(this, 200);
        exitDataDialog.show(getActivity().getSupportFragmentManager(), "EXIT_DATA_CHANGE_DIALOG");
    }

}
