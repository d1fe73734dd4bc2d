/*
 * Wraps one nullable string value and writes it to the parcel as a single string, so null survives
 * the round trip and reading it back needs no null check.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Langcode(
    val value:String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object CREATOR: Parcelable.Creator<Langcode>{
        override fun createFromParcel(parcel: Parcel): Langcode {
            return Langcode(parcel.readString())
        }

        override fun newArray(size: Int): Array<Langcode?> {
            return arrayOfNulls(size)
        }

    }

}
