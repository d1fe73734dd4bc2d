/*
 * Parcels a name, url and type, all non-null, so the reader wraps each read in requireNotNull and
 * fails with IllegalArgumentException on a null.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UrlEntity(
        var name: String,
        var url: String,
        var type: String

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is name, url, type, unlike SubscribedUrlEntity's name, type, url.
        // Each class's reader follows its own writer.
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlEntity> {
        override fun createFromParcel(parcel: Parcel): UrlEntity {
            return UrlEntity(
                    requireNotNull(parcel.readString()),
                    requireNotNull(parcel.readString()),
                    requireNotNull(parcel.readString()))
        }

        override fun newArray(size: Int): Array<UrlEntity?> {
            return arrayOfNulls(size)
        }
    }

}
