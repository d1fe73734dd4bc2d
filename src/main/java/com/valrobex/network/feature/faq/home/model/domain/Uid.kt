package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the topic's uid list: the id of the user who owns the topic.
 */
data class Uid(
    val target_id: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (target_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(target_id)
        }
    }

    companion object CREATOR : Parcelable.Creator<Uid> {
        override fun createFromParcel(parcel: Parcel): Uid = Uid(if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<Uid?> = arrayOfNulls(size)
    }
}
