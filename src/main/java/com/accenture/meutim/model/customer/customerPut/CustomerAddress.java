package com.accenture.meutim.model.customer.customerPut;

import com.google.gson.annotations.SerializedName;

/** The address of CustomerInfo. Written from its callers, keys as in CustomerAccountAddress. */
public class CustomerAddress {
    @SerializedName("street-type") private String streetType;
    @SerializedName("street") private String street;
    @SerializedName("number") private String number;
    @SerializedName("complement") private String complement;
    @SerializedName("neighborhood") private String neighborhood;
    @SerializedName("city-name") private String cityName;
    @SerializedName("state-code") private String stateCode;
    @SerializedName("zip") private String zip;

    public void setStreetType(String streetType) { this.streetType = streetType; }
    public void setStreet(String street) { this.street = street; }
    public void setNumber(String number) { this.number = number; }
    public void setComplement(String complement) { this.complement = complement; }
    public void setNeighborhood(String neighborhood) { this.neighborhood = neighborhood; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public void setStateCode(String stateCode) { this.stateCode = stateCode; }
    public void setZip(String zip) { this.zip = zip; }
}
