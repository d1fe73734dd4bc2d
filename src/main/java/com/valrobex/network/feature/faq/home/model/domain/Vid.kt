/*
 * Carries a nullable Int through an Android Parcel, putting a marker before the number so that the
 * Parcel constructor can restore null as null.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Vid(val value: Int?) : Parcelable {
    // A leading 0 marks a null value; otherwise a 1 is followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker keeps null apart from a real 0: null writes only 0, while a value of 0 writes
        // 1 and then 0.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vid> {
        override fun createFromParcel(parcel: Parcel): Vid {
            return Vid(parcel)
        }

        override fun newArray(size: Int): Array<Vid?> {
            return arrayOfNulls(size)
        }
    }
}
