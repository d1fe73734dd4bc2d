/*
 * Wraps a Concierge as the top-level JSON object under the concierge key and parcels it by
 * delegating wholly to Concierge, so its parcel data matches a bare Concierge.
 */
package com.lanlevio.module.concierge.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ConciergeResponse(
    @SerializedName("concierge")
    val concierge: Concierge
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        concierge.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConciergeResponse> {
        override fun createFromParcel(parcel: Parcel): ConciergeResponse {
            // Reads back exactly the layout Concierge wrote, with no extra header.
            return ConciergeResponse(Concierge.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConciergeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
