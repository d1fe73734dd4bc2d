/*
 * Holds one contact's address and e-mail fields as Gson reads them from JSON, and lets the object
 * travel in an Android Parcel. writeToParcel and createFromParcel handle the ten strings in one
 * fixed order, and that order must stay identical in both for each value to land in the right
 * property.
 */
package com.valrobex.network.feature.contact.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactCharacteristc(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("postCode")
    var postCode: String = "",
    @SerializedName("stateOrProvince")
    var stateOrProvince: String = "",
    @SerializedName("street")
    var street: String = "",
    @SerializedName("streetNumber")
    var streetNumber: String = "",
    @SerializedName("streetComplement")
    var streetComplement: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("neighborhood")
    var neighborhood: String = "",
    @SerializedName("emailAddress")
    var emailAddress: String = ""
) : Parcelable {

    /**
     * The field order here is the parcel format: adding, removing or reordering a property needs
     * the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(postCode)
        parcel.writeString(stateOrProvince)
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(streetComplement)
        parcel.writeString(type)
        parcel.writeString(neighborhood)
        parcel.writeString(emailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactCharacteristc> {
        override fun createFromParcel(parcel: Parcel): ContactCharacteristc {
            // Reads the values back in constructor order. Each !! throws if the parcel holds a
            // null where a string was expected.
            return ContactCharacteristc(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ContactCharacteristc?> {
            return arrayOfNulls(size)
        }
    }
}
