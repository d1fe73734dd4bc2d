/*
 * Describes one way to reach a customer: a type, a preferred flag and the address or e-mail
 * details. It is made Parcelable by writing these three parts in sequence and reading them back in
 * the same order.
 */
package com.valrobex.network.feature.contact.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactMedium(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("preferred")
    var preferred: Boolean,
    @SerializedName("characteristic")
    var characteristic: ContactCharacteristc
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The preferred flag travels as the int 1 or 0 and is read back as true for any nonzero
        // value.
        parcel.writeInt(if (preferred) 1 else 0)
        // The nested object is written inline with no type marker, so createFromParcel must read
        // it directly after the flag through ContactCharacteristc.CREATOR.
        characteristic.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactMedium> {
        override fun createFromParcel(parcel: Parcel): ContactMedium {
            return ContactMedium(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ContactCharacteristc.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContactMedium?> {
            return arrayOfNulls(size)
        }
    }
}
