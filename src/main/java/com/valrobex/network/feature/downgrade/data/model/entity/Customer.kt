/*
 * Holds a customer's identity strings and an Address, mapped by Gson and carried through Android
 * parcels; ContactPostDomain reads and writes one Customer inline within its own parcel data.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("socialSecNo") var socialSecNo: String,
    @SerializedName("type") var type: String,
    @SerializedName("name") var name: String,
    @SerializedName("birthDate") var birthDate: String,
    @SerializedName("filiation") var filiation: String,
    @SerializedName("address") var address: Address
) : Parcelable {
    /**
     * The five strings are read before the Address because writeToParcel emits them first; a null
     * string throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Address.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialSecNo)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(birthDate)
        parcel.writeString(filiation)
        // The Address is written without a presence marker, since the property is non-null and the
        // reader always expects its fields at this point.
        address.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            return Customer(parcel)
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }
}
