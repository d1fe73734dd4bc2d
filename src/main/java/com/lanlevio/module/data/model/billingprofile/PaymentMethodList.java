/*
 * A payment method option, made of a code and a description, read from JSON and stored in the
 * PaymentMethodList table. ORMLite generates the row id, and the msisdn column has no JSON key, so
 * the caller fills it in.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "PaymentMethodList")
public class PaymentMethodList implements Serializable {

    @SerializedName("code")
    @DatabaseField
    private String code;

    @SerializedName("desc")
    @DatabaseField
    private String desc;

    @DatabaseField(generatedId = true)
    private long paymentMethodListId;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    /**
     * Returns "" in place of null, so callers can compare or display the value without a check.
     * Null can still be stored through the setter or the constructors.
     */
    public String getCode() {
        return code != null ? code : "";
    }

    /**
     * Uses the same null-to-empty rule as getCode.
     */
    public String getDesc() {
        return desc != null ? desc : "";
    }

    public long getMsisdn() {
        return msisdn;
    }

    public long getPaymentMethodListId() {
        return paymentMethodListId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public void setPaymentMethodListId(long paymentMethodListId) {
        this.paymentMethodListId = paymentMethodListId;
    }

    /**
     * Leaves the id and msisdn at 0, so the object has no link to a line until msisdn is set.
     */
    public PaymentMethodList(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public PaymentMethodList(long paymentMethodListId, long msisdn, String code, String desc) {
        this.paymentMethodListId = paymentMethodListId;
        this.msisdn = msisdn;
        this.code = code;
        this.desc = desc;
    }

    public PaymentMethodList() {
        this.code = "";
        this.desc = "";
    }
}
