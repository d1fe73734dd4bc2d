/*
 * Holds one carousel entry (title, icon URL, link URL and an open-with value), read from JSON keys
 * that include the hyphenated "icon-url" and "open-with". It passes through a Parcel as four
 * strings in a fixed order.
 */
package com.valrobex.network.feature.carouselmenu.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarouselMenuItem(
    @SerializedName("title")
    var title: String,

    @SerializedName("icon-url")
    var iconUrl: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("open-with")
    var openWith: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(url)
        parcel.writeString(openWith)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselMenuItem> {
        override fun createFromParcel(parcel: Parcel): CarouselMenuItem {
            // Kotlin evaluates the arguments from left to right, so the four reads fill title,
            // iconUrl, url and openWith in the order they were written, and a null string throws.
            return CarouselMenuItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarouselMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
