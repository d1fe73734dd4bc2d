package com.lanlevio.module.data.model.postcode;

import com.google.gson.annotations.SerializedName;

/** One address of a post code: the 8-digit CEP, street, neighbourhood, city and state (written from its callers). */
public class Location {

    @SerializedName("postCode")
    private String postCode;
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

    public String getPostCode() {
        return postCode;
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
}
