package com.valrobex.model.changeplan.domain.orderpost;

import java.io.Serializable;

/** The customer address of a posted order (written from its caller SendOrderMapper). */
public class AddressOrderDomain implements Serializable {

    private String cityName;

    private String complement;

    private String country;

    private String neighborhood;

    private String number;

    private String postalCode;

    private String stateCode;

    private String streetName;

    private String streetType;

    public String getCityName() {
        return cityName;
    }

    public String getComplement() {
        return complement;
    }

    public String getCountry() {
        return country;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getNumber() {
        return number;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetType() {
        return streetType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setStreetType(String streetType) {
        this.streetType = streetType;
    }
}
