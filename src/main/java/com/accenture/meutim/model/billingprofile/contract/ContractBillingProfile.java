/*
 * Holds a contract's billing settings both as a Gson model and as an ORMLite row in the
 * "ContractBP" table. Scalar fields are stored as columns, the current billing type, payment
 * method and bank as foreign references, and the due-date list as one serialized value. The
 * billing-type, payment-method, bank and address lists have no @DatabaseField, so they come only
 * from JSON or setters and are not persisted with the row. The no-argument constructor gives every
 * field except addresses an empty value, and two list getters create a list when the field is
 * null.
 */
package com.accenture.meutim.model.billingprofile.contract;

import com.accenture.meutim.model.BaseModel;
import com.lanlevio.module.data.model.billingprofile.Address;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;

@DatabaseTable(tableName = "ContractBP")
public class ContractBillingProfile extends BaseModel implements Serializable {

    @SerializedName(value = "cutoff-day")
    @DatabaseField
    private String cutoffDay;

    @SerializedName(value = "due-date-day")
    @DatabaseField
    private String dueDateDay;

    @SerializedName(value = "email")
    @DatabaseField
    private String email;

    @SerializedName(value = "customer-adi")
    @DatabaseField
    private String customerAdi;

    /**
     * Stored as a reference to a BillingType row; foreignAutoRefresh loads the full object
     * whenever this row is queried.
     */
    @SerializedName(value = "billing-type")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private BillingType billingType;

    @SerializedName(value = "payment-method")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private PaymentMethod paymentMethod;

    @SerializedName(value = "bank")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Bank bank;

    /**
     * The whole list is written as one serialized value, which needs ArrayList and String to be
     * Serializable, as they are.
     */
    @SerializedName(value = "due-date-list")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> dueDateList;

    /**
     * Only filled from JSON or setters; rows read from the table keep whatever the no-argument
     * constructor set, which is an empty list.
     */
    @SerializedName(value = "billing-type-list")
    private ArrayList<BillingTypeList> billingTypeLists;

    @SerializedName(value = "payment-method-list")
    private ArrayList<PaymentMethodList> paymentMethodLists;

    @SerializedName(value = "bank-list")
    private ArrayList<BankList> bankLists;

    /**
     * Left null by every constructor, so getAddresses returns null unless JSON or setAddresses
     * supplied a list.
     */
    @SerializedName(value = "address-list")
    private ArrayList<Address> addresses;

    /**
     * Gives a fresh object empty strings, empty lists and new BillingType, PaymentMethod and Bank
     * instances, so most getters need no null check; Gson builds the object through this
     * constructor and then overwrites whatever keys the JSON contains.
     */
    public ContractBillingProfile() {
        cutoffDay = "";
        dueDateDay = "";
        email = "";
        billingType = new BillingType();
        paymentMethod = new PaymentMethod();
        dueDateList = new ArrayList<>();
        billingTypeLists = new ArrayList<>();
        paymentMethodLists = new ArrayList<>();
        customerAdi = "";
        bankLists = new ArrayList<>();
        bank = new Bank();
    }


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
     * Replaces a null list, as left by setBillingTypeLists(null) or the full constructor, with an
     * empty one and keeps it, so callers can add items directly.
     */
    public ArrayList<BillingTypeList> getBillingTypeLists() {
        if (billingTypeLists == null) {
            billingTypeLists = new ArrayList<>();
        }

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
     * Same null-to-empty rule as getBillingTypeLists, applied to the due-date strings.
     */
    public ArrayList<String> getDueDateList() {
        if (dueDateList == null) {
            dueDateList = new ArrayList<>();
        }

        return dueDateList;
    }

    public String getEmail() {
        return email;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Unlike the two getters above, returns the stored list as is, null included.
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
     * Assigns every field except addresses; the arguments are stored as given, with no null checks
     * and no copies of the lists.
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
