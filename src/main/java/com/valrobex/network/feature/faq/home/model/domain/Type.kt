package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the topic's type list: the content type of the topic.
 */
data class Type(
    val target_id: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target_id)
    }

    companion object CREATOR : Parcelable.Creator<Type> {
        override fun createFromParcel(parcel: Parcel): Type = Type(parcel.readString())

        override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
    }
}
