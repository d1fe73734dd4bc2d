/*
 * Parcels a header button's name, openWith and url strings plus an optional Tagging object.
 * Writing puts the three strings first, then an int flag, then the tagging's fields through its
 * own writeToParcel. createFromParcel reads the same sequence and calls Tagging.CREATOR only when
 * the flag is nonzero.
 */
package com.valrobex.network.feature.cancellation.data.model.cancellationtemplate

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class HeaderButton(
        var name: String?,
        var openWith: String?,
        var url: String?,
        var tagging: Tagging?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(openWith)
        parcel.writeString(url)
        // Presence flag followed by the tagging's own fields
        val tagging = this.tagging
        if (tagging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagging.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderButton> {
        override fun createFromParcel(parcel: Parcel): HeaderButton =
                HeaderButton(parcel.readString(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else Tagging.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<HeaderButton?> = arrayOfNulls(size)
    }
}
