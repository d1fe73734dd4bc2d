/*
 * One payment-method option, a code and a description, read from JSON and stored in the
 * "PaymentMethodList" table with a generated id and an msisdn column; Gson maps all four fields,
 * the last two by their Java names.
 */
package com.accenture.meutim.model.billingprofile.contract;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "PaymentMethodList")
public class PaymentMethodList implements Serializable {

    /**
     * Filled in by the database on create; it is 0 on objects built with the two-argument or
     * no-argument constructor.
     */
    @DatabaseField(generatedId = true)
    private long paymentMethodListId;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName(value = "code")
    @DatabaseField
    private String code;

    @SerializedName(value = "desc")
    @DatabaseField
    private String desc;

    /**
     * Both text getters return an empty string instead of null, so a row with a null column still
     * yields usable text.
     */
    public String getCode() {
        return code != null ? code : "";
    }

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

    public PaymentMethodList() {
        code = "";
        desc = "";
    }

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
}
