/*
 * Models one side-menu option with its name, optional image and icon URLs, target URL, open-with
 * mode and optional nested SubItems, with JSON keys such as img-url and itens mapped by
 * SerializedName. It parcels five strings in field order, then a presence flag, a count and each
 * SubItem inline, and createFromParcel must read them in exactly that sequence.
 */
package com.valrobex.network.feature.sidemenu.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SideMenuItem(
    @SerializedName("name")
    var name: String,
    @SerializedName("img-url")
    var imgUrl: String?,
    @SerializedName("icon")
    var iconUrl: String?,
    @SerializedName("url")
    var url: String,
    @SerializedName("open-with")
    var openWith:String,
    @SerializedName("itens")
    var subItems:List<SubItem>?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SideMenuItem> = object : Parcelable.Creator<SideMenuItem> {
            override fun createFromParcel(source: Parcel): SideMenuItem = SideMenuItem(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if(source.readInt()==0) null else ArrayList<SubItem>().apply {
                    // For example, two sub-items arrive as 1, 2, then two four-string SubItem
                    // blocks, and a count of 0 yields an empty list rather than null.
                    val totalItems = source.readInt()
                    if(totalItems>0) for (i in 0 until totalItems) {
                        add(SubItem.CREATOR.createFromParcel(source))
                    }
                }
            )

            override fun newArray(size: Int): Array<SideMenuItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(imgUrl)
        dest.writeString(iconUrl)
        dest.writeString(url)
        dest.writeString(openWith)
        // The leading 1 or 0 keeps an empty list distinct from a null one after a round trip.
        subItems?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: let {
            dest.writeInt(0)
        }
    }
}
