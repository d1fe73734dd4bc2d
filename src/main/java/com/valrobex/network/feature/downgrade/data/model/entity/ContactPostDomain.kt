/*
 * Bundles the msisdn, planUpgrade and planSegment strings with a Customer so that Gson can map the
 * payload and Android can pass it in a parcel; the Customer's fields are written inline between
 * the second string and the last.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactPostDomain(
    @SerializedName("msisdn") var msisdn: String,
    @SerializedName("planUpgrade") var planUpgrade: String,
    @SerializedName("customer") var customer: Customer,
    @SerializedName("planSegment") var planSegment: String
) : Parcelable {
    /**
     * Every field is non-null, so a null string in the parcel makes the !! throw a
     * NullPointerException instead of building a partly empty object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Customer.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(planUpgrade)
        customer.writeToParcel(parcel, flags)
        parcel.writeString(planSegment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactPostDomain> {
        override fun createFromParcel(parcel: Parcel): ContactPostDomain {
            return ContactPostDomain(parcel)
        }

        override fun newArray(size: Int): Array<ContactPostDomain?> {
            return arrayOfNulls(size)
        }
    }
}
