/*
 * Gson model of a billing cycle specification. Every field is kept as the string sent, so callers
 * parse any numbers or dates themselves.
 */
package com.valrobex.data.entity.profiling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerCycleSpecification {

    /**
     * No parsing or range check happens here. A value like "15" reaches callers as text, and a
     * missing key leaves null.
     */
    @Expose
    @SerializedName("cutOffDay")
    private String cutOffDay;

    @Expose
    @SerializedName("dateShift")
    private String dateShift;

    @Expose
    @SerializedName("frequency")
    private String frequency;

    /**
     * This is an identifier string from JSON, not a database key, since this class has no ORMLite
     * mapping.
     */
    @Expose
    @SerializedName("id")
    private String id;

    public String getCutOffDay() {
        return cutOffDay;
    }

    public String getDateShift() {
        return dateShift;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public void setCutOffDay(String cutOffDay) {
        this.cutOffDay = cutOffDay;
    }

    public void setDateShift(String dateShift) {
        this.dateShift = dateShift;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }
}
