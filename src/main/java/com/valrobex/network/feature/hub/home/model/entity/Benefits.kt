/*
 * Holds a benefit's description, type and value as nullable strings, and writes them into an
 * Android Parcel and reads them back in the same order.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class Benefits(
    var description: String?,
    var type: String?,
    var value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel fields are positional, so this write order must match the reads in
        // createFromParcel; null strings survive the round trip.
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Benefits> {
        override fun createFromParcel(parcel: Parcel): Benefits {
            return Benefits(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Benefits?> {
            return arrayOfNulls(size)
        }
    }
}
