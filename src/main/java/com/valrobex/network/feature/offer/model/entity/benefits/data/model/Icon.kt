/*
 * Holds an icon type and URL from JSON, and can be written to a Parcel as two strings, type then
 * url, then read back in that same order.
 */
package com.valrobex.network.feature.offer.model.entity.benefits.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty-string defaults apply only when the Kotlin constructor fills them in. An explicit null
 * in JSON, or a null written to the parcel, still gives a null field.
 */
data class Icon(
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("url")
    var url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Icon> {
        override fun createFromParcel(parcel: Parcel): Icon {
            return Icon(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Icon?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Icon> = Creator()
    }
}
