/*
 * Bank account record that Gson fills from JSON with hyphenated keys such as account-number and
 * social-sec-no, and that ORMLite stores as rows of the Bank table, one column per annotated
 * field. Every field is a plain string with its own getter and setter. Both constructors give a
 * value to every field except accountDigit.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.accenture.meutim.model.BaseModel;

import java.io.Serializable;

@DatabaseTable(tableName = "Bank")
public class Bank extends BaseModel implements Serializable {
    /**
     * Both constructors leave this field null, unlike every other field, so callers must check for
     * null before using it as a string.
     */
    @DatabaseField
    @SerializedName("account-digit")
    private String accountDigit;

    @DatabaseField
    @SerializedName("id")
    private String id;

    @DatabaseField
    @SerializedName("name")
    private String name;

    @DatabaseField
    @SerializedName("agency")
    private String agency;

    @DatabaseField
    @SerializedName("account-number")
    private String accountNumber;

    @DatabaseField
    @SerializedName("operation-code")
    private String operationCode;

    @DatabaseField
    @SerializedName("account-name")
    private String accountName;

    @DatabaseField
    @SerializedName("social-sec-no")
    private String socialSecNo;

    /**
     * ORMLite builds rows through a no-arg constructor. The empty strings here keep the getters
     * from returning null for fields that are absent from the JSON or the row; accountDigit is the
     * one exception.
     */
    public Bank() {
        this.id = "";
        this.name = "";
        this.agency = "";
        this.accountNumber = "";
        this.operationCode = "";
        this.accountName = "";
        this.socialSecNo = "";
    }

    /**
     * Reads the field that the account-name JSON key fills; both the getter and the setter use
     * this spelling.
     */
    public String getAccounName() {
        return this.accountName;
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
     * Sets every field except accountDigit, which stays null. Arguments are stored as given, so a
     * null argument stays null.
     */
    public Bank (String id, String name, String agency, String accountNumber, String operationCode,
                 String accountName, String socialSecNo) {
        this.id = id;
        this.name = name;
        this.agency = agency;
        this.accountNumber = accountNumber;
        this.operationCode = operationCode;
        this.accountName = accountName;
        this.socialSecNo = socialSecNo;
    }
}
