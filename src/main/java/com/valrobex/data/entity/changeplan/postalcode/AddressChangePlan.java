package com.valrobex.data.entity.changeplan.postalcode;

import com.google.gson.annotations.SerializedName;

/** The address that the change-plan postal-code lookup answers (written from its caller PostalCodeMapper). */
public class AddressChangePlan {

    @SerializedName("addressType")
    private String addressType;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("number")
    private String number;

    @SerializedName("streetType")
    private String streetType;

    @SerializedName("streetName")
    private String streetName;

    @SerializedName("neighborhood")
    private String neighborhood;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("country")
    private String country;

    public String getAddressType() {
        return addressType;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getNumber() {
        return number;
    }

    public String getStreetType() {
        return streetType;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getCountry() {
        return country;
    }
}
