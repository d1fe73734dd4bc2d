/*
 * Parcels a record made of an int id and three non-null strings. writeToParcel and the Creator
 * behind CREATOR must agree on the order id, type, uuid, url. Any mismatch misaligns every field
 * that follows.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FieldDigitalFaq(
    val target_id: Int,
    val target_type: String,
    val target_uuid: String,
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(target_id)
        parcel.writeString(target_type)
        parcel.writeString(target_uuid)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FieldDigitalFaq> {
        override fun createFromParcel(parcel: Parcel): FieldDigitalFaq {
            // The int is read first because it was written first. The three readString results
            // fill target_type, target_uuid and url in turn.
            return FieldDigitalFaq(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FieldDigitalFaq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldDigitalFaq> = Creator()
    }
}
