/*
 * Packs a name, type and url into a Parcel and rebuilds them in the same name, type, url order,
 * with each field defaulting to an empty string.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedUrlEntity(
    var name: String = "",
    var type: String = "",
    var url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribedUrlEntity> {
        override fun createFromParcel(parcel: Parcel): SubscribedUrlEntity {
            return SubscribedUrlEntity(
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<SubscribedUrlEntity?> {
            return arrayOfNulls(size)
        }
    }
}
