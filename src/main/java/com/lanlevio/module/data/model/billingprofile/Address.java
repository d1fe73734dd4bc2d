package com.lanlevio.module.data.model.billingprofile;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A billing address of the billing profile ("address-list").
 */
@DatabaseTable(tableName = "Address")
public class Address implements Serializable {

    @DatabaseField(generatedId = true)
    private long localId;

    @SerializedName("zip")
    @DatabaseField
    private String zip;

    @SerializedName("street-type")
    @DatabaseField
    private String streetType;

    @SerializedName("street")
    @DatabaseField
    private String street;

    @SerializedName("number")
    @DatabaseField
    private String number;

    @SerializedName("complement")
    @DatabaseField
    private String complement;

    @SerializedName("neighborhood")
    @DatabaseField
    private String neighborhood;

    @SerializedName("city-name")
    @DatabaseField
    private String cityName;

    @SerializedName("state-name")
    @DatabaseField
    private String stateName;

    @SerializedName("country")
    @DatabaseField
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
