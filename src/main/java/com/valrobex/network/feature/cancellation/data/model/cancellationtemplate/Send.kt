/*
 * Describes a send target by type, email and msisdn, any of which may be null. It is flattened
 * into a Parcel as three strings that CREATOR reads back in the same order.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.os.Parcel
import android.os.Parcelable

data class Send(
        val type: String?,
        val email: String?,
        val msisdn: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(email)
        parcel.writeString(msisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Send> {
        override fun createFromParcel(parcel: Parcel): Send {
            // Arguments map by position to type, email and msisdn, so the writes in writeToParcel
            // must keep this order.
            return Send(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Send?> {
            return arrayOfNulls(size)
        }
    }
}
