/*
 * One eligibility entry, made of a flag, a code, a description and an event, read from JSON and
 * stored as a row of the Eligibility table. ORMLite generates the id when the row is inserted. The
 * msisdn column has no JSON key, so the caller must set it before saving to link the row to a
 * line. Rows can then be looked up by that column.
 */
package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Eligibility")
public class Eligibility implements Serializable {

    @SerializedName("flag")
    @DatabaseField
    private String flag;

    @SerializedName("code")
    @DatabaseField
    private String code;

    @SerializedName("desc")
    @DatabaseField
    private String desc;

    @SerializedName("event")
    @DatabaseField
    private String event;

    /**
     * Stays 0 until ORMLite assigns a value on insert.
     */
    @DatabaseField(generatedId = true)
    private long eligibilityId;

    @DatabaseField(columnName = "msisdn")
    private long msisdn;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getEvent() {
        return event;
    }

    public String getFlag() {
        return flag;
    }

    public long getId() {
        return eligibilityId;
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

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(long eligibilityId) {
        this.eligibilityId = eligibilityId;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Strings default to empty and event defaults to "SIM", while the id and msisdn stay at 0.
     */
    public Eligibility() {
        this.flag = "";
        this.code = "";
        this.desc = "";
        this.event = "SIM";
    }

    /**
     * Takes an explicit id, for building an object that matches an existing row.
     */
    public Eligibility(long eligibilityId, String flag, String code, String desc, String event, long msisdn) {
        this.eligibilityId = eligibilityId;
        this.flag = flag;
        this.code = code;
        this.desc = desc;
        this.event = event;
        this.msisdn = msisdn;
    }
}
