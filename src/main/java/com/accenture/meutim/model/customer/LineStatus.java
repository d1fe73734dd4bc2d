package com.accenture.meutim.model.customer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Line status flags of the customer ("S" when set): blocked line and reduced speed. Read by the
 * web views that pass them on as URL flags.
 */
public class LineStatus implements Serializable {

    @SerializedName("blocked")
    public String blocked;

    @SerializedName("reduced")
    public String reduced;

    public String getBlocked() {
        return blocked;
    }

    public String getReduced() {
        return reduced;
    }
}
