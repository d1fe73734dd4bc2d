/*
 * Wraps an optional integer value and parcels it as two ints when it is present, or as a single
 * zero when it is absent.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Nid(
    val value:Int?
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    // A presence flag precedes the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    companion object CREATOR:Parcelable.Creator<Nid>{
        override fun createFromParcel(parcel: Parcel): Nid {
            // Reading mirrors the write: a value of 7 is written as 1, 7 and reads back as 7,
            // while a lone 0 gives null.
            return Nid(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Nid?> {
            return arrayOfNulls(size)
        }

    }

}
