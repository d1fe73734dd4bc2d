/*
 * Parcels three nullable strings in id, value, description order, matching its reader.
 */
package com.valrobex.network.feature.hub.home.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ValidityEntity(
        var id: String?,
        var value: String?,
        var description: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidityEntity> {
        override fun createFromParcel(parcel: Parcel): ValidityEntity {
            return ValidityEntity(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Allocates a typed array of the requested size filled with nulls, which the parcel
         * framework then fills as it decodes each element.
         */
        override fun newArray(size: Int): Array<ValidityEntity?> {
            return arrayOfNulls(size)
        }
    }

}
