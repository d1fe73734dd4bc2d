/*
 * Holds a protocol number that Gson fills from the protocolNumber JSON key and that travels in a
 * Parcel as one nullable string.
 */
package com.valrobex.network.feature.downgrade.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProtocolNumberHiredOfferResponse(
    @SerializedName("protocolNumber") var protocolNumber: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(protocolNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProtocolNumberHiredOfferResponse> {
        override fun createFromParcel(parcel: Parcel): ProtocolNumberHiredOfferResponse {
            // A null written by writeToParcel reads back as null, which the nullable field
            // accepts.
            return ProtocolNumberHiredOfferResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<ProtocolNumberHiredOfferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
