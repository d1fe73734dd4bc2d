/*
 * Holds one side-menu entry, with an id, its SideMenuItem option and an optional sort value, and
 * makes it Parcelable. The writer and CREATOR must agree on order: the id string, then the
 * option's fields inline, then the sort flag and value.
 */
package com.valrobex.network.feature.sidemenu.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SideMenuEntity(
    @SerializedName("_id")
    var _id: String,
    @SerializedName("option")
    var option: SideMenuItem,
    @SerializedName("sort")
    var sort:Int?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SideMenuEntity> = object : Parcelable.Creator<SideMenuEntity> {
            // Reads the option inline through SideMenuItem.CREATOR because writeToParcel writes it
            // without a class header.
            override fun createFromParcel(source: Parcel): SideMenuEntity = SideMenuEntity(
                source.readString(),
                SideMenuItem.CREATOR.createFromParcel(source),
                // a presence flag precedes the optional sort value
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<SideMenuEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        option.writeToParcel(dest, flags)
        // For example, sort 5 writes the ints 1 then 5, while null writes only 0, so the reader
        // consumes a single int.
        if (sort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sort!!)
        }
    }
}
