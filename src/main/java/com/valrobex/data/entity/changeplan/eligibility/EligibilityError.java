package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The error body of a refused eligibility check or order (written from its callers, the change-plan presenters). */
public class EligibilityError implements Serializable {

    @SerializedName("internalCode")
    private String internalCode;

    @SerializedName("message")
    private String message;

    public String getInternalCode() {
        return internalCode;
    }

    public String getMessage() {
        return message;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
