/*
 * Carries two strings read from the JSON keys pospaidPrepaid and prepaidPospaid, with no checks or
 * conversion.
 */
package com.accenture.meutim.model.consumerconsumption;

import com.google.gson.annotations.SerializedName;

public class Type {

    @SerializedName("pospaidPrepaid")
    public String pospaidPrepaid;

    @SerializedName("prepaidPospaid")
    public String prepaidPospaid;


    public String getPospaidPrepaid() {
        return pospaidPrepaid;
    }

    public String getPrepaidPospaid() {
        return prepaidPospaid;
    }


    public void setPospaidPrepaid(String pospaidPrepaid) {
        this.pospaidPrepaid = pospaidPrepaid;
    }

    public void setPrepaidPospaid(String prepaidPospaid) {
        this.prepaidPospaid = prepaidPospaid;
    }


    public Type(String pospaidPrepaid, String prepaidPospaid) {
        this.pospaidPrepaid = pospaidPrepaid;
        this.prepaidPospaid = prepaidPospaid;
    }


    /**
     * Leaves both fields null, so a key that is missing from the JSON leaves its field null after
     * parsing.
     */
    public Type() {

    }

}
