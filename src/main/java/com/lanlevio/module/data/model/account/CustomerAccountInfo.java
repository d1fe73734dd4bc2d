/*
 * Models a customer's personal details, read from JSON by Gson and kept by ORMLite in the
 * CustomerAccountInfo table. The document and address live in their own tables and are linked by
 * foreign columns. Because foreignAutoRefresh is set, reading an info row also loads the linked
 * document and address rows. The getters for those two links create empty objects on demand, so
 * callers never receive null from them.
 */
package com.lanlevio.module.data.model.account;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.injection.SubscriberRecord;

@DatabaseTable(tableName = "CustomerAccountInfo")
public class CustomerAccountInfo extends SubscriberRecord {

    @SerializedName("social-sec-no")
    @DatabaseField
    public String socialSecNo;

    public String getSocialSecNo() {
        return socialSecNo;
    }

    public void setSocialSecNo(String socialSecNo) {
        this.socialSecNo = socialSecNo;
    }

    @SerializedName("name")
    @DatabaseField
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("birth-date")
    @DatabaseField
    public String birthDate;

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @SerializedName("email")
    @DatabaseField
    public String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @SerializedName("status")
    @DatabaseField
    public String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only the document's id is stored in this row, and canBeNull allows an info row with no
     * document.
     */
    @SerializedName("document")
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true)
    public CustomerAccountDocument document;

    /**
     * Creates and keeps an empty document when none is set, so the first call on a null field
     * changes the object's state. The new document is not written to the database by this method.
     */
    public CustomerAccountDocument getDocument() {

        if (null == document)
            document = new CustomerAccountDocument();

        return document;
    }

    public void setDocument(CustomerAccountDocument document) {
        this.document = document;
    }

    @SerializedName("address")
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = true)
    public CustomerAccountAddress address;

    /**
     * Uses the same lazy default as getDocument, producing an address whose eight fields are empty
     * strings.
     */
    public CustomerAccountAddress getAddress() {

        if (null == address)
            address = new CustomerAccountAddress();

        return address;
    }

    public void setAddress(CustomerAccountAddress address) {
        this.address = address;
    }

    /**
     * Leaves every field null; ORMLite needs a no-argument constructor to build the rows it reads.
     */
    public CustomerAccountInfo() {
    }

    public CustomerAccountInfo(String socialSecNo, String name, String birthDate, String email, String status, CustomerAccountDocument document, CustomerAccountAddress address) {
        this.socialSecNo = socialSecNo;
        this.name = name;
        this.birthDate = birthDate;
        this.email = email;
        this.status = status;
        this.document = document;
        this.address = address;
    }
}
