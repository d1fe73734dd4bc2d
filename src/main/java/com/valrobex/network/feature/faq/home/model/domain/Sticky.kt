package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the topic's sticky list: whether the topic stays at the top of lists.
 */
data class Sticky(
    val value: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Sticky> {
        override fun createFromParcel(parcel: Parcel): Sticky = Sticky(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Sticky?> = arrayOfNulls(size)
    }
}
