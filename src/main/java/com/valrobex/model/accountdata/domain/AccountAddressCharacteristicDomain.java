/*
 * Holds the address and email details of one contact medium as ten nullable strings, with checks
 * whose email and postal results feed AccountAddressDomain.isValidDomain. Each isValid method
 * treats a field as valid when TextUtils.isEmpty is false, so null and "" fail while a blank " "
 * passes. isValidEmailAddress additionally requires AppUtils2.isValidEmail. The object moves
 * between components as a Parcelable, and its write order and read order must stay in step.
 */
package com.valrobex.model.accountdata.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.AppUtils2;

public class AccountAddressCharacteristicDomain implements Parcelable {

    /**
     * Parcel readers use this to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<AccountAddressCharacteristicDomain> CREATOR = new Parcelable.Creator<AccountAddressCharacteristicDomain>() {
        @Override
        public AccountAddressCharacteristicDomain createFromParcel(final Parcel source) {
            return new AccountAddressCharacteristicDomain(source);
        }

        @Override
        public AccountAddressCharacteristicDomain[] newArray(final int size) {
            return new AccountAddressCharacteristicDomain[size];
        }
    };
    private String city;
    private String country;
    private String postCode;
    private String stateOrProvince;
    private String street;
    private String streetNumber;
    private String streetComplement;
    private String type;
    private String neighborhood;
    private String emailAddress;

    /**
     * Leaves every field null, so every isValid check fails until the setters run.
     */
    public AccountAddressCharacteristicDomain() {
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getStateOrProvince() {
        return stateOrProvince;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetComplement() {
        return streetComplement;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getType() {
        return type;
    }

    public boolean isValidCity() {
        return !TextUtils.isEmpty(city);
    }

    public boolean isValidCountry() {
        return !TextUtils.isEmpty(country);
    }

    /**
     * Requires the email and every postal field; country, type and streetComplement are not
     * checked. Example: all fields set but neighborhood null gives false.
     */
    public boolean isValidDomain() {
        return isValidEmailAddress() && isValidPostCode() && isValidStreet() &&
                isValidStreetNumber() && isValidNeighborhood() && isValidStateOrProvince() &&
                isValidCity();
    }

    /**
     * The emptiness test runs first, so AppUtils2.isValidEmail is only called with a non-empty
     * string.
     */
    public boolean isValidEmailAddress() {
        return !TextUtils.isEmpty(emailAddress) && AppUtils2.isValidEmail(emailAddress);
    }

    /**
     * Gives the same result as isValidEmailAddress; AccountAddressDomain calls it for mediums of
     * type Email.
     */
    public boolean isValidEmailType() {
        return isValidEmailAddress();
    }

    public boolean isValidNeighborhood() {
        return !TextUtils.isEmpty(neighborhood);
    }

    public boolean isValidPostCode() {
        return !TextUtils.isEmpty(postCode);
    }

    /**
     * Same as isValidDomain without the email check; AccountAddressDomain calls it for mediums of
     * type PostalAddress.
     */
    public boolean isValidPostalAddressType() {
        return isValidPostCode() && isValidStreet() && isValidStreetNumber() && isValidNeighborhood() &&
                isValidStateOrProvince() && isValidCity();
    }

    public boolean isValidStateOrProvince() {
        return !TextUtils.isEmpty(stateOrProvince);
    }

    public boolean isValidStreet() {
        return !TextUtils.isEmpty(street);
    }

    public boolean isValidStreetNumber() {
        return !TextUtils.isEmpty(streetNumber);
    }

    /**
     * Checks the type field, which none of the combined checks include.
     */
    public boolean isValidStreetType() {
        return !TextUtils.isEmpty(type);
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setStateOrProvince(String stateOrProvince) {
        this.stateOrProvince = stateOrProvince;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetComplement(String streetComplement) {
        this.streetComplement = streetComplement;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes the ten strings in a fixed order that the Parcel constructor must read back exactly,
     * or values land in the wrong fields. A new field has to be added at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(postCode);
        dest.writeString(stateOrProvince);
        dest.writeString(street);
        dest.writeString(streetNumber);
        dest.writeString(streetComplement);
        dest.writeString(type);
        dest.writeString(neighborhood);
        dest.writeString(emailAddress);
    }

    public AccountAddressCharacteristicDomain(final Parcel in) {
        city = in.readString();
        country = in.readString();
        postCode = in.readString();
        stateOrProvince = in.readString();
        street = in.readString();
        streetNumber = in.readString();
        streetComplement = in.readString();
        type = in.readString();
        neighborhood = in.readString();
        emailAddress = in.readString();
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
