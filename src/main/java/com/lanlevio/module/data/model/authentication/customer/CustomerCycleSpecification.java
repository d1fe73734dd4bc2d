/*
 * Holds a billing cycle's id, cut-off day, date shift and frequency, all as strings read by Gson;
 * it is nested inside CustomerBillStructure.
 */
package com.lanlevio.module.data.model.authentication.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerCycleSpecification {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Kept as a String, so the caller must parse any numeric meaning. Gson also accepts a JSON
     * number here and stores its text.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCutOffDay() {
        return cutOffDay;
    }

    public void setCutOffDay(String cutOffDay) {
        this.cutOffDay = cutOffDay;
    }

    public String getDateShift() {
        return dateShift;
    }

    public void setDateShift(String dateShift) {
        this.dateShift = dateShift;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public CustomerCycleSpecification() {
    }
}
