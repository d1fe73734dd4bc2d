/*
 * Describes one button, including an action flag and its own Tagging. Gson fills it from the
 * annotated keys, and it parcels as strings, an int flag and an inline Tagging. The constructor
 * and writeToParcel must keep the same field order.
 */
package com.valrobex.network.feature.chat.model.entity.customerservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceButton(
    @SerializedName("name")
    var name: String,
    @SerializedName("openWith")
    var openWith: String,
    @SerializedName("sendRequest")
    var sendRequest: Boolean,
    @SerializedName("tagging")
    var tagging: Tagging,
    @SerializedName("template")
    var template: String,
    @SerializedName("url")
    var url: String
) : Parcelable {
    /**
     * sendRequest is read back from an int, so any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        Tagging.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(openWith)
        // The boolean is stored as 1 or 0, which the constructor turns back into a boolean with !=
        // 0.
        parcel.writeInt(if (sendRequest) 1 else 0)
        // Tagging is written inline between two strings, so the constructor must call
        // Tagging.CREATOR at this exact position.
        tagging.writeToParcel(parcel, flags)
        parcel.writeString(template)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceButton> {
        override fun createFromParcel(parcel: Parcel): ServiceButton {
            return ServiceButton(parcel)
        }

        override fun newArray(size: Int): Array<ServiceButton?> {
            return arrayOfNulls(size)
        }
    }
}
