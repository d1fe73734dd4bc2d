package com.accenture.meutim.model.billingprofile.contract;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The payment method (e.g. bank slip or automatic debit) of a billing profile: a code and a description, stored as its own row that the
 * contract references.
 */
@DatabaseTable(tableName = "PaymentMethod")
public class PaymentMethod extends BaseModel implements Serializable {

    @SerializedName("code")
    @DatabaseField
    private String code;

    @SerializedName("desc")
    @DatabaseField
    private String desc;

    public PaymentMethod() {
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
