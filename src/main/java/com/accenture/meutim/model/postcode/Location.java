package com.accenture.meutim.model.postcode;

import java.io.Serializable;

/**
 * One place of a post code search: the code (8 digits) and the street, district, city and state.
 */
public class Location implements Serializable {

    public String postCode;
    public String streetType;
    public String streetName;
    public String neighborhood;
    public String cityName;
    public String stateCode;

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
