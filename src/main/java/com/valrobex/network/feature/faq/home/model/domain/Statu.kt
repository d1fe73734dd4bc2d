package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the topic's status list: whether the topic is published.
 */
data class Statu(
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

    companion object CREATOR : Parcelable.Creator<Statu> {
        override fun createFromParcel(parcel: Parcel): Statu = Statu(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Statu?> = arrayOfNulls(size)
    }
}
