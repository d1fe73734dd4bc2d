/*
 * Holds a contract's billing profile. Gson reads it from JSON using the hyphenated key names, and
 * ORMLite saves part of it in the ContractBP table. The cutoff day, due date day, email and
 * customer fields are plain columns. The billing type, payment method and bank are foreign rows,
 * and auto refresh loads them whenever this row is read. The due date list is stored as one
 * serialized column. The address list and the billing type, payment method and bank option lists
 * exist only in JSON and are not restored from the table.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.accenture.meutim.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "ContractBP")
public class ContractBillingProfile extends BaseModel implements Serializable {

    @SerializedName("address-list")
    private ArrayList<Address> addresses;

    @SerializedName("cutoff-day")
    @DatabaseField
    private String cutoffDay;

    @SerializedName("due-date-day")
    @DatabaseField
    private String dueDateDay;

    @SerializedName("email")
    @DatabaseField
    private String email;

    @SerializedName("billing-type")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private BillingType billingType;

    @SerializedName("payment-method")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private PaymentMethod paymentMethod;

    /**
     * DataType.SERIALIZABLE writes the whole ArrayList of Strings into one column with Java
     * serialization instead of a child table, so the list must stay Serializable.
     */
    @SerializedName("due-date-list")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> dueDateList;

    @SerializedName("billing-type-list")
    private ArrayList<BillingTypeList> billingTypeLists;

    @SerializedName("payment-method-list")
    private ArrayList<PaymentMethodList> paymentMethodLists;

    @SerializedName("customer-adi")
    @DatabaseField
    private String customerAdi;

    @SerializedName("bank-list")
    private ArrayList<BankList> bankLists;

    @SerializedName("bank")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Bank bank;

    /**
     * May return null, because addresses gets no default anywhere.
     */
    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public Bank getBank() {
        return bank;
    }

    public ArrayList<BankList> getBankLists() {
        return bankLists;
    }

    public BillingType getBillingType() {
        return billingType;
    }

    /**
     * Replaces a null list with an empty one and keeps it, so callers can iterate or add without a
     * null check. The null can come from the setter, the full constructor or parsed JSON.
     */
    public ArrayList<BillingTypeList> getBillingTypeLists() {
        if (billingTypeLists == null)
            billingTypeLists = new ArrayList<BillingTypeList>();
        return billingTypeLists;
    }

    public String getCustomerAdi() {
        return customerAdi;
    }

    public String getCutoffDay() {
        return cutoffDay;
    }

    public String getDueDateDay() {
        return dueDateDay;
    }

    /**
     * Uses the same lazy empty-list replacement as getBillingTypeLists, so it never returns null.
     */
    public ArrayList<String> getDueDateList() {
        if (dueDateList == null)
            dueDateList = new ArrayList<String>();
        return dueDateList;
    }

    public String getEmail() {
        return email;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Unlike the billing type and due date getters, this returns null if null was stored.
     */
    public ArrayList<PaymentMethodList> getPaymentMethodLists() {
        return paymentMethodLists;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setBankLists(ArrayList<BankList> bankLists) {
        this.bankLists = bankLists;
    }

    public void setBillingType(BillingType billingType) {
        this.billingType = billingType;
    }

    public void setBillingTypeLists(ArrayList<BillingTypeList> billingTypeLists) {
        this.billingTypeLists = billingTypeLists;
    }

    public void setCustomerAdi(String customerAdi) {
        this.customerAdi = customerAdi;
    }

    public void setCutoffDay(String cutoffDay) {
        this.cutoffDay = cutoffDay;
    }

    public void setDueDateDay(String dueDateDay) {
        this.dueDateDay = dueDateDay;
    }

    public void setDueDateList(ArrayList<String> dueDateList) {
        this.dueDateList = dueDateList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodLists(ArrayList<PaymentMethodList> paymentMethodLists) {
        this.paymentMethodLists = paymentMethodLists;
    }

    /**
     * Fills every field except addresses with an empty string, an empty list or a new empty
     * object, so most getters on a new instance return non-null values.
     */
    public ContractBillingProfile() {
        this.cutoffDay = "";
        this.dueDateDay = "";
        this.email = "";
        this.billingType = new BillingType();
        this.paymentMethod = new PaymentMethod();
        this.dueDateList = new ArrayList<>();
        this.billingTypeLists = new ArrayList<>();
        this.paymentMethodLists = new ArrayList<>();
        this.customerAdi = "";
        this.bankLists = new ArrayList<>();
        this.bank = new Bank();

    }

    /**
     * Stores each argument as given, with no null checks and no copying of the lists, and leaves
     * addresses null.
     */
    public ContractBillingProfile(String cutoffDay, String dueDateDay, String email, BillingType billingType, PaymentMethod paymentMethod, ArrayList<String> dueDateList, ArrayList<BillingTypeList> billingTypeLists, ArrayList<PaymentMethodList> paymentMethodLists, String customerAdi, ArrayList<BankList> bankLists, Bank bank) {
        this.cutoffDay = cutoffDay;
        this.dueDateDay = dueDateDay;
        this.email = email;
        this.billingType = billingType;
        this.paymentMethod = paymentMethod;
        this.dueDateList = dueDateList;
        this.billingTypeLists = billingTypeLists;
        this.paymentMethodLists = paymentMethodLists;
        this.customerAdi = customerAdi;
        this.bankLists = bankLists;
        this.bank = bank;
    }
}
