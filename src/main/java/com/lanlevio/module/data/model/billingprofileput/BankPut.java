package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.SerializedName;

/**
 * The bank details of a billing-profile change (the contract's "bank-info"), under the keys of the
 * billing profile's Bank.
 */
public class BankPut {

    @SerializedName("agency")
    private String agency;

    @SerializedName("account-number")
    private String accountNumber;

    @SerializedName("operation-code")
    private String operationCode;

    @SerializedName("id")
    private String id;

    public BankPut() {
    }

    public BankPut(String agency, String accountNumber, String operationCode, String id) {
        this.agency = agency;
        this.accountNumber = accountNumber;
        this.operationCode = operationCode;
        this.id = id;
    }

    public String getAgency() {
        return agency;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getId() {
        return id;
    }
}
