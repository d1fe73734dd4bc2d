/*
 * Carries socialSecNo and msisdn as two Gson-mapped strings that also travel as a Parcelable,
 * written in field order.
 */
package com.valrobex.network.feature.caltelin.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InvoiceBody(

    @SerializedName("socialSecNo")
    var socialSecNo: String = "",

    @SerializedName("msisdn")
    var msisdn: String = ""
):Parcelable{
    /**
     * The read is positional: the first string becomes socialSecNo and the second becomes msisdn,
     * matching writeToParcel's order. Swapping either side would silently exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialSecNo)
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceBody> {
        override fun createFromParcel(parcel: Parcel): InvoiceBody {
            return InvoiceBody(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceBody?> {
            return arrayOfNulls(size)
        }
    }
}
