/*
 * Describes a closing screen that Gson can build from JSON, where the SerializedName keys fill the
 * fields, so text-1 lands in header and text-2 in footer. The same six strings also move through a
 * Parcel in one fixed order, from title through iconButton, and createFromParcel must keep that
 * order.
 */
package com.valrobex.data.entity.technicalsupport

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinalPage(
        @SerializedName("title")
        var title: String,
        @SerializedName("text-1")
        var header: String,
        @SerializedName("text-2")
        var footer: String,
        @SerializedName("url")
        var url: String,
        @SerializedName("open-with")
        var openWith: String,
        @SerializedName("button-icon")
        var iconButton: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.header)
        parcel.writeString(this.footer)
        parcel.writeString(this.url)
        parcel.writeString(this.openWith)
        parcel.writeString(this.iconButton)
    }

    companion object CREATOR : Parcelable.Creator<FinalPage> {
        override fun createFromParcel(parcel: Parcel): FinalPage {
            // Every value is read with !!, so a null string at any of the six positions throws a
            // NullPointerException instead of building the object.
            return FinalPage(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FinalPage?> {
            return arrayOfNulls(size)
        }
    }

}
