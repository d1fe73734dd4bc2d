package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * One entry of the topic's title list: the title of the topic.
 */
data class Title(
    val value: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Title> {
        override fun createFromParcel(parcel: Parcel): Title = Title(parcel.readString())

        override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
    }
}
