/*
 * Flattens a CustomerInfo into public string and flag fields, and adds helpers that format the
 * name and street line for display. Most string getters replace null with an empty string, so
 * readers get text even for fields the source left empty. The constructor copies nothing when
 * given null, so socialSecNo, name, birthDate and email keep their empty defaults while the other
 * string fields stay null until a getter fills them.
 */
package com.accenture.meutim.dto;

import android.text.TextUtils;

import com.accenture.meutim.model.customer.CustomerInfo;

public class CustomerDTO {
    /**
     * These four start empty rather than null, so they read as empty when no customer info was
     * given; the constructor can still overwrite them with null values taken from the source.
     */
    public String socialSecNo = "";
    public String name = "";
    public String birthDate = "";
    public String email = "";
    public String status;
    public String zip;
    public String cityName;
    public String complement;
    public String documentNumber;
    public String documentType;
    public String neighborhood;
    public String stateCode;
    public String streetType;
    public String street;
    public String addressNumber;
    public boolean upsellAllowed;
    public boolean upgradeAllowed;
    /** The line's NRC, which the bill payment dialog hands to the bank; the customer answer carries none, so it stays 0. */
    public int nrc;


    /**
     * A non-null customerInfo must carry a document and an address, since both are dereferenced
     * directly for every document and address field.
     */
    public CustomerDTO(CustomerInfo customerInfo) {
        if (customerInfo != null) {
            this.socialSecNo = customerInfo.getSocialSecNo();
            this.name = customerInfo.getName();
            this.birthDate = customerInfo.getBirthDate();
            this.email = customerInfo.getEmail();
            this.status = customerInfo.getStatus();
            this.documentNumber = customerInfo.getDocument().getNumber();
            this.documentType = customerInfo.getDocument().getTypeId();

            this.zip = customerInfo.getAddress().getZip();
            this.streetType = customerInfo.getAddress().getStreetType();
            this.street = customerInfo.getAddress().getStreet();
            this.addressNumber = customerInfo.getAddress().getNumber();
            this.complement = customerInfo.getAddress().getComplement();
            this.neighborhood = customerInfo.getAddress().getNeighborhood();
            this.stateCode = customerInfo.getAddress().getStateCode();
            this.cityName = customerInfo.getAddress().getCityName();
            this.upsellAllowed = customerInfo.upsellAllowed;
            this.upgradeAllowed = customerInfo.upgradeAllowed;
        }
    }

    /** Whether upsell packages may be offered to the customer as renew options (PackageDTO). */
    public boolean isUpsellAllowed() {
        return upsellAllowed;
    }

    public boolean isUpgradeAllowed() {
        return upgradeAllowed;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The empty string is written back into the field, so a later direct read of the public field
     * also sees "" instead of null; the other string getters below follow the same pattern.
     */
    public String getBirthDate() {
        if (this.birthDate == null) {
            this.birthDate = "";
        }
        return this.birthDate;
    }

    public String getZip2() {
        if (this.zip == null) {
            this.zip = "";
        }
        return this.zip;

    }

    public String getCityName2() {
        if (this.cityName == null) {
            this.cityName = "";
        }
        return this.cityName;
    }

    public String getComplement2() {
        if (this.complement == null) {
            this.complement = "";
        }
        return this.complement;
    }

    public String getDocumentNumber() {
        if (this.documentNumber == null) {
            this.documentNumber = "";
        }
        return this.documentNumber;
    }

    public String getEmail() {
        if (this.email == null) {
            this.email = "";
        }
        return this.email;
    }

    /**
     * Splits on single spaces and rebuilds each non-empty word with its first character
     * upper-cased and the rest lower-cased, each followed by one space, so the result keeps a
     * trailing space: "FOO  BAR" gives "Foo Bar ". Empty words from repeated spaces are skipped,
     * and a null or empty name gives "".
     */
    public String getTitleCaseName() {
        String returnValue = "";
        if (this.name != null) {
            String[] nameArray = name.split(" ");
            if (!this.name.equals("")) {
                if (nameArray.length > 0) {
                    for (String str : nameArray) {
                        if(!TextUtils.isEmpty(str)) {
                            returnValue = returnValue
                                    + str.substring(0, 1).toUpperCase()
                                    + str.substring(1).toLowerCase() + " ";
                        }
                    }
                }
            }
        }
        return returnValue;
    }

    public String getStreetLine() {
        if (this.streetType == null) {
            this.streetType = "";
        }
        if (this.street == null) {
            this.street = "";
        }
        // The single space is always added, so a missing street type gives a leading space and
        // both parts missing give " ".
        return this.streetType + " " + this.street;
    }

    /**
     * Returns "" for a null or empty name; otherwise title-cases the first space-separated word,
     * as "FOO BAR" gives "Foo", but only when that word has at least two characters. A one-letter
     * first word, or a name starting with a space (which makes the first word empty), gives null.
     */
    public String getFirstName() {
        String returnValue = null;

        try {
            if(this.name != null && this.name.length() > 0) {
                final String[] nameArray = name.split(" ");

                if(nameArray.length >= 1 && nameArray[0].length() > 1) {
                    returnValue = nameArray[0].substring(0, 1).toUpperCase() + nameArray[0].substring(1).toLowerCase();
                }
            } else {
                return "";
            }
        } catch(StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch(Exception e) {
            e.printStackTrace();
        }

        return returnValue;
    }

    public String getNeighborhood2() {
        if (this.neighborhood == null) {
            this.neighborhood = "";
        }
        return this.neighborhood;
    }

    public String getAddressNumber() {
        if (addressNumber == null) {
            addressNumber = "";
        }
        return addressNumber;
    }

    public String getSocialSecNo() {
        if (socialSecNo == null) {
            socialSecNo = "";
        }
        return socialSecNo;
    }

    public String getStateCode2() {
        if (this.stateCode == null) {
            this.stateCode = "";
        }
        return this.stateCode;
    }

    public String getStreetType2() {
        if (this.streetType == null) {
            this.streetType = "";
        }
        return this.streetType;
    }

    public String getDocumentType() {
        if (this.documentType == null) {
            this.documentType = "";
        }

        return this.documentType;
    }

    /**
     * Goes through the getter, so a null type counts as absent and is stored back as "".
     */
    public boolean hasDocumentType() {
        return !this.getDocumentType().equals("");
    }

    /**
     * Leaves every field at its initial value, the same state as passing null to the other
     * constructor.
     */
    public CustomerDTO() {}

    public int getNrc() {
        return nrc;
    }
}
