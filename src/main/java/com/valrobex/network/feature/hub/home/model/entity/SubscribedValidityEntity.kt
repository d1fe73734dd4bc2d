/*
 * Parcels a validity record of three nullable strings, written and read back in id, value,
 * description order.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class SubscribedValidityEntity(

    var id: String?,
    var value: String?,
    var description: String?

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a missing id, value or
        // description survives the round trip without a presence flag.
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribedValidityEntity> {
        override fun createFromParcel(parcel: Parcel): SubscribedValidityEntity {
            return SubscribedValidityEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SubscribedValidityEntity?> {
            return arrayOfNulls(size)
        }
    }

}
