/*
 * Holds an address as public fields set by the constructor. AnalyticsEventDomain.getModelData
 * reads these fields directly and passes them to AddressData in the same order this constructor
 * takes them.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

public class AddressDomain {

    public String zip;
    public String streetType;
    public String street;
    public String number;
    public String complement;
    public String neighborhood;
    public String cityName;
    public String stateCode;

    public AddressDomain(String zip, String streetType, String street, String number, String complement, String neighborhood,
                         String cityName, String stateCode) {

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
