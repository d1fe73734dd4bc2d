package com.valrobex.model.changeplan.domain.postalcode;

import android.text.TextUtils;

import java.io.Serializable;

/** The address found for a postal code; valid when it has the postal code, city and state (written from its callers). */
public class PostalCodeDomain implements Serializable {

    private final String addressType;
    private final String postalCode;
    private final String number;
    private final String streetType;
    private final String streetName;
    private final String neighborhood;
    private final String cityName;
    private final String stateCode;
    private final String country;

    public PostalCodeDomain(String addressType, String postalCode, String number, String streetType, String streetName,
                            String neighborhood, String cityName, String stateCode, String country) {
        this.addressType = addressType;
        this.postalCode = postalCode;
        this.number = number;
        this.streetType = streetType;
        this.streetName = streetName;
        this.neighborhood = neighborhood;
        this.cityName = cityName;
        this.stateCode = stateCode;
        this.country = country;
    }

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

    public boolean isValidDomain() {
        return !TextUtils.isEmpty(postalCode) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(stateCode);
    }
}
