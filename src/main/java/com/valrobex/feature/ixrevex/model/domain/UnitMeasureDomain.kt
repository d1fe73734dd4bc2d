/*
 * A Parcelable name/value pair whose value defaults to null: writeToParcel writes name then value,
 * and CREATOR reads them back in that same order.
 */
package com.valrobex.feature.ixrevex.model.domain

import android.os.Parcel
import android.os.Parcelable

data class UnitMeasureDomain(
    val name: String?,
    val value: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order matters: createFromParcel takes the first string as name, so swapping these two writes
     * would swap the fields on the way back.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(name)
        destination.writeString(value)
    }

    class Creator : Parcelable.Creator<UnitMeasureDomain> {
        override fun createFromParcel(source: Parcel): UnitMeasureDomain {
            return UnitMeasureDomain(source.readString(), source.readString())
        }

        override fun newArray(parcelSize: Int): Array<UnitMeasureDomain?> {
            return arrayOfNulls(parcelSize)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UnitMeasureDomain> = Creator()
    }

}
