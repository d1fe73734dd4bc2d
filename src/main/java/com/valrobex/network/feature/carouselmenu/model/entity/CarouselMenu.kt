/*
 * Holds the carousel's title and its items, read from JSON under "title" and "itens", and passes
 * them through a Parcel. The parcel layout is the title, then the item count, then each item
 * written inline by CarouselMenuItem.
 */
package com.valrobex.network.feature.carouselmenu.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarouselMenu(
    @SerializedName("title")
    var title: String,

    @SerializedName("itens")
    var itens: List<CarouselMenuItem>
) : Parcelable {
    /**
     * Reading has to mirror writeToParcel exactly: for two items that means a string, the int 2,
     * then eight item strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<CarouselMenuItem>().apply {
            repeat(parcel.readInt()) { add(CarouselMenuItem.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(itens.size)
        // Items are written without null markers, so the reader relies only on the count written
        // just before them.
        itens.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselMenu> {
        override fun createFromParcel(parcel: Parcel): CarouselMenu {
            return CarouselMenu(parcel)
        }

        override fun newArray(size: Int): Array<CarouselMenu?> {
            return arrayOfNulls(size)
        }
    }
}
