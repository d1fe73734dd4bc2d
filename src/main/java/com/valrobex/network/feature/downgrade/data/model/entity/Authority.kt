/*
 * Pairs a nullable Reason with a status string, both filled by Gson, and flattens them into a
 * Parcel: a presence int, then Reason's own encoding if present, then the status.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Authority(
    @SerializedName("reason") var reason: Reason?,
    @SerializedName("status") var status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the reason is present
        val reason = this.reason
        if (reason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reason.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Authority> {
        override fun createFromParcel(parcel: Parcel): Authority {
            // Reads follow the write order: with no reason the Parcel holds 0 then the status, so
            // readInt returns 0 and readString takes the status.
            return Authority(
                if (parcel.readInt() == 0) null else Reason.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Authority?> {
            return arrayOfNulls(size)
        }
    }
}
