/*
 * Carries an asset id and an origin string between Android components as a Parcelable, writing
 * both strings in declaration order and reading them back in that same order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class HubDeeplink(val assetId: String?, val origin: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(origin)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HubDeeplink> {
            // Reads assetId first and origin second, matching the write order.
            override fun createFromParcel(parcel: Parcel) = HubDeeplink(
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HubDeeplink>(size)
        }
    }
}
