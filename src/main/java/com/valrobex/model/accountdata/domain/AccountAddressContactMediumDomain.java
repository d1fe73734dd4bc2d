/*
 * Pairs a contact medium type string with a preferred flag and an optional
 * AccountAddressCharacteristicDomain that holds its details. As a Parcelable, it writes the type,
 * then the flag as one byte, then the nested characteristic, and reads them back in the same
 * order. AccountAddressDomain keeps a list of these and uses the type to decide which
 * characteristic check applies.
 */
package com.valrobex.model.accountdata.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountAddressContactMediumDomain implements Cloneable, Parcelable {

    public static final Parcelable.Creator<AccountAddressContactMediumDomain> CREATOR = new Parcelable.Creator<AccountAddressContactMediumDomain>() {
        @Override
        public AccountAddressContactMediumDomain createFromParcel(final Parcel source) {
            return new AccountAddressContactMediumDomain(source);
        }

        @Override
        public AccountAddressContactMediumDomain[] newArray(final int size) {
            return new AccountAddressContactMediumDomain[size];
        }
    };
    private String type;
    /**
     * Defaults to true, so a medium built without calling setPreferred counts as preferred.
     */
    private boolean preferred = true;
    private AccountAddressCharacteristicDomain characteristic;

    public AccountAddressContactMediumDomain() {
    }

    public AccountAddressCharacteristicDomain getCharacteristic() {
        return characteristic;
    }

    public String getType() {
        return type;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setCharacteristic(AccountAddressCharacteristicDomain characteristic) {
        this.characteristic = characteristic;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(type);
        // Stored as byte 1 or 0; the constructor maps any non-zero byte back to true.
        dest.writeByte(this.preferred ? (byte) 1 : (byte) 0);
        dest.writeParcelable(characteristic, flags);
    }

    public AccountAddressContactMediumDomain(final Parcel in) {
        type = in.readString();
        preferred = in.readByte() != 0;
        // The class loader of AccountAddressCharacteristicDomain is needed to locate its CREATOR;
        // a null characteristic written by writeParcelable reads back as null.
        characteristic = in.readParcelable(AccountAddressCharacteristicDomain.class.getClassLoader());
    }

    @Override
    public AccountAddressContactMediumDomain clone() {
        try {
            return (AccountAddressContactMediumDomain) super.clone();
        } catch (CloneNotSupportedException e) {
            return new AccountAddressContactMediumDomain();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
