/*
 * Represents a key and value pair of nullable strings from JSON that round-trips through a Parcel
 * as two strings.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("key") var key: String?,
    @SerializedName("value") var value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel): Benefit {
            // Arguments are evaluated left to right, so the first string read becomes key and the
            // second becomes value, matching writeToParcel.
            return Benefit(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Benefit?> {
            return arrayOfNulls(size)
        }
    }
}
