/*
 * One eligibility entry, both parsed from JSON and stored as a row of the Eligibility table. flag,
 * code, desc and event come from JSON keys of the same names and are persisted as columns.
 * eligibilityId is a key generated by the database, and msisdn is a plain column that callers set
 * through setMsisdn after parsing.
 */
package com.accenture.meutim.model.billingprofile.data;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Eligibility")
public class Eligibility implements Serializable {

    /**
     * ORMLite fills this on insert, so a fresh instance holds 0 until it has been saved.
     */
    @DatabaseField(generatedId = true)
    private long eligibilityId;

    /**
     * Has no SerializedName, so Gson uses the field name msisdn as its key if that key appears in
     * the JSON.
     */
    @DatabaseField(columnName = "msisdn")
    private long msisdn;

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
     * Gson uses this constructor when one exists, so a JSON object without event keeps "SIM" and
     * one without code keeps "" rather than null.
     */
    public Eligibility() {
        this.flag = "";
        this.code = "";
        this.desc = "";
        this.event = "SIM";
    }

    /**
     * Get code
     *
     * @return code
     **/
    public String getCode() {
        return code;
    }

    /**
     * Get description
     *
     * @return description
     **/
    public String getDesc() {
        return desc;
    }

    /**
     * Get event
     *
     * @return event
     **/
    public String getEvent() {
        return event;
    }

    /**
     * Get flag
     *
     * @return flag
     **/
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public long getId() {
        return eligibilityId;
    }

    public void setId(long eligibilityId) {
        this.eligibilityId = eligibilityId;
    }


    public long getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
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


    /**
     * Sets every column, the generated id included, so an instance can be built to match a row
     * that already exists.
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
