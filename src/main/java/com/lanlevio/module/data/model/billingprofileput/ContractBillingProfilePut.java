/*
 * Requested billing profile changes, sent as JSON under the "billing-profile" key of ContractPut.
 * It uses "-new" keys for the billing type, payment method and due date day, plus the email, bank
 * info and an address list. No field is marked as a database column. Each constructor sets a
 * different subset of fields and leaves the rest null. Gson skips null fields by default, so only
 * the values that were set appear in the output.
 */
package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

@DatabaseTable(tableName = "ContractBillingProfilePut")
public class ContractBillingProfilePut {


    /**
     * Sets every field except addresses, which stays null.
     */
    public ContractBillingProfilePut(Integer billingTypeNew, String paymentMethodNew, String dueDateDayNew, String email, BankPut bankPutInfo) {
        this.billingTypeNew = billingTypeNew;
        this.paymentMethodNew = paymentMethodNew;
        this.dueDateDayNew = dueDateDayNew;
        this.email = email;
        this.bankPutInfo = bankPutInfo;
    }

    /**
     * This field and bankPutInfo are public, so they can be written directly as well as through
     * the setters.
     */
    @SerializedName("address-list")
    public ArrayList<AddressPut> addresses;

    /**
     * Uses Integer rather than int, so an unset billing type stays null instead of 0.
     */
    @SerializedName("billing-type-new")
    private Integer billingTypeNew;

    @SerializedName("payment-method-new")
    private String paymentMethodNew;

    @SerializedName("due-date-day-new")
    private String dueDateDayNew;

    @SerializedName("email")
    private String email;

    @SerializedName("bank-info")
    public BankPut bankPutInfo;

    public ArrayList<AddressPut> getAddresses() {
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

    public void setAddresses(ArrayList<AddressPut> addresses) {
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
     * Covers a change to the payment method only, leaving the billing type, due date day, email
     * and addresses null.
     */
    public ContractBillingProfilePut(String paymentMethodNew, BankPut bankPutInfo) {
        this.paymentMethodNew = paymentMethodNew;
        this.bankPutInfo = bankPutInfo;
    }

    public ContractBillingProfilePut() {

    }

}
