/*
 * Holds a concierge screen (title, subtitle, banner URL and its list of items), with JSON keys
 * mapped for Gson, and packs it into a Parcel. Writing and reading follow one fixed field order.
 * The item list is stored as a count followed by each item's own parcel block.
 */
package com.lanlevio.module.concierge.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Concierge(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("banner-url")
    val bannerUrl: String,
    @SerializedName("itens")
    val itens: List<ConciergeItem>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(bannerUrl)
        // The size prefix tells createFromParcel how many item blocks follow: two items write 2,
        // then two item blocks.
        out.writeInt(itens.size)
        itens.forEach { item ->
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Concierge> {
        override fun createFromParcel(parcel: Parcel): Concierge {
            return Concierge(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { items ->
                    ArrayList<ConciergeItem>(items).apply {
                        for (i in 0 until items) {
                            add(ConciergeItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Concierge?> {
            return arrayOfNulls(size)
        }
    }
}
