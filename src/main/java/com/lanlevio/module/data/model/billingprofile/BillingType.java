package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/** The contract's billing type (code and description), stored with ORMLite as a foreign row of ContractBillingProfile (written from its callers). */
@DatabaseTable(tableName = "BillingType")
public class BillingType implements Serializable {

    @DatabaseField(generatedId = true)
    private long billingTypeId;

    @SerializedName("code")
    @DatabaseField
    private String code;

    @SerializedName("desc")
    @DatabaseField
    private String desc;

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
