/*
 * Carries a partner's identity, links and retention message, flattened into a Parcel field by
 * field in declaration order and rebuilt by Creator in that same order.
 */
package com.valrobex.network.feature.hub.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class HubPartner(
    var id: String?,
    var name: String?,
    var externallyHire: Boolean,
    var url: String?,
    var urlGooglePlay: String? = null,
    var retentionMessage: String? = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The Boolean is stored as an int, 1 or 0; createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (externallyHire) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(urlGooglePlay)
        parcel.writeString(retentionMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HubPartner> {
        override fun createFromParcel(parcel: Parcel): HubPartner {
            // The reads are positional and must match the write order. A retentionMessage written
            // as null comes back null, not the "" default.
            return HubPartner(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HubPartner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HubPartner> = Creator()
    }
}
