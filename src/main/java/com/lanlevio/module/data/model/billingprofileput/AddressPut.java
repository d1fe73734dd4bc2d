package com.lanlevio.module.data.model.billingprofileput;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A billing address sent in a billing-profile change ("address-list").
 */
public class AddressPut implements Serializable {

    @SerializedName("zip")
    private String zip;

    @SerializedName("street-type")
    private String streetType;

    @SerializedName("street")
    private String street;

    @SerializedName("number")
    private String number;

    @SerializedName("complement")
    private String complement;

    @SerializedName("neighborhood")
    private String neighborhood;

    @SerializedName("city-name")
    private String cityName;

    @SerializedName("state-name")
    private String stateName;

    @SerializedName("country")
    private String country;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getStreetType() {
        return streetType;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
