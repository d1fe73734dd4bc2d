/*
 * Holds a code and description pair from JSON. It is parcelled by writing the two strings and
 * reading them back in the same order.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("code")
    var code: String?,
    @SerializedName("description")
    var description: String?
) : Parcelable {

    /**
     * The code must come before the description so that createFromParcel's two readString calls
     * fill the right fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun createFromParcel(parcel: Parcel): Reason = with(parcel) {
            return Reason(
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<Reason?> =
                arrayOfNulls(size)

    }
}
