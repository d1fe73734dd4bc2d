/*
 * Wraps a Data object read from the "data" JSON key and derives eligibility from the text flag in
 * its CustomerData.
 */
package com.lanlevio.module.data.model.reactivation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReactivationData implements Serializable {

    public Data getData() {
        return data;
    }

    @SerializedName("data")
    private Data data;

    /**
     * Returns false when data, its customer data or the flag is null. The switch is
     * case-sensitive, so "true" or "TRUE" fall to the default and give false.
     */
    public Boolean isEligible(){
        if (data != null && data.getCustomerData() != null ) {
            String eligible = data.getCustomerData().getEligible();
            if (eligible == null) {
                return false;
            }
            switch (eligible) {
                case "True": return true;
                case "False": return false;
                default: return false;
            }
        } else {
            return false;
        }
    }

    public String isEligibleString(){
        // Uses the same exact "True" test as isEligible, so the label and the boolean agree for
        // the same data.
        if (data != null && data.getCustomerData() != null && "True".equals(data.getCustomerData().getEligible())){
            return "Elegível";
        } else {
            return "Não Elegível";
        }

    }

    public void setData(Data data) {
        this.data = data;
    }

}
