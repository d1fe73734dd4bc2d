/*
 * Wraps one nullable string so it can move through an Android Parcel, written by writeToParcel and
 * rebuilt by CREATOR through the Parcel constructor.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class Uuid(val value: String?) : Parcelable {
    /**
     * A null written by writeToParcel reads back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Uuid> {
        override fun createFromParcel(parcel: Parcel): Uuid {
            return Uuid(parcel)
        }

        override fun newArray(size: Int): Array<Uuid?> {
            return arrayOfNulls(size)
        }
    }
}
