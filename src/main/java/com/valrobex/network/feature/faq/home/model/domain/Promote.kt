/*
 * Wraps an optional boolean value and parcels it as a presence flag followed by an int, since the
 * boolean itself is not written directly.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Promote(
    val value:Boolean?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A presence flag precedes the value, stored as 1 or 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }


    companion object CREATOR:Parcelable.Creator<Promote>{
        override fun createFromParcel(parcel: Parcel): Promote {
            // After a nonzero flag, any nonzero int reads back as true. So 1, 0 gives false and a
            // lone 0 gives null.
            return Promote(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Promote?> {
            return arrayOfNulls(size)
        }

    }

}
