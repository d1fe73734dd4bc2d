/*
 * Carries a postal address for Gson, mapping each field to a hyphenated JSON key such as
 * "street-type" or "city-name"; UserData nests it under "address". All fields are public strings
 * set by the constructor, whose parameters follow the declaration order, so swapping two adjacent
 * strings still compiles.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class AddressData {
    @SerializedName("zip")
    public String zip;

    @SerializedName("street-type")
    public String streetType;

    @SerializedName("street")
    public String street;

    @SerializedName("number")
    public String number;

    @SerializedName("complement")
    public String complement;

    @SerializedName("neighborhood")
    public String neighborhood;

    @SerializedName("city-name")
    public String cityName;

    @SerializedName("state-code")
    public String stateCode;

    public AddressData(String zip, String streetType, String street, String number,
                       String complement, String neighborhood, String cityName, String stateCode) {
        this.zip = zip;
        this.streetType = streetType;
        this.street = street;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.cityName = cityName;
        this.stateCode = stateCode;
    }
}
