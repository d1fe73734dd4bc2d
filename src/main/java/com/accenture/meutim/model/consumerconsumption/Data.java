/*
 * Top-level consumption payload joining the line, the customer and its Consumption. Validity
 * depends only on the consumption part.
 */
package com.accenture.meutim.model.consumerconsumption;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("msisdn")
    public Msisdn msisdn;

    /**
     * The JSON key customer is bound to the field costumer, so renaming the field does not change
     * the JSON format.
     */
    @SerializedName("customer")
    public Customer costumer;

    @SerializedName("consumption")
    public Consumption consumption;


    public Consumption getConsumption() {
        return consumption;
    }

    public Customer getCostumer() {
        return costumer;
    }

    public Msisdn getMsisdn() {
        return msisdn;
    }

    /**
     * A missing consumption gives false; otherwise the result is Consumption.isValid, so a null
     * msisdn or costumer never changes the answer.
     */
    public boolean isValid() {

        if (this.consumption != null) {
            return this.consumption.isValid();


        } else {

            return false;
        }

    }

    public void setConsumption(Consumption consumption) {
        this.consumption = consumption;
    }

    public void setCostumer(Customer costumer) {
        this.costumer = costumer;
    }

    public void setMsisdn(Msisdn msisdn) {
        this.msisdn = msisdn;
    }

    public Data(Msisdn msisdn, Customer costumer, Consumption consumption) {
        this.msisdn = msisdn;
        this.costumer = costumer;
        this.consumption = consumption;
    }

    public Data() {

    }

}
