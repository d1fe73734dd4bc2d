/*
 * Describes one contact channel with a type, an optional preferred flag and an optional nested
 * Characteristic, for Gson mapping and Android parcels; each nullable non-string value is prefixed
 * by a presence int.
 */
package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactMedium(
    @SerializedName("type") var type: String?,
    @SerializedName("preferred") var preferred: Boolean?,
    @SerializedName("characteristic") var characteristic: Characteristic?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading int marks whether the nullable value is present
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) Characteristic.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        val preferred = this.preferred
        if (preferred == null) {
            parcel.writeInt(0)
        } else {
            // A preferred value of true writes the ints 1, 1 and false writes 1, 0; a null writes
            // only 0, which the reader takes as absent without reading a second int.
            parcel.writeInt(1)
            parcel.writeInt(if (preferred) 1 else 0)
        }
        val characteristic = this.characteristic
        if (characteristic == null) {
            parcel.writeInt(0)
        } else {
            // The nested fields follow the flag inline, so Characteristic's reader must be called
            // at this same point when unpacking.
            parcel.writeInt(1)
            characteristic.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactMedium> {
        override fun createFromParcel(parcel: Parcel): ContactMedium {
            return ContactMedium(parcel)
        }

        override fun newArray(size: Int): Array<ContactMedium?> {
            return arrayOfNulls(size)
        }
    }
}
