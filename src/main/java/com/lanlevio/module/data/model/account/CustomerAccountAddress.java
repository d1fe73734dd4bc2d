/*
 * Holds one postal address that Gson reads from hyphenated JSON keys and ORMLite stores as a row
 * of the CustomerAccountAddress table, one column per annotated field. Every field is a public
 * String, reachable directly or through its getter and setter pair. The no-argument constructor
 * sets all eight fields to empty strings. The full constructor takes them in its own order and
 * copies whatever it is given, nulls included. CustomerAccountInfo refers to a row of this table
 * through a foreign field.
 */
package com.lanlevio.module.data.model.account;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.injection.SubscriberRecord;

@DatabaseTable(tableName = "CustomerAccountAddress")
public class CustomerAccountAddress extends SubscriberRecord {

    /**
     * The JSON keys here are hyphenated, so the SerializedName value, not the Java field name,
     * must match the payload. ORMLite names each column after its field.
     */
    @SerializedName("street-type")
    @DatabaseField
    public String streetType;

    public String getStreetType() {
        return streetType;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }

    @SerializedName("city-name")
    @DatabaseField
    public String cityName;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @SerializedName("state-code")
    @DatabaseField
    public String stateCode;

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    @SerializedName("zip")
    @DatabaseField
    public String zip;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @SerializedName("number")
    @DatabaseField
    public String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @SerializedName("street")
    @DatabaseField
    public String street;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @SerializedName("complement")
    @DatabaseField
    public String complement;

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    @SerializedName("neighborhood")
    @DatabaseField
    public String neighborhood;

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    /**
     * The empty defaults mean a fresh address has no null fields. Because Gson calls this
     * constructor, keys missing from the JSON also stay empty rather than null.
     */
    public CustomerAccountAddress() {
        getClass().getName();

        this.streetType = "";
        this.cityName = "";
        this.stateCode = "";
        this.zip = "";
        this.number = "";
        this.street = "";
        this.complement = "";
        this.neighborhood = "";
    }

    /**
     * The parameters run state, city, neighborhood, street type, street, number, complement, zip,
     * which differs from the field order. Since all eight are Strings, passing them in field order
     * still compiles but swaps values; for example, passing a street type first stores it as
     * stateCode.
     */
    public CustomerAccountAddress(String stateCode, String cityName, String neighborhood, String streetType, String street, String number, String complement, String zip) {
        getClass().getName();

        this.streetType = streetType;
        this.cityName = cityName;
        this.stateCode = stateCode;
        this.zip = zip;
        this.number = number;
        this.street = street;
        this.complement = complement;
        this.neighborhood = neighborhood;
    }
}
