/*
 * Plain data holder for a postal address whose public fields Gson maps to and from hyphenated JSON
 * keys such as "street-type" and "city-name". It has no validation, and User holds one under the
 * "address" key.
 */
package com.lanlevio.module.data.model.dashboard;

import com.google.gson.annotations.SerializedName;

public class Address {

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

    /**
     * Stores the eight arguments as given with no null checks or trimming, so any field may be
     * null. All parameters are Strings, so callers must keep this exact order; swapping two of
     * them still compiles.
     */
    public Address(String zip, String streetType, String street, String number, String complement, String neighborhood, String cityName, String stateCode) {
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
