/*
 * Customer profile parsed from hyphenated JSON keys and stored in the CustomerInfo table. document
 * and address are foreign rows that ORMLite reloads when a customer is queried. lineStatus and the
 * two permission flags have no column and exist only in the parsed object. The address and
 * document getters create empty objects when needed, so callers can read nested values without
 * null checks.
 */
package com.accenture.meutim.model.customer;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "CustomerInfo")
public class CustomerInfo extends BaseModel implements Serializable {

    public CustomerInfo() {
    }

    @SerializedName("social-sec-no")
    @DatabaseField
    public String socialSecNo;

    @SerializedName("name")
    @DatabaseField
    public String name;


    @SerializedName("birth-date")
    @DatabaseField
    public String birthDate;


    @SerializedName("email")
    @DatabaseField
    public String email;


    @SerializedName("status")
    @DatabaseField
    public String status;


    /**
     * This table keeps only the id of the linked row. foreignAutoRefresh loads the full
     * CustomerDocument on each query, and canBeNull lets a customer have none.
     */
    @SerializedName("document")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    public CustomerDocument document;

    @SerializedName("address")
    @DatabaseField(foreign = true, foreignAutoRefresh = true, canBeNull = true)
    public CustomerAddress address;

    /**
     * Not a DatabaseField, so this value is lost when the object is stored and read back.
     */
    @SerializedName("line-status")
    public LineStatus lineStatus;

    /** Whether the customer may be offered upsell / upgrade packages (read by CustomerDTO). */
    @SerializedName("upsell-allowed")
    public boolean upsellAllowed;

    /**
     * Like upsellAllowed, this has no column, and it stays false when the key is missing from the
     * JSON.
     */
    @SerializedName("upgrade-allowed")
    public boolean upgradeAllowed;

    /**
     * A null address is replaced by a new empty CustomerAddress, which stays in the field. Later
     * calls return that same instance, and the field is no longer null.
     */
    public CustomerAddress getAddress() {


        if (this.address == null) {

            this.address = new CustomerAddress();

        }

        return address;
    }

    /**
     * Get birthDate
     *
     * @return birthDate
     **/
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Same creation on demand as getAddress: a null document becomes a new empty CustomerDocument
     * that is kept in the field.
     */
    public CustomerDocument getDocument() {

        if (this.document == null) {
            this.document = new CustomerDocument();

        }
        return document;
    }

    /**
     * Get email
     *
     * @return email
     **/
    public String getEmail() {
        return email;
    }

    /**
     * Get name
     *
     * @return name
     **/
    public String getName() {
        return name;
    }

    /**
     * Get socialSecNo
     *
     * @return socialSecNo
     **/
    public String getSocialSecNo() {
        return socialSecNo;
    }

    /**
     * Get status
     *
     * @return status
     **/
    public String getStatus() {
        return status;
    }


    public void setAddress(CustomerAddress address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDocument(CustomerDocument document) {
        this.document = document;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocialSecNo(String socialSecNo) {
        this.socialSecNo = socialSecNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * lineStatus and both flags are not parameters, so they stay null and false.
     */
    public CustomerInfo(String socialSecNo, String name, String birthDate, String email, String status, CustomerDocument document, CustomerAddress address) {
        this.socialSecNo = socialSecNo;
        this.name = name;
        this.birthDate = birthDate;
        this.email = email;
        this.status = status;
        this.document = document;
        this.address = address;
    }


}
