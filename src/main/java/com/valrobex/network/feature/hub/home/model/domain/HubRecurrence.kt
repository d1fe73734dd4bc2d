/*
 * Holds a recurrence's id, value and description, all nullable, and copies them to and from a
 * Parcel.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class HubRecurrence(
    val id: String?,
    val value: String?,
    val description: String?
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so no presence flags are needed here, unlike the nullable
     * numbers in HubPrice.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HubRecurrence> {
        override fun createFromParcel(parcel: Parcel): HubRecurrence {
            // Reads in the same id, value, description order as writeToParcel.
            return HubRecurrence(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HubRecurrence?> {
            return arrayOfNulls(size)
        }
    }
}
