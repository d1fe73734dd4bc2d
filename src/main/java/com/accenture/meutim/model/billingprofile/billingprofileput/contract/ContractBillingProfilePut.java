/*
 * Carries the new billing-profile values sent in an update: billing type, due-date day, email,
 * payment method, bank details and addresses, each bound to its hyphenated JSON key. Three
 * constructors cover different subsets, and any field a constructor doesn't take stays null until
 * a setter assigns it. No field carries an ORMLite @DatabaseField annotation, so only the Gson
 * mapping applies to them.
 */
package com.accenture.meutim.model.billingprofile.billingprofileput.contract;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.module.data.model.billingprofileput.BankPut;
import com.accenture.meutim.model.billingprofile.contract.Address;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "ContractBillingProfilePut")
public class ContractBillingProfilePut {

    /**
     * Public, like bankPutInfo, so it can be assigned directly as well as through setAddresses; no
     * constructor fills it.
     */
    @SerializedName("address-list")
    public ArrayList<Address> addresses;
    /**
     * Boxed Integer, so an unset billing type stays null rather than 0.
     */
    @SerializedName("billing-type-new")
    private Integer billingTypeNew;
    @SerializedName("due-date-day-new")
    private String dueDateDayNew;
    @SerializedName("email")
    private String email;
    @SerializedName("payment-method-new")
    private String paymentMethodNew;

    @SerializedName("bank-info")
    public BankPut bankPutInfo;

    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public BankPut getBankPutInfo() {
        return bankPutInfo;
    }

    public Integer getBillingTypeNew() {
        return billingTypeNew;
    }

    public String getDueDateDayNew() {
        return dueDateDayNew;
    }

    public String getEmail() {
        return email;
    }

    public String getPaymentMethodNew() {
        return paymentMethodNew;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public void setBankPutInfo(BankPut bankPutInfo) {
        this.bankPutInfo = bankPutInfo;
    }

    public void setBillingTypeNew(Integer billingTypeNew) {
        this.billingTypeNew = billingTypeNew;
    }

    public void setDueDateDayNew(String dueDateDayNew) {
        this.dueDateDayNew = dueDateDayNew;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPaymentMethodNew(String paymentMethodNew) {
        this.paymentMethodNew = paymentMethodNew;
    }

    /**
     * Sets only the payment method and bank; billing type, due day, email and addresses stay null.
     */
    public ContractBillingProfilePut(String paymentMethodNew, BankPut bankPutInfo) {
        this.paymentMethodNew = paymentMethodNew;
        this.bankPutInfo = bankPutInfo;
    }

    public ContractBillingProfilePut(String paymentMethodNew, BankPut bankPutInfo, String email) {
        this.paymentMethodNew = paymentMethodNew;
        this.bankPutInfo = bankPutInfo;
        this.email = email;
    }

    /**
     * Fills every field except addresses.
     */
    public ContractBillingProfilePut(Integer billingTypeNew, String paymentMethodNew, String dueDateDayNew, String email, BankPut bankPutInfo) {
        this.billingTypeNew = billingTypeNew;
        this.paymentMethodNew = paymentMethodNew;
        this.dueDateDayNew = dueDateDayNew;
        this.email = email;
        this.bankPutInfo = bankPutInfo;
    }


    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public ContractBillingProfilePut() {
    }
}
