/*
 * Holds a postal address in eight public, mutable String fields. AnalyticsEventDomain.getModelData
 * copies them one by one, in constructor order, into an AddressData when the user has an address.
 */
package com.valrobex.network.feature.dashboard.model.domain;

public class AddressDomain {


    public String zip;
    public String streetType;
    public String street;
    public String number;
    public String complement;
    public String neighborhood;
    public String cityName;
    public String stateCode;

    public AddressDomain(String zip, String streetType, String street, String number, String complement, String neighborhood, String cityName, String stateCode) {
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
