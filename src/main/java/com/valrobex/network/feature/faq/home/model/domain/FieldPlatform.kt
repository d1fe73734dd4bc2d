/*
 * Carries one required string through parcels as a single string entry, and the Creator exposed as
 * CREATOR restores it.
 */
package com.valrobex.network.feature.faq.home.model.domain

import android.os.Parcel
import android.os.Parcelable

data class FieldPlatform(
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FieldPlatform> {
        override fun createFromParcel(parcel: Parcel): FieldPlatform {
            // readString may return null, and !! turns that into a NullPointerException because
            // the constructor needs a non-null value.
            return FieldPlatform(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FieldPlatform?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldPlatform> = Creator()
    }
}
