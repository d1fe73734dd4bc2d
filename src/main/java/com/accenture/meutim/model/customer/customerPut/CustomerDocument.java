package com.accenture.meutim.model.customer.customerPut;

import com.google.gson.annotations.SerializedName;

/** The identity document of CustomerInfo. Written from its callers. */
public class CustomerDocument {
    @SerializedName("type-id") private String typeId;
    @SerializedName("number") private String number;

    public void setTypeId(String typeId) { this.typeId = typeId; }
    public void setNumber(String number) { this.number = number; }
}
