package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The billing type (e.g. digital or paper bill) of a billing profile: a code and a description, stored as its own row that the
 * contract references.
 */
@DatabaseTable(tableName = "BillingType")
public class BillingType implements Serializable {

    @DatabaseField(generatedId = true)
    private long localId;

    @SerializedName("code")
    @DatabaseField
    private String code;

    @SerializedName("desc")
    @DatabaseField
    private String desc;

    public BillingType() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
