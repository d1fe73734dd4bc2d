/*
 * Holds one contact record that Gson fills from the JSON keys in the annotations, and writes it to
 * an Android Parcel and reads it back. The parcel constructor must read values in exactly the
 * order writeToParcel writes them.
 */
package com.valrobex.network.feature.contact.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactResponse(
        @SerializedName("id") var id: String = "",
        @SerializedName("country") var country: String = "",
        @SerializedName("cpf") var cpf: String = "",
        @SerializedName("name") var name: String,
        @SerializedName("birthDate") var birthDate: String = "",
        @SerializedName("type") var type: String = "",
        @SerializedName("contactMedium") var contactMedium: List<ContactMedium>
) : Parcelable {
    /**
     * Reads the six strings in the order writeToParcel wrote them. A null string in the parcel
     * throws NullPointerException at the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<ContactMedium>().apply {
                // This count, written before the items, says how many media to read. A count of 0
                // gives an empty list.
                val dataSize = parcel.readInt()

                for (i in 0 until dataSize) {
                    add(ContactMedium.CREATOR.createFromParcel(parcel))
                }
            }

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(country)
        parcel.writeString(cpf)
        parcel.writeString(name)
        parcel.writeString(birthDate)
        parcel.writeString(type)

        // The size goes first so the reader knows how many media follow. Each medium then writes
        // its own fields in turn.
        parcel.writeInt(contactMedium.size)

        contactMedium.forEach { medium ->
            medium.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactResponse> {
        override fun createFromParcel(parcel: Parcel): ContactResponse {
            return ContactResponse(parcel)
        }

        override fun newArray(size: Int): Array<ContactResponse?> {
            return arrayOfNulls(size)
        }
    }
}
