/*
 * Represents an identity document made of a type id and a number. Gson maps it from JSON and
 * ORMLite stores it in the CustomerAccountDocument table; CustomerAccountInfo holds one through a
 * foreign field.
 */
package com.lanlevio.module.data.model.account;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.injection.SubscriberRecord;

@DatabaseTable(tableName = "CustomerAccountDocument")
public class CustomerAccountDocument extends SubscriberRecord {

    @SerializedName("type-id")
    @DatabaseField
    public String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @SerializedName("number")
    @DatabaseField
    public String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Defaults both fields to empty strings, so a newly built document, such as the one
     * CustomerAccountInfo.getDocument creates, has no nulls.
     */
    public CustomerAccountDocument() {
        this.typeId = "";
        this.number = "";
    }

    public CustomerAccountDocument(String typeId, String number) {
        this.typeId = typeId;
        this.number = number;
    }
}
