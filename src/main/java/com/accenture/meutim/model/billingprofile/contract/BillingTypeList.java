/*
 * One billing-type option, a code with a description, read from JSON and stored in the
 * "BillingTypeList" table with an msisdn column. code and desc carry explicit JSON keys, while
 * Gson maps the generated id and msisdn by their field names.
 */
package com.accenture.meutim.model.billingprofile.contract;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "BillingTypeList")
public class BillingTypeList implements Serializable {

    /**
     * Assigned by the database when a row is created, so it stays 0 on objects built in code until
     * they are saved.
     */
    @DatabaseField(generatedId = true)
    private long billingTypeListId;

    /**
     * Stored under the explicit column name "msisdn"; the no-argument and two-argument
     * constructors leave it 0 until setMsisdn is called.
     */
    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    @SerializedName(value = "code")
    @DatabaseField
    private String code;

    @SerializedName(value = "desc")
    @DatabaseField
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * Turns a null desc into an empty string, so callers never receive null from it.
     */
    public String getDesc() {
        return desc != null ? desc : "";
    }

    public long getMsisdn() {
        return msisdn;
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

    public BillingTypeList() {
        code = "";
        desc = "";
    }

    public BillingTypeList(long billingTypeListId, long msisdn, String code, String desc) {
        this.billingTypeListId = billingTypeListId;
        this.msisdn = msisdn;
        this.code = code;
        this.desc = desc;
    }

    public BillingTypeList(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


}
