/*
 * Hand-written Parcelable wrapper for the protocol number returned by the protocol POST.
 */
package com.valrobex.network.feature.app.invoicepayment.entity

import android.os.Parcel
import android.os.Parcelable

data class ProtocolPostResponseM4U(
    var protocolNumber: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(protocolNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild parcels. Its reads must match the
     * order of writeToParcel's writes.
     */
    companion object CREATOR : Parcelable.Creator<ProtocolPostResponseM4U> {
        override fun createFromParcel(parcel: Parcel): ProtocolPostResponseM4U {
            // A null written by writeToParcel comes back as null, not as the empty-string default.
            return ProtocolPostResponseM4U(parcel.readString())
        }

        override fun newArray(size: Int): Array<ProtocolPostResponseM4U?> {
            return arrayOfNulls(size)
        }
    }
}
