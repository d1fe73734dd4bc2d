package com.accenture.meutim.adapters.accountaData;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import com.accenture.meutim.adapters.AccountDataPersonalDataAdapter;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.meutim.model.customer.CustomerAddress;
import com.accenture.meutim.model.customer.CustomerDocument;
import com.accenture.meutim.model.customer.CustomerInfo;
import com.accenture.meutim.model.customer.customerPut.CustomerPut;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.valrobex.core.manager.ProfileManager;

import app.account.adapter.AccountDataAdapter;
import app.util.AppUtils2;

/**
 * Row of the personal data form, for either list of that tab: name and line (read only), e-mail
 * and birth date (editable). Its cells are handed to the adapter, which validates the birth date
 * before the save; a change of an editable field shows the bottom row's save. With
 * AccountDataAdapter the row has three states: 0 loading, 1 the customer's data, 2 load error.
 */
public class ContentAccountDataPersonalDataViewHolder extends AccountDataBaseViewHolder {

    public static final int STATE_LOADING = 0, STATE_CONTENT = 1, STATE_ERROR = 2;

    private Context context;
    private AccountDataAdapter accountDataAdapter;
    private AccountDataPersonalDataAdapter personalDataAdapter;
    private View content, loading, error;
    private TextView etName, etEmail, etPhone, etBirthDate;
    private CustomFormCell nameCell, emailCell, phoneCell, birthDateCell;
    private CustomerDTO customer;
    private int state = STATE_LOADING;

    public ContentAccountDataPersonalDataViewHolder(Context context, View itemView, AccountDataAdapter adapter) {
        super(itemView);
        this.context = context;
        this.accountDataAdapter = adapter;
        createCells(itemView);
        adapter.firstFormCell = nameCell;
        adapter.secondFormCell = emailCell;
        adapter.thirdFormCell = phoneCell;
        adapter.birthDateCell = birthDateCell;
    }

    public ContentAccountDataPersonalDataViewHolder(Context context, View itemView, AccountDataPersonalDataAdapter adapter) {
        super(itemView);
        this.context = context;
        this.personalDataAdapter = adapter;
        createCells(itemView);
        adapter.nameCell = nameCell;
        adapter.emailCell = emailCell;
        adapter.phoneCell = phoneCell;
        // the cell that adapter validates before the save (AccountDataAdapter's birthDateCell)
        adapter.addressCell = birthDateCell;
    }

    private void createCells(View itemView) {
        content = itemView.findViewById(R.id.cl_content);
        loading = itemView.findViewById(R.id.loading_view);
        error = itemView.findViewById(R.id.error_text);
        etName = itemView.findViewById(R.id.et_name);
        etEmail = itemView.findViewById(R.id.fp_email);
        etPhone = itemView.findViewById(R.id.fp_msisdn);
        etBirthDate = itemView.findViewById(R.id.fp_bornday);
        nameCell = new CustomFormCell(context, (TextView) itemView.findViewById(R.id.name), etName);
        emailCell = new CustomFormCell(context, (TextView) itemView.findViewById(R.id.et_email), etEmail);
        phoneCell = new CustomFormCell(context, (TextView) itemView.findViewById(R.id.phone_title), etPhone);
        birthDateCell = new CustomFormCell(context, (TextView) itemView.findViewById(R.id.et_bornday), (EditText) etBirthDate, itemView.findViewById(R.id.visibility_bornday));
        nameCell.disable();
        phoneCell.disable();
        etEmail.addTextChangedListener(createTextWatcher());
        etBirthDate.addTextChangedListener(createTextWatcher());
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * AccountDataAdapter's form: shows the row's state, the form with the adapter's customer. A
     * customer that came before this row was made (it starts loading) is shown too.
     */
    public void bindContent(int position) {
        if (state == STATE_LOADING && accountDataAdapter.customerDto != null) {
            state = STATE_CONTENT;
        }
        if (state == STATE_CONTENT && accountDataAdapter.customerDto != null) {
            fill(accountDataAdapter.customerDto);
        }
        content.setVisibility(state == STATE_CONTENT ? View.VISIBLE : View.GONE);
        loading.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        error.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    /** AccountDataPersonalDataAdapter's form: that adapter makes this row only with a customer. */
    public void bind(int position) {
        state = STATE_CONTENT;
        fill(personalDataAdapter.customer);
        content.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
    }

    /** Writing the texts fires the watchers, so the customer is taken only after the fill. */
    private void fill(CustomerDTO customerDto) {
        customer = null;
        nameCell.setText(customerDto.getTitleCaseName());
        emailCell.setText(customerDto.getEmail());
        phoneCell.setText(AppUtils2.FramePainter(String.valueOf(ProfileManager.getLoggedMsisdn())));
        birthDateCell.setText(customerDto.getBirthDate());
        customer = customerDto;
    }

    /**
     * The customer as edited: the form's e-mail and birth date with the stored name, document and
     * address, so that the update keeps what the form does not show.
     */
    public CustomerPut buildCustomerPut() {
        CustomerInfo customerInfo = new CustomerInfo();
        customerInfo.setName(customer.getName());
        customerInfo.setEmail(emailCell.getText().trim().toLowerCase());
        customerInfo.setBirthDate(birthDateCell.getText());
        CustomerDocument document = new CustomerDocument();
        document.setTypeId(customer.getDocumentType());
        document.setNumber(customer.getDocumentNumber());
        customerInfo.setDocument(document);
        CustomerAddress address = new CustomerAddress();
        address.setZip(customer.getZip2());
        address.setStreetType(customer.getStreetType2());
        address.setStreet(customer.street);
        address.setNumber(customer.getAddressNumber());
        address.setComplement(customer.getComplement2());
        address.setNeighborhood(customer.getNeighborhood2());
        address.setCityName(customer.getCityName2());
        address.setStateCode(customer.getStateCode2());
        customerInfo.setAddress(address);
        CustomerPut customerPut = new CustomerPut();
        customerPut.setCustomerInfo(customerInfo);
        return customerPut;
    }

    public CustomerPut getEditedCustomer() {
        return buildCustomerPut();
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (customer == null) {
                    return;
                }
                if (accountDataAdapter != null) {
                    accountDataAdapter.errorText = s;
                    accountDataAdapter.pendingPosition = count;
                    accountDataAdapter.showBottomItem();
                } else {
                    personalDataAdapter.statusText = s;
                    personalDataAdapter.lastPosition = count;
                    personalDataAdapter.notifyBottomChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }
}
