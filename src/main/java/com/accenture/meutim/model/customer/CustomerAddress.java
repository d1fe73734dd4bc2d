package com.accenture.meutim.model.customer;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** The customer's registered address, stored under the line's msisdn as a foreign row of CustomerInfo (written from its callers). */
@DatabaseTable(tableName = "CustomerAddress")
public class CustomerAddress extends BaseModel implements Serializable {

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

    @SerializedName("state-code")
    @DatabaseField
    private String stateCode;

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

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
