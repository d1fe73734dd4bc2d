/*
 * Holds nine optional strings under Gson keys such as city, street and emailAddress, and passes
 * them between Android components as a Parcelable. CREATOR rebuilds an instance through the parcel
 * constructor, and ContactMedium also calls it when unpacking its nested value.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Characteristic(
    @SerializedName("city") var city: String?,
    @SerializedName("country") var country: String?,
    @SerializedName("postCode") var postCode: String?,
    @SerializedName("stateOrProvince") var stateOrProvince: String?,
    @SerializedName("street") var street: String?,
    @SerializedName("streetNumber") var streetNumber: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("neighborhood") var neighborhood: String?,
    @SerializedName("emailAddress") var emailAddress: String?
) : Parcelable {
    /**
     * Reads the strings in the exact order that writeToParcel writes them; adding or moving a
     * field without the same change there shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nulls need no marker because readString returns them as null.
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(postCode)
        parcel.writeString(stateOrProvince)
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(type)
        parcel.writeString(neighborhood)
        parcel.writeString(emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Characteristic> {
        override fun createFromParcel(parcel: Parcel): Characteristic {
            return Characteristic(parcel)
        }

        override fun newArray(size: Int): Array<Characteristic?> {
            return arrayOfNulls(size)
        }
    }
}
