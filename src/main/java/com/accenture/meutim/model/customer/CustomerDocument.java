package com.accenture.meutim.model.customer;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** The customer's identity document, stored under the line's msisdn as a foreign row of CustomerInfo (written from its callers). */
@DatabaseTable(tableName = "CustomerDocument")
public class CustomerDocument extends BaseModel implements Serializable {

    @SerializedName("number")
    @DatabaseField
    private String number;

    @SerializedName("type-id")
    @DatabaseField
    private String typeId;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
