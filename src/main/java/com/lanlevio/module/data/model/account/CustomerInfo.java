/*
 * Holds a customer's identity, contact, status, document and address data. Gson fills it through
 * the @SerializedName keys, and ORMLite stores it in the CustomerInfo table. Document and address
 * are foreign rows that ORMLite loads automatically when a CustomerInfo row is read, and both
 * columns may be null. Their getters never return null: on first access they create an empty
 * object, keep it in the field and return it, so callers can write into it directly.
 */
package com.lanlevio.module.data.model.account;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.shared.base.e;

@DatabaseTable(tableName = "CustomerInfo")
public class CustomerInfo extends e {
    @SerializedName("name")
    @DatabaseField
    String name;

    @SerializedName("email")
    @DatabaseField
    String email;

    @SerializedName("social-sec-no")
    @DatabaseField
    String socialSecNo;

    @SerializedName("birth-date")
    @DatabaseField
    String birthDate;


    @SerializedName("status")
    @DatabaseField
    String status;


    @SerializedName("document")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    CustomerDocument document;

    @SerializedName("address")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    CustomerAddress address;

    /**
     * Parameter order differs from field order: the social security number comes first and the
     * name second, so callers passing arguments by position must follow this list.
     */
    public CustomerInfo(String socialSecNo, String name, String birthDate, String email, String status, CustomerDocument customerDocument, CustomerAddress address) {
        this.socialSecNo = socialSecNo;
        this.name = name;
        this.birthDate = birthDate;
        this.email = email;
        this.status = status;
        this.document = customerDocument;
        this.address = address;
    }

    public CustomerInfo() {
    }

    public String getSocialSecNo() {
        return socialSecNo;
    }

    public void setSocialSecNo(String socialSecNo) {
        this.socialSecNo = socialSecNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CustomerDocument getDocument() {
        // Replaces a missing document with an empty CustomerDocument kept in the field, so after
        // setDocument(null) the next call creates a fresh one again.
        if (this.document == null) {
            this.document = new CustomerDocument();
        }
        return document;
    }

    public void setDocument(CustomerDocument document) {
        this.document = document;
    }

    public CustomerAddress getAddress() {
        // Same lazy creation as getDocument, applied to the address.
        if (this.address == null) {
            this.address = new CustomerAddress();
        }
        return address;
    }

    public void setAddress(CustomerAddress address) {
        this.address = address;
    }
}
