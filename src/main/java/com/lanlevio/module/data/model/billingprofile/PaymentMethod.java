package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/** The contract's payment method (code and description), stored with ORMLite as a foreign row of ContractBillingProfile (written from its callers). */
@DatabaseTable(tableName = "PaymentMethod")
public class PaymentMethod implements Serializable {

    @DatabaseField(generatedId = true)
    private long paymentMethodId;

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

    /** True when neither a code nor a description is set. */
    public boolean isEmpty() {
        return (code == null || code.isEmpty()) && (desc == null || desc.isEmpty());
    }
}
