/*
 * Holds a customer's payment method as a Gson-mapped Parcelable whose parcel form is just that one
 * string.
 */
package com.valrobex.network.feature.caltelin.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Customer(

    @SerializedName("paymentMethod")
    var paymentMethod: String = ""
):Parcelable{
    /**
     * Reads the one string that writeToParcel wrote, so both sides must change together if a field
     * is ever added.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentMethod)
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
