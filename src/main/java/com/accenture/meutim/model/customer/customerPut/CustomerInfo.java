package com.accenture.meutim.model.customer.customerPut;

import com.google.gson.annotations.SerializedName;

/** The customer part of CustomerPut. Written from its callers. */
public class CustomerInfo {
    @SerializedName("name") private String name;
    @SerializedName("birth-date") private String birthDate;
    @SerializedName("email") private String email;
    @SerializedName("document") private CustomerDocument document;
    @SerializedName("address") private CustomerAddress address;

    public void setName(String name) { this.name = name; }
    public void setBirthDate(String birthDate) { this.birthDate = birthDate; }
    public void setEmail(String email) { this.email = email; }
    public void setDocument(CustomerDocument document) { this.document = document; }
    public void setAddress(CustomerAddress address) { this.address = address; }
}
