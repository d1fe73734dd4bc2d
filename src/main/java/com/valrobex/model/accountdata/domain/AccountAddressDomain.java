/*
 * Holds an account's identity fields and a list of contact mediums, and decides whether the
 * account data is complete. isValidDomain walks the list and asks the characteristic of each Email
 * or PostalAddress medium for its own check. getEmailFromContactMedium takes the email from the
 * first Email medium. Instances are Parcelable, with the list written through writeList and
 * rebuilt into a new ArrayList, and Cloneable through a shallow copy.
 */
package com.valrobex.model.accountdata.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class AccountAddressDomain implements Cloneable, Parcelable {

    public static final Parcelable.Creator<AccountAddressDomain> CREATOR = new Parcelable.Creator<AccountAddressDomain>() {
        @Override
        public AccountAddressDomain createFromParcel(final Parcel source) {
            return new AccountAddressDomain(source);
        }

        @Override
        public AccountAddressDomain[] newArray(final int size) {
            return new AccountAddressDomain[size];
        }
    };
    private String id;
    private String country;
    private String cpf;
    private String type;
    private String name;
    private String motherName;
    private String birthDate;
    private List<AccountAddressContactMediumDomain> contactMediumList;

    public AccountAddressDomain() {
    }

    public String getBirthDate() {
        return birthDate;
    }

    public List<AccountAddressContactMediumDomain> getContactMediumList() {
        return contactMediumList;
    }

    public String getCountry() {
        return country;
    }

    public String getCpf() {
        return cpf;
    }

    /**
     * Returns the address of the first medium whose type equals "Email", ignoring case. The break
     * stops the search there even if that medium has no characteristic or address, so a later
     * Email medium is never used. It returns "" in those cases and when no Email medium exists.
     * Example: [Email without characteristic, Email with an address] returns "".
     */
    public String getEmailFromContactMedium() {
        // contactMediumList and the type of each visited medium must be non-null, since both are
        // dereferenced without a check.
        for (AccountAddressContactMediumDomain anContactMediumList : contactMediumList) {
            if (anContactMediumList.getType().equalsIgnoreCase("Email")) {
                if (anContactMediumList.getCharacteristic() != null) {
                    if (anContactMediumList.getCharacteristic().getEmailAddress() != null) {
                        return anContactMediumList.getCharacteristic().getEmailAddress();
                    }
                }
                break;
            }
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * cpf must be non-null. The check rejects both the empty string and a string of eleven zeros.
     */
    public boolean isValidCpf() {
        return !getCpf().equals("00000000000") && !getCpf().isEmpty();
    }

    public boolean isValidDomain() {
        boolean isValidEmail = false, isValidPostalAddress = false;
        // When several mediums share a type, the last one decides. A null or empty list is invalid.
        if (CollectionUtils2.isEmpty(contactMediumList)) {
            return false;
        }
        // Types are compared ignoring case, and any type other than Email or PostalAddress is
        // skipped. A medium without a characteristic counts as invalid for its type. Example:
        // [valid Email, valid PostalAddress, Email without characteristic] gives false, because
        // the last Email sets isValidEmail to false.
        for (AccountAddressContactMediumDomain anContactMediumList : contactMediumList) {
            if (anContactMediumList.getType().equalsIgnoreCase("Email")) {
                isValidEmail = anContactMediumList.getCharacteristic() != null && anContactMediumList.getCharacteristic().isValidEmailType();
            } else if(anContactMediumList.getType().equalsIgnoreCase("PostalAddress")) {
                isValidPostalAddress = anContactMediumList.getCharacteristic() != null && anContactMediumList.getCharacteristic().isValidPostalAddressType();
            }
        }
        // Both kinds must be present: a list holding only valid Email mediums still returns false.
        return isValidEmail && isValidPostalAddress;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setContactMediumList(List<AccountAddressContactMediumDomain> contactMediumList) {
        this.contactMediumList = contactMediumList;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(country);
        dest.writeString(cpf);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(motherName);
        dest.writeString(birthDate);
        // Must stay paired with the readList call in the constructor; the nested mediums are
        // written through their own Parcelable form.
        dest.writeList(contactMediumList);
    }

    public AccountAddressDomain(final Parcel in) {
        id = in.readString();
        country = in.readString();
        cpf = in.readString();
        type = in.readString();
        name = in.readString();
        motherName = in.readString();
        birthDate = in.readString();
        // readList fills a fresh ArrayList, so after unparceling contactMediumList is a new,
        // non-null list.
        contactMediumList = new ArrayList<>();
        in.readList(contactMediumList, AccountAddressContactMediumDomain.class.getClassLoader());
    }

    @Override
    public AccountAddressDomain clone() {
        try {
            return (AccountAddressDomain) super.clone();
        } catch (CloneNotSupportedException e) {
            return new AccountAddressDomain();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
