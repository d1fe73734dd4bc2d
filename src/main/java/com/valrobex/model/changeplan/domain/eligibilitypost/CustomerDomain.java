/*
 * Mutable serializable holder for the customer part of an eligibility request: a nested address
 * plus name, mother's name, birth date and social security number, all kept as strings with no
 * validation and set and read only through plain accessors.
 */
package com.valrobex.model.changeplan.domain.eligibilitypost;

import java.io.Serializable;

public class CustomerDomain implements Serializable {

    /**
     * Null until setAddress is called; the getter returns this same reference, so edits made
     * through it show up here.
     */
    private AddressDomain address;
    private String birthDate;
    private String motherName;
    private String name;
    private String socialSecNo;

    public AddressDomain getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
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

    public void setAddress(AddressDomain address) {
        this.address = address;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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
