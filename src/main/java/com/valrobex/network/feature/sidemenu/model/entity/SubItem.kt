/*
 * Represents a nested menu link with a name, icon, URL and open-with mode, parcelled as exactly
 * four strings in declaration order. SideMenuItem embeds these blocks inline by calling
 * writeToParcel and CREATOR directly.
 */
package com.valrobex.network.feature.sidemenu.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubItem(
    @SerializedName("name")
    var name: String,
    @SerializedName("icon")
    var iconUrl: String,
    @SerializedName("url")
    var url: String,
    @SerializedName("open-with")
    var openWith:String
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubItem> = object : Parcelable.Creator<SubItem> {
            // Reads must follow the writer's order, and because all four fields are strings, a
            // mismatch would swap values silently instead of failing.
            override fun createFromParcel(source: Parcel): SubItem = SubItem(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<SubItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(iconUrl)
        dest.writeString(url)
        dest.writeString(openWith)
    }
}
