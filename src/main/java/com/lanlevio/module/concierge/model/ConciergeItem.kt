/*
 * Describes one concierge entry and packs it into a Parcel, so that Concierge can nest it inside
 * its own parcel data. Fields are written and read back in the same order. The three nullable
 * strings may travel as null, while the first three strings are read back with !!.
 */
package com.lanlevio.module.concierge.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConciergeItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("buttonText")
    val buttonText: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("open-with")
    val openWith: String?,
    @SerializedName("uraNumber")
    val uraNumber: String?,
    var isExpanded: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(buttonText)
        out.writeString(url)
        out.writeString(openWith)
        out.writeString(uraNumber)
        // The flag is stored as an int: true writes 1, and on reading any nonzero value gives
        // true.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConciergeItem> {
        override fun createFromParcel(parcel: Parcel): ConciergeItem {
            return ConciergeItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConciergeItem?> {
            return arrayOfNulls(size)
        }
    }
}
