package com.valrobex.network.feature.downgrade.data.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Interaction(
    @SerializedName("creationDateTime")
    var creationDateTime: String?,
    @SerializedName("document")
    var document: Document?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("msisdn")
    var msisdn: String?,
    @SerializedName("protocol")
    var protocol: String?,
    @SerializedName("reason1")
    var reason1: String?,
    @SerializedName("reason2")
    var reason2: String?,
    @SerializedName("reason3")
    var reason3: String?,
    @SerializedName("source")
    var source: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("updateDateTime")
    var updateDateTime: String
) : Parcelable {

    class Creator : Parcelable.Creator<Interaction> {
        override fun createFromParcel(parcel: Parcel): Interaction {
            // Reads eleven values in the order writeToParcel emits them. Only document carries a
            // leading 0/1 presence flag; every other field is a string that may be null.
            return Interaction(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Document.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Interaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interaction> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creationDateTime)
        // Flag 1 means a Document body follows; 0 means null and nothing else is written for it.
        document?.let { document ->
            parcel.writeInt(1)
            document.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(id)
        parcel.writeString(msisdn)
        parcel.writeString(protocol)
        parcel.writeString(reason1)
        parcel.writeString(reason2)
        parcel.writeString(reason3)
        parcel.writeString(source)
        parcel.writeString(status)
        // updateDateTime is non-null, so it is always written as a real string. The reader's !!
        // relies on that and throws if it finds null.
        parcel.writeString(updateDateTime)
    }
}
