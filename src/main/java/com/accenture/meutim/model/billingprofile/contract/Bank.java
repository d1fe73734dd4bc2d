/*
 * Holds one bank account's details both as a Gson model, whose @SerializedName values give the
 * hyphenated JSON keys, and as an ORMLite row in the "Bank" table, where each @DatabaseField is
 * stored as a column. ContractBillingProfile references it as a foreign field. The accessors read
 * and write the fields directly.
 */
package com.accenture.meutim.model.billingprofile.contract;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Bank")
public class Bank extends BaseModel implements Serializable {

    @SerializedName(value = "id")
    @DatabaseField
    private String id;

    @SerializedName(value = "name")
    @DatabaseField
    private String name;

    @SerializedName(value = "agency")
    @DatabaseField
    private String agency;

    @SerializedName(value = "account-number")
    @DatabaseField
    private String accountNumber;

    @SerializedName(value = "operation-code")
    @DatabaseField
    private String operationCode;

    @SerializedName(value = "account-name")
    @DatabaseField
    private String accountName;

    @SerializedName(value = "account-digit")
    @DatabaseField
    private String accountDigit;

    @SerializedName(value = "social-sec-no")
    @DatabaseField
    private String socialSecNo;


    /**
     * Reads accountName despite the shorter method name; the matching setter is setAccounName.
     */
    public String getAccounName() {
        return accountName;
    }

    public String getAccountDigit() {
        return accountDigit;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAgency() {
        return agency;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getSocialSecNo() {
        return socialSecNo;
    }

    public void setAccounName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountDigit(String accountDigit) {
        this.accountDigit = accountDigit;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setSocialSecNo(String socialSecNo) {
        this.socialSecNo = socialSecNo;
    }

    /**
     * Starts the string fields as empty strings rather than null; ContractBillingProfile's default
     * constructor builds its bank this way.
     */
    public Bank() {
        id = "";
        name = "";
        agency = "";
        accountNumber = "";
        operationCode = "";
        accountName = "";
        socialSecNo = "";
    }

    /**
     * accountDigit is not a parameter here; set it with setAccountDigit when it is needed.
     */
    public Bank(String id, String name, String agency, String accountNumber, String operationCode, String accountName, String socialSecNo) {
        this.id = id;
        this.name = name;
        this.agency = agency;
        this.accountNumber = accountNumber;
        this.operationCode = operationCode;
        this.accountName = accountName;
        this.socialSecNo = socialSecNo;
    }
}
