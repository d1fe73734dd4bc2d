/*
 * Carries a partner's id, name, url and externallyHire as nullable strings; writeToParcel flattens
 * all four into a Parcel and CREATOR rebuilds the object in the same field order.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedPartnerEntity(
    var id: String? = null,
    var name: String? = null,
    var url: String?,
    var externallyHire: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(url)
        writeString(externallyHire)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedPartnerEntity> = object : Parcelable.Creator<SubscribedPartnerEntity> {
            // All four reads are passed by position, so the constructor defaults are not used
            // here, and each read must line up with the write order of id, name, url and
            // externallyHire.
            override fun createFromParcel(source: Parcel): SubscribedPartnerEntity = SubscribedPartnerEntity(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<SubscribedPartnerEntity?> = arrayOfNulls(size)
        }
    }
}
