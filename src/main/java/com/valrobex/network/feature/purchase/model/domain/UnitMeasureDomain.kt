/*
 * Pairs a unit name with an optional integer value and makes it Parcelable. The value stays
 * nullable because a presence flag is written before it.
 */
package com.valrobex.network.feature.purchase.model.domain

import android.os.Parcel
import android.os.Parcelable

data class UnitMeasureDomain(
    val name: String?,
    val value: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A leading 0 marks a null value; otherwise 1 is written before the value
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

    companion object CREATOR : Parcelable.Creator<UnitMeasureDomain> {
        /**
         * Reads the flag first. A 0 gives null without reading further; any other flag reads the
         * value next, matching the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): UnitMeasureDomain {
            return UnitMeasureDomain(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnitMeasureDomain?> {
            return arrayOfNulls(size)
        }
    }
}
