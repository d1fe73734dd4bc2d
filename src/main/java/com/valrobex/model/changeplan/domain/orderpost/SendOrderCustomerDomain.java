package com.valrobex.model.changeplan.domain.orderpost;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The customer of a posted order (written from its caller SendOrderMapper). */
public class SendOrderCustomerDomain implements Serializable {

    @SerializedName("address")
    private AddressOrderDomain addressOrderDomain;

    private String birthDate;

    private String contactNumber;

    private String country;

    private String customerType;

    private String email;

    private String gender;

    @SerializedName("identityDocument")
    private IdentityDocumentDomain identityDocumentDomain;

    private String motherName;

    private String name;

    private String socialSecNo;

    public AddressOrderDomain getAddressOrderDomain() {
        return addressOrderDomain;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public IdentityDocumentDomain getIdentityDocumentDomain() {
        return identityDocumentDomain;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getName() {
        return name;
    }

    public String getSocialSecNo() {
        return socialSecNo;
    }

    public void setAddressOrderDomain(AddressOrderDomain addressOrderDomain) {
        this.addressOrderDomain = addressOrderDomain;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdentityDocumentDomain(IdentityDocumentDomain identityDocumentDomain) {
        this.identityDocumentDomain = identityDocumentDomain;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSocialSecNo(String socialSecNo) {
        this.socialSecNo = socialSecNo;
    }
}
